// Stand-in for the video player SDK's player settings (the video player SDK is not served by any registry): how the video is stretched and the
// playlist it plays.
package com.longtailvideo.jwplayer.player;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

public class PlayerSettings {
    private final String stretching;
    private final List<PlaylistItem> playlist;

    /**
     * @param stretching "none", "uniform" or "fill"
     */
    public PlayerSettings(String stretching, List<PlaylistItem> playlist) {
        this.stretching = stretching;
        this.playlist = playlist != null ? new ArrayList<>(playlist) : null;
    }

    public String getStretching() {
        return stretching;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }
}
