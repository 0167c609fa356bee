// Stand-in for ExoPlayer 1.x's ExoPlayer interface (ExoPlayer 1.x is not served by any registry).
// A plain stand-in: the player made by the factory keeps its state and position but plays nothing.
package com.google.android.exoplayer;

public interface ExoPlayer {
    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_BUFFERING = 3;
    int STATE_READY = 4;
    int STATE_ENDED = 5;

    /**
     * Returned for a time that is not known.
     */
    long UNKNOWN_TIME = -1;

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    void stop();

    void release();

    long getDuration();

    long getCurrentPosition();

    final class Factory {
        private Factory() {
        }

        public static ExoPlayer newInstance(int rendererCount) {
            return new PlainPlayer();
        }
    }

    /**
     * Holds what it is told; with nothing rendered the duration stays unknown.
     */
    final class PlainPlayer implements ExoPlayer {
        private int playbackState = STATE_IDLE;
        private boolean playWhenReady;
        private long positionMs;

        @Override
        public synchronized int getPlaybackState() {
            return playbackState;
        }

        @Override
        public synchronized void setPlayWhenReady(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
        }

        @Override
        public synchronized boolean getPlayWhenReady() {
            return playWhenReady;
        }

        @Override
        public synchronized void seekTo(long positionMs) {
            this.positionMs = Math.max(0, positionMs);
        }

        @Override
        public synchronized void stop() {
            playbackState = STATE_IDLE;
        }

        @Override
        public synchronized void release() {
            playbackState = STATE_IDLE;
            playWhenReady = false;
        }

        @Override
        public long getDuration() {
            return UNKNOWN_TIME;
        }

        @Override
        public synchronized long getCurrentPosition() {
            return positionMs;
        }
    }
}
