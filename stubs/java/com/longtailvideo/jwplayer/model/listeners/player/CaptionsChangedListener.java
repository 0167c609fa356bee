// Stand-in for the video player SDK's captions changed listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.media.captions.CaptionsParser;

import java.util.List;

public interface CaptionsChangedListener {
    void onCaptionsChanged(int currentTrack, List<CaptionsParser> tracks);
}
