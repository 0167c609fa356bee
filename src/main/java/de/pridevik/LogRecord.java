/*
 * Represents a single log event. RecordBuilder gathers the level, module tag, message, throwable
 * and the caller's package, class, method and line from the stack. build then stamps the current
 * time and copies everything into a new record. Logger later fills any still-unset tag, session
 * and level through the setDefault methods and checks isLoggable against its global level. format
 * then renders the fields into one of the LogFormat layouts.
 */
package de.pridevik;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LogRecord {

    private String sessionId;
    private long timestamp;
    /**
     * The DEBUG default never survives construction through the builder, because build always
     * calls setLevel, even with null when withLevel was skipped.
     */
    private LogLevel level = LogLevel.DEBUG;
    private String tag;
    private String moduleTag;
    private String packageName;
    private String className;
    private String methodName;
    private long lineNumber = 0;
    private String message;
    private Throwable throwable;

    /**
     * Each record owns its own SimpleDateFormat, so this non-thread-safe formatter is never shared
     * between records; the pattern gives milliseconds plus a numeric zone offset.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    private LogRecord() {
        //no op
    }

    public static RecordBuilder newBuilder() {
        return new RecordBuilder();
    }

    /**
     * Check whether this log record should be printed or not.
     *
     * @return Whether the log level of the record is loggable, considering the current log level set.
     */
    public boolean isLoggable() {
        // A record passes when its level's priority is at least the global level's priority, so a
        // record at exactly the global level is printed.
        return Logger.getLevel().getPriority() <= this.level.getPriority();
    }

    /**
     * Return a formatted message using the specified {@link LogFormat}.
     *
     * @return The formatted string message.
     */
    public String format(LogFormat logFormat) {
        // The argument count in each branch matches its pattern: 8 for FULL, 6 for NORMAL, 4 for
        // SIMPLE. The default branch repeats NORMAL and is not reached by the three existing
        // constants.
        switch (logFormat) {
            case FULL:
                return String.format(logFormat.getPattern(),
                        level,
                        dateFormat.format(new Date(timestamp)),
                        sessionId,
                        moduleTag,
                        packageName,
                        className,
                        methodName,
                        message);
            case NORMAL:
                return String.format(logFormat.getPattern(),
                        level,
                        dateFormat.format(new Date(timestamp)),
                        sessionId,
                        className,
                        methodName,
                        message);
            case SIMPLE:
                return String.format(logFormat.getPattern(),
                        level,
                        className,
                        methodName,
                        message);
            default:
                return String.format(logFormat.getPattern(),
                        level,
                        dateFormat.format(new Date(timestamp)),
                        sessionId,
                        className,
                        methodName,
                        message);
        }
    }

    /**
     * The setDefault methods only fill a field that is still null, so any value set explicitly on
     * the record takes precedence over the Logger-wide default.
     */
    public void setDefaultTag(String tag) {
        if (this.tag == null) {
            this.tag = tag;
        }
    }

    public void setDefaultSessionId(String sessionId) {
        if (this.sessionId == null) {
            this.sessionId = sessionId;
        }
    }

    public void setDefaultLevel(LogLevel logLevel) {
        if (this.level== null) {
            level = logLevel;
        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public LogLevel getLevel() {
        return level;
    }

    public void setLevel(LogLevel level) {
        this.level = level;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setModuleTag(String moduleTag) {
        this.moduleTag = moduleTag;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setLineNumber(long lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Collects values before the record exists; no timestamp or tag is held here, so the timestamp
     * comes from build and the tag is left null.
     */
    public static class RecordBuilder {

        private String sessionId;
        private LogLevel level;
        private String moduleTag;
        private String tag;
        private String packageName;
        private String className;
        private String methodName;
        private int lineNumber;
        private String message;
        private Throwable throwable;

        private RecordBuilder() {
            //no op
        }

        public RecordBuilder withLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        public RecordBuilder withModuleTag(String moduleTag) {
            this.moduleTag = moduleTag;
            return this;
        }

        public RecordBuilder withMessage(String message) {
            this.message = message;
            return this;
        }

        public RecordBuilder withThrowable(Throwable throwable){
            this.throwable = throwable;
            return this;
        }

        /**
         * The fixed index depends on call depth: captureCaller must run directly inside a Logger
         * entry method, and any extra wrapper frame in between would record the wrong caller.
         */
        public RecordBuilder captureCaller() {
            // frame 5 is the code that called into the Logger
            StackTraceElement[] ste = Thread.currentThread().getStackTrace();

            String className = ste[5].getClassName();
            // For "de.pridevik.app.Main", cutoff is 15, giving package "de.pridevik.app" and class
            // "Main"; a nested class keeps its suffix, as in "Outer$Inner".
            int cutoff = className.lastIndexOf(".");

            packageName = className.substring(0, cutoff);
            this.className = className.substring(cutoff + 1);
            methodName = ste[5].getMethodName();

            lineNumber = ste[5].getLineNumber();

            return this;
        }

        /**
         * Every field, including nulls, is copied through the public setters, so the record
         * carries exactly what the builder collected.
         */
        public LogRecord build() {
            LogRecord record = new LogRecord();
            record.setSessionId(sessionId);
            record.setLevel(level);

            record.setTag(tag);
            record.setModuleTag(moduleTag);

            record.setPackageName(packageName);
            record.setClassName(className);
            record.setMethodName(methodName);
            record.setLineNumber(lineNumber);

            record.setMessage(message);
            record.setThrowable(throwable);

            // The timestamp is taken when build runs, not when captureCaller ran, so it marks the
            // moment the record was finished.
            record.setTimestamp(System.currentTimeMillis());

            return record;
        }

    }

}
