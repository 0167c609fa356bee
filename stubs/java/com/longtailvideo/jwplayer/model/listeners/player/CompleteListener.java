// Stand-in for the video player SDK's complete listener (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface CompleteListener {
    void onComplete();
}
