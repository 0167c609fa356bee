// Stand-in for the video player SDK's seeked listener (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

public interface SeekedListener {
    /**
     * A seek finished; the player stands at the new position.
     */
    void onSeeked();
}
