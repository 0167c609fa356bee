// Stand-in for ExoPlayer 1.x's util.PlayerControl (ExoPlayer 1.x is not served by any registry):
// media-player style control of an ExoPlayer.
package com.google.android.exoplayer.util;

import com.google.android.exoplayer.ExoPlayer;

public class PlayerControl {
    private final ExoPlayer exoPlayer;

    public PlayerControl(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    /**
     * Starts playback as soon as the player is ready.
     */
    public void start() {
        exoPlayer.setPlayWhenReady(true);
    }
}
