// Stand-in for the video player SDK's ad started listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface AdStartedListener {
    void onAdStarted(String tag, String creativeType);
}
