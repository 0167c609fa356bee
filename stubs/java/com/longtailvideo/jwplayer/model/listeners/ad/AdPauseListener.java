// Stand-in for the video player SDK's ad pause listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.core.PlayerState;

public interface AdPauseListener {
    void onAdPause(String tag, PlayerState oldState);
}
