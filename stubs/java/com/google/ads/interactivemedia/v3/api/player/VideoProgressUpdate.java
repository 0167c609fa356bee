// Stand-in for the IMA SDK's VideoProgressUpdate (the IMA SDK is not served by any registry): a
// position and a duration, given in milliseconds and read in seconds.
package com.google.ads.interactivemedia.v3.api.player;

public class VideoProgressUpdate {
    /**
     * Stands for "the time is not known yet"; callers compare against this instance.
     */
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L);

    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    /**
     * @return the position in seconds
     */
    public float getCurrentTime() {
        return currentTimeMs / 1000f;
    }

    /**
     * @return the duration in seconds
     */
    public float getDuration() {
        return durationMs / 1000f;
    }
}
