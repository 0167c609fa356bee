// Stand-in for the video player SDK's ad play listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.core.PlayerState;

public interface AdPlayListener {
    void onAdPlay(String tag, PlayerState oldState);
}
