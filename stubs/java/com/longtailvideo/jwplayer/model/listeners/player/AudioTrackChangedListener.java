// Stand-in for the video player SDK's audio track changed listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface AudioTrackChangedListener {
    void onAudioTrackChanged(int currentTrack);
}
