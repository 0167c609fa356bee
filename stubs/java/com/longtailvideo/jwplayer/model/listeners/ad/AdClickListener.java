// Stand-in for the video player SDK's ad click listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface AdClickListener {
    void onAdClick(String tag);
}
