package de.pridevik;

import android.util.Log;

/**
 * Levels of {@link LogRecord}s. A record is loggable when its priority is at least the priority of
 * {@link Logger#getLevel()}; priorities are those of {@link Log}.
 */
public enum LogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    SENSITIVE(Log.INFO);

    private final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
