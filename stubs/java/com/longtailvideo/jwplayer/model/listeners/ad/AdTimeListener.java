// Stand-in for the video player SDK's ad time listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface AdTimeListener {
    void onAdTime(String tag, long position, long duration, int sequence);
}
