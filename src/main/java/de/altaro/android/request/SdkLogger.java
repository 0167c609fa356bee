/*
 * Routes every SDK log message, with or without a throwable, to the shared Logger under the tag
 * "SDK".
 */
package de.altaro.android.request;

import de.pridevik.LogLevel;
import de.pridevik.Logger;

public class SdkLogger {

      public static void log(LogLevel level, String message) {
            Logger.logWithTag(level, "SDK", message);
      }

      public static void logException(LogLevel level, String message, Throwable e) {
            Logger.logWithThrowable(level, "SDK", message, e);
      }

}
