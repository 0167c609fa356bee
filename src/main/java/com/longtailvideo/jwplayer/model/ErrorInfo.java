/*
 * Pairs an error message with its exception; the constructor checks neither, so either may be
 * null.
 */
package com.longtailvideo.jwplayer.model;

public class ErrorInfo {
    private String message;
    private Exception exception;

    public ErrorInfo(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }
}
