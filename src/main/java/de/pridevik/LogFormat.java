/*
 * Three printf-style layouts for log lines; each wider one adds timestamp and session, then module
 * and package columns.
 */
package de.pridevik;

public enum LogFormat {

    SIMPLE("%-10s | %-25s | %-25s | %s"),

    NORMAL("%-10s [%s] [%-19s] | %-25s | %-25s | %s"),

    FULL("%-10s [%s] [%-19s] | %-8s | %-30s | %-25s | %-25s | %s");

    private final String pattern;

    LogFormat(String format) {
        pattern = format;
    }

    public String getPattern() {
        return pattern;
    }

}
