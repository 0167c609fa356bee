// Stand-in for the video player SDK's media helpers (the video player SDK is not served by any registry): fills in what the web player's playlist
// JSON leaves out before listeners get it.
package com.longtailvideo.jwplayer.utils;

import com.longtailvideo.jwplayer.media.captions.CaptionsParser;
import com.longtailvideo.jwplayer.media.captions.TrackKind;
import com.longtailvideo.jwplayer.media.playlists.MediaSource;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.Collections;
import java.util.List;

public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * An item with a file and no sources gets that file as its one source.
     */
    public static void preparePlaylistItem(PlaylistItem item) {
        if (item.getFile() != null && (item.getSources() == null || item.getSources().isEmpty())) {
            item.setSources(Collections.singletonList(new MediaSource(item.getFile())));
        }
    }

    /**
     * A track without a kind becomes a captions track.
     */
    public static void prepareCaptionTracks(List<CaptionsParser> tracks) {
        for (CaptionsParser track : tracks) {
            if (track.getKind() == null) {
                track.setKind(TrackKind.CAPTIONS);
            }
        }
    }
}
