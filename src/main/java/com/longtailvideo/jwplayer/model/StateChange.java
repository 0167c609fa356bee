/*
 * Has the same shape as AdStateChange: creative type, new and old PlayerState, and tag.
 * JsonAdParser.parseStateChange builds it from the same JSON keys.
 */
package com.longtailvideo.jwplayer.model;

import com.longtailvideo.jwplayer.core.PlayerState;

public class StateChange {
    private String creativeType;
    private PlayerState newState;
    private PlayerState oldState;
    private String tag;

    public StateChange(String creativeType, PlayerState newState, PlayerState oldState, String tag) {
        this.creativeType = creativeType;
        this.newState = newState;
        this.oldState = oldState;
        this.tag = tag;
    }
}
