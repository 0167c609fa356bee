/*
 * Provides a static logging facade. Each entry method builds a record, captures its caller and
 * hands it to print. print drops the record when logging is disabled or its level is below the
 * global level, fills in the default tag, session and level, and sends the formatted text to the
 * Android log method matching the level. It mirrors the same text to a RollingFileLogger when file
 * logging is on. init sets the shared volatile level and sensitivity flags and may create the file
 * logger.
 */
package de.pridevik;

import android.content.Context;
import android.util.Log;

import de.pridevik.file.RollingFileLogger;

import java.io.IOException;
import java.util.UUID;

public final class Logger {

    private static volatile LogLevel level = LogLevel.DEBUG;
    private static volatile boolean enabled = true;
    private static volatile boolean sensitiveEnabled = false;

    private volatile static LogFormat format = LogFormat.NORMAL;

    /**
     * Generated once, when the class is initialised, and shared by all records that do not set
     * their own session id.
     */
    private static volatile String sessionId = UUID.randomUUID().toString();

    private static RollingFileLogger fileLogger;
    private static volatile boolean fileLoggingEnabled = false;

    /**
     * A UUID contains no space, so the first call turns "u" into "APP u"; a later call "NEW"
     * splits at the first space and gives "NEW u". A prefix that itself contains a space is only
     * partly replaced later.
     */
    public static void setSessionPrefix(String prefix){
        int index = sessionId.indexOf(" ");
        if(index >= 0){
            sessionId = prefix + " " + sessionId.substring(index + 1);
        }else {
            sessionId = prefix + " " + sessionId;
        }
    }

    /**
     * The three entry methods keep the same call depth to captureCaller, which lets its fixed
     * stack index land on the caller.
     */
    public static void log(LogLevel level, String message) {
        print(LogRecord.newBuilder()
                .withLevel(level)
                .withModuleTag("MODULE")
                .captureCaller()
                .withMessage(message)
                .build());
    }

    public static void logWithTag(LogLevel level, String tag, String message) {
        print(LogRecord.newBuilder()
                .withLevel(level)
                .withModuleTag(tag)
                .captureCaller()
                .withMessage(message)
                .build());
    }

    public static void logWithThrowable(LogLevel level, String tag, String message, Throwable throwable){
        print(LogRecord.newBuilder()
                .withLevel(level)
                .withModuleTag(tag)
                .captureCaller()
                .withMessage(message)
                .withThrowable(throwable)
                .build());
    }

    public static void print(LogRecord record) {
        if (enabled && record.isLoggable()) {
            // Records from the builder carry no tag, so they are logged to Android under this
            // fixed tag.
            record.setDefaultTag("myPass");
            record.setDefaultSessionId(sessionId);
            record.setDefaultLevel(level);

            // SENSITIVE records are written at info level and only when enabled; otherwise they
            // reach neither sink. Levels not listed here fall to wtf.
            switch (record.getLevel()) {
                case VERBOSE:
                    Log.v(record.getTag(), record.format(format), record.getThrowable());
                    writeToFile(record);
                    break;
                case DEBUG:
                    Log.d(record.getTag(), record.format(format), record.getThrowable());
                    writeToFile(record);
                    break;
                case INFO:
                    Log.i(record.getTag(), record.format(format), record.getThrowable());
                    writeToFile(record);
                    break;
                case WARN:
                    Log.w(record.getTag(), record.format(format), record.getThrowable());
                    writeToFile(record);
                    break;
                case ERROR:
                    Log.e(record.getTag(), record.format(format), record.getThrowable());
                    writeToFile(record);
                    break;
                case SENSITIVE:
                    if (sensitiveEnabled) {
                        Log.i(record.getTag(), record.format(format), record.getThrowable());
                        writeToFile(record);
                    }
                    break;
                default:
                    Log.wtf(record.getTag(), record.format(format), record.getThrowable());
                    writeToFile(record);
                    break;
            }
        }
    }

    /**
     * The file receives the same formatted text as the Android log. The null check covers a file
     * logger whose creation failed.
     */
    private static void writeToFile(LogRecord record){
        if(fileLoggingEnabled && fileLogger != null){
            fileLogger.log(record.format(format));
        }
    }

    public static LogLevel getLevel(){
        return level;
    }

    /**
     * Initialize the Logger.
     *
     * @param context               Used to locate the external cache directory for file logs.
     * @param enableSensitiveLogs   If true, the level is set to {@link LogLevel#DEBUG} and
     *                              {@link LogLevel#SENSITIVE} messages will be printed;
     *                              otherwise the level is set to {@link LogLevel#INFO}.
     * @param enableFileLogs        If true, file logging will be enabled.
     *
     */
    public static void init(Context context, boolean enableSensitiveLogs, boolean enableFileLogs) {

        // Turning sensitive logs on also lowers the level to DEBUG; turning them off raises it to
        // INFO.
        if(enableSensitiveLogs) {
            level = LogLevel.DEBUG;
            sensitiveEnabled = true;
        } else {
            level = LogLevel.INFO;
            sensitiveEnabled = false;
        }
        // The flag is set before the file logger is created, so a failed creation leaves it true
        // with a null logger, which writeToFile tolerates.
        fileLoggingEnabled = enableFileLogs;


        if(enableFileLogs){
            initFileLogger(context);
        }

    }

    public static void initFileLogger(Context context){
        try{
            // Keeps files for 7 days and flushes every 60,000 ms, which is one minute. A null or
            // missing cache directory makes the constructor throw IOException.
            fileLogger = new RollingFileLogger(context.getExternalCacheDir(), 7, 60_000);
        }catch(IOException e){
            // When no file logger exists yet, this error only reaches the Android log.
            Logger.log(LogLevel.ERROR, "Unsuccessful init File logger: " + e.getMessage());
        }
    }

}
