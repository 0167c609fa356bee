/*
 * Holds playlist items with the method and related file strings. JsonAdParser.parsePlaylist
 * requires all three keys and returns null otherwise.
 */
package com.longtailvideo.jwplayer.model;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

public class PlaylistInfo {
    private String method;
    private String relatedFile;
    private List<PlaylistItem> items;

    public PlaylistInfo(String method, String relatedFile, List<PlaylistItem> items) {
        this.method = method;
        this.relatedFile = relatedFile;
        this.items = items;
    }
}
