// Stand-in for the video player SDK's related open listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.model.PlaylistInfo;

public interface RelatedOpenListener {
    void onRelatedOpen(PlaylistInfo playlist);
}
