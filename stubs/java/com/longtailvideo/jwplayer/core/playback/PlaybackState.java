// Stand-in for the video player SDK's content playback state (the video player SDK is not served by any registry): where the content stands and
// whether it was paused for an ad.
package com.longtailvideo.jwplayer.core.playback;

public class PlaybackState {
    /**
     * The state code the web player last reported.
     */
    public volatile int state;

    private volatile long positionMs;
    private volatile boolean contentPaused;

    /**
     * @return the content position in milliseconds
     */
    public long getPosition() {
        return positionMs;
    }

    public void setPosition(long positionMs) {
        this.positionMs = positionMs;
    }

    /**
     * Holds the content so an ad can play first.
     */
    public void pauseContent() {
        contentPaused = true;
    }
}
