// Stand-in for the video player SDK's error listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface ErrorListener {
    void onError(String message);
}
