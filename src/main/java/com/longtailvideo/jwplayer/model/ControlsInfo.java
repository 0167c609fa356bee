/*
 * Carries the boolean read from the required controls JSON key.
 */
package com.longtailvideo.jwplayer.model;

public class ControlsInfo {
    private boolean controls;

    public ControlsInfo(boolean controls) {
        this.controls = controls;
    }
}
