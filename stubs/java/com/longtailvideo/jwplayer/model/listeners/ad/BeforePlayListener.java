// Stand-in for the video player SDK's before play listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface BeforePlayListener {
    void onBeforePlay();
}
