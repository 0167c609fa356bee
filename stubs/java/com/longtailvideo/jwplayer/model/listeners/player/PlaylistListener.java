// Stand-in for the video player SDK's playlist listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

public interface PlaylistListener {
    void onPlaylist(List<PlaylistItem> playlist);
}
