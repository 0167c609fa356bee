// Stand-in for the video player SDK's controls listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.model.ControlsInfo;

public interface ControlsListener {
    void onControls(ControlsInfo controls);
}
