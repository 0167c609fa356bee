// Stand-in for the video player SDK's before complete listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface BeforeCompleteListener {
    void onBeforeComplete();
}
