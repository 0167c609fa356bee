// Stand-in for the video player SDK's captions list listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.media.captions.CaptionsParser;

import java.util.List;

public interface CaptionsListListener {
    void onCaptionsList(List<CaptionsParser> tracks);
}
