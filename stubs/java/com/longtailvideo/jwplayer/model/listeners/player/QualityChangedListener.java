// Stand-in for the video player SDK's quality changed listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface QualityChangedListener {
    void onLevelsChanged(int currentQuality);
}
