// Stand-in for the video player SDK's player state (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.core;

/**
 * The states the stand-in player passes through.
 */
public enum PlayerState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED
}
