/*
 * Immutable pair of an error code and message, both of which may be null, shown by toString.
 */
package de.altaro.android.billing;

/**
 * Error data DTO which contains information about error
 */
public class ErrorData {

    /**
     * Either a fixed "error" or the server's code parameter, as RestoreResult fills it.
     */
    private String code;
    private String message;

    public ErrorData(final String code, final String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ErrorData{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
