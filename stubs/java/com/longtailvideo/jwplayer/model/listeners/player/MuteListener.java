// Stand-in for the video player SDK's mute listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface MuteListener {
    void onMute(boolean mute);
}
