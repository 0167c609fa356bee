// Stand-in for the video player SDK's time listener (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface TimeListener {
    void onTime(long position, long duration);
}
