package de.altaro.android.log;

import de.pridevik.LogLevel;
import de.common.logging.LogWriter;

/**
 * Routes all messages under the "CONNECTOR" tag, so output from the parsers and connector can be
 * filtered together.
 */
public class Logger {

    public static void log(LogLevel level, String message) {
        LogWriter.log(level, "CONNECTOR", message);
    }

    public static void logException(LogLevel level, String message, Throwable e) {
        LogWriter.logException(level, "CONNECTOR", message, e);
    }

}
