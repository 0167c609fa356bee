/*
 * Wraps android.util.Log, sending debug, info and error messages under one tag and dropping all of
 * them when disabled.
 */
package de.eltetro.news.data.log

import android.util.Log

/**
 * Logs info, error and debug messages if enabled.
 */
class Logger (
    private var tag: String = "LOG",
    private var enabled: Boolean = true
) {

    fun debug(message: String) {
        if (enabled) {
            Log.d(tag, message)
        }
    }

    fun info(message: String) {
        if (enabled) {
            Log.i(tag, message)
        }
    }

    fun error(message: String) {
        if (enabled) {
            Log.e(tag, message)
        }
    }

}
