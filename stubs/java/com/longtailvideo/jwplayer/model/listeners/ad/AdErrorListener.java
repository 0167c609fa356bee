// Stand-in for the video player SDK's ad error listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface AdErrorListener {
    void onAdError(String tag, String message);
}
