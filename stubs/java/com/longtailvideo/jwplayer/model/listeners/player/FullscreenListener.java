// Stand-in for the video player SDK's fullscreen listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface FullscreenListener {
    void onFullscreen(boolean fullscreen);
}
