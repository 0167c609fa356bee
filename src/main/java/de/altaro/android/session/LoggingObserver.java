/*
 * Logs session change events. Data that is a ValueChange flagged notifiable goes to the warning
 * log together with the observable. Other ValueChange data goes to the debug log only when the
 * observer is verbose, and anything that is not a ValueChange is ignored.
 */
package de.altaro.android.session;

import de.pridevik.LogLevel;
import de.altaro.android.request.SdkLogger;

import java.util.Observable;
import java.util.Observer;

/**
 * Observer implementation that logs the incoming events
 */
class LoggingObserver implements Observer {
    private static final String tag = LoggingObserver.class.getName();
    /**
     * Set once at construction; the no-argument constructor leaves it false.
     */
    private boolean verbose;

    LoggingObserver(boolean verbose) {
        this.verbose = verbose;
    }

    LoggingObserver() {
        this(false);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifiable changes are logged whatever the verbose setting, and the else keeps them from
        // also being logged at debug level.
        if (isNotifiableChange(data)) {
            logWarning(observable, data);
        } else if (shouldLog(data)) {
            logInfo(observable, data);
        }
    }

    boolean shouldLog(Object data) {
        return verbose && isValueChange(data);
    }

    boolean isNotifiableChange(Object data) {
        return isValueChange(data) && ((ValueChange) data).isNotifiable();
    }

    void logInfo(Observable observable, Object data) {
        SdkLogger.log(LogLevel.DEBUG, tag + " Observer data Info: " + data);
    }

    void logWarning(Observable observable, Object data) {
        SdkLogger.log(LogLevel.WARN, "Observer data: " + data);
        SdkLogger.log(LogLevel.WARN, "Observable data: " + observable);
    }

    private boolean isValueChange(Object data) {
        return data instanceof ValueChange;
    }
}
