// Stand-in for the video player SDK's playlist item listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

public interface PlaylistItemListener {
    void onPlaylistItem(int index, PlaylistItem item);
}
