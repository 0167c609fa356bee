// Stand-in for the video player SDK's play listener (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.core.PlayerState;

public interface PlayListener {
    /**
     * Playback started; oldState is the state the player left.
     */
    void onPlay(PlayerState oldState);
}
