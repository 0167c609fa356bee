// Stand-in for the video player SDK's playlist complete listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface PlaylistCompleteListener {
    void onPlaylistComplete();
}
