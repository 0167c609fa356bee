// Stand-in for the video player SDK's related play listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.model.PlaylistItemInfo;

public interface RelatedPlayListener {
    void onRelatedPlay(PlaylistItemInfo item);
}
