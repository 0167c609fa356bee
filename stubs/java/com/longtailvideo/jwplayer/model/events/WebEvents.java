// Stand-in for the video player SDK's web player events (the video player SDK is not served by any registry): listeners for events of the web
// player page.
package com.longtailvideo.jwplayer.model.events;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

public interface WebEvents {

    interface PlaylistItemListener {
        /**
         * The player moved to the item at that index of its playlist.
         */
        void onPlaylistItemChanged(int index, PlaylistItem item);
    }
}
