// Stand-in for the video player SDK's seek listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface SeekListener {
    void onSeek(int position, int offset);
}
