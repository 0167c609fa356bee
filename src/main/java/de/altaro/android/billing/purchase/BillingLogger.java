/*
 * Routes billing log messages to the shared Logger under the fixed tag "BILLING", with an overload
 * that also passes a throwable.
 */
package de.altaro.android.billing.purchase;

import de.pridevik.LogLevel;
import de.pridevik.Logger;

/**
 * Simple wrapper for logging Billing related messages.
 */
public class BillingLogger {

    public static void log(LogLevel loglevel, String message) {
        Logger.logWithTag(loglevel, "BILLING", message);
    }
    public static void log(LogLevel loglevel, String message, Throwable throwable) {
        Logger.logWithThrowable(loglevel, "BILLING", message, throwable);
    }
}
