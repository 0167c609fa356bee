// Stand-in for the video player SDK's legacy levels listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.media.quality.QualityLevel;

import java.util.List;

public interface LegacyLevelsListener {
    void onLevels(List<QualityLevel> levels);
}
