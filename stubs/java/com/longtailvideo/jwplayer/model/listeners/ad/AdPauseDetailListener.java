// Stand-in for the video player SDK's ad pause detail listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.model.StateChange;

public interface AdPauseDetailListener {
    void onAdPause(StateChange change);
}
