/*
 * Hands out one shared Logger with tag "LOG" and logging enabled.
 */
package de.eltetro.news.data.log

object LoggerHolder {
    private val DEFAULT = Logger()

    @JvmStatic
    fun getInstance(): Logger {
        return DEFAULT
    }
}
