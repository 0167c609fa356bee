/*
 * Forwards log messages and exceptions to the de.pridevik logger under the fixed tag "CONNECTOR".
 */
package de.altaro.android.log;

import de.pridevik.LogLevel;

public class Logger {

    public static void log(LogLevel level, String message) {
        de.pridevik.Logger.logWithTag(level, "CONNECTOR", message);
    }

    public static void logException(LogLevel level, String message, Throwable e) {
        de.pridevik.Logger.logWithThrowable(level, "CONNECTOR", message, e);
    }

}
