// Stand-in for the video player SDK's levels listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.media.quality.QualityLevel;

import java.util.List;

public interface LevelsListener {
    void onLevels(List<QualityLevel> levels);
}
