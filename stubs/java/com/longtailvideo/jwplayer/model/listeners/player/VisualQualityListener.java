// Stand-in for the video player SDK's visual quality listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.media.quality.VisualQuality;

public interface VisualQualityListener {
    void onVisualQuality(VisualQuality visualQuality);
}
