// Stand-in for the video player SDK's ad skipped listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface AdSkippedListener {
    void onAdSkipped(String tag);
}
