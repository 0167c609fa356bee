// Stand-in for the video player SDK's player engine (the video player SDK is not served by any registry): holds the settings that native playback
// reads.
package com.longtailvideo.jwplayer.core;

import com.longtailvideo.jwplayer.player.PlayerSettings;

public class PlayerEngine {
    public final PlayerSettings config;

    public PlayerEngine(PlayerSettings config) {
        this.config = config;
    }
}
