/*
 * Wraps the method string that JsonAdParser.parseMethod reads from JSON.
 */
package com.longtailvideo.jwplayer.model;

public class MethodInfo {
    private String method;

    public MethodInfo(String method) {
        this.method = method;
    }
}
