// Stand-in for the video player SDK's legacy audio track listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface LegacyAudioTrackListener {
    void onAudioTrackChanged(int currentTrack);
}
