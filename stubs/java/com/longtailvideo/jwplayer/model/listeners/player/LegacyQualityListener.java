// Stand-in for the video player SDK's legacy quality listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface LegacyQualityListener {
    void onQualityChanged(int currentQuality);
}
