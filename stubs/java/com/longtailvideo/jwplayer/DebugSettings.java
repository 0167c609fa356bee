// Stand-in for the video player SDK's debug switch (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer;

public final class DebugSettings {
    /**
     * When set, native playback logs its events.
     */
    public static boolean enabled = false;

    private DebugSettings() {
    }
}
