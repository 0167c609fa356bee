// Stand-in for the video player SDK's first frame listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface FirstFrameListener {
    void onFirstFrame(int loadTime);
}
