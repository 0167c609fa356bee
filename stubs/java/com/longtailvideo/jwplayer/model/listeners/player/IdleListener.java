// Stand-in for the video player SDK's idle listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.core.PlayerState;

public interface IdleListener {
    void onIdle(PlayerState oldState);
}
