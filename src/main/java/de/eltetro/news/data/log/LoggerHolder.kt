package de.eltetro.news.data.log

private val DEFAULT = Logger()

/**
 * Every call returns the same Logger, tagged LOG and enabled.
 */
fun getInstance(): Logger {
    return DEFAULT
}
