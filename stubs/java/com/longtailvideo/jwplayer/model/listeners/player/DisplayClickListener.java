// Stand-in for the video player SDK's display click listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface DisplayClickListener {
    void onDisplayClick();
}
