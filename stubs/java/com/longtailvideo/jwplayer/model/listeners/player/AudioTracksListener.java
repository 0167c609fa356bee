// Stand-in for the video player SDK's audio tracks listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.media.audio.AudioTrack2;

import java.util.List;

public interface AudioTracksListener {
    void onAudioTracks(List<AudioTrack2> tracks);
}
