/*
 * Holds the item being advanced to and whether the advance was automatic, meaning its method was
 * not exactly "manual".
 */
package com.longtailvideo.jwplayer.model;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

public class PlaylistItemInfo {
    private boolean automatic;
    private PlaylistItem item;

    public PlaylistItemInfo(PlaylistItem item, boolean automatic) {
        this.automatic = automatic;
        this.item = item;
    }
}
