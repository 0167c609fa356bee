// Stand-in for ExoPlayer 1.x's MediaCodecTrackRenderer (ExoPlayer 1.x is not served by any
// registry): only its decoder error type is used.
package com.google.android.exoplayer;

public abstract class MediaCodecTrackRenderer extends TrackRenderer {

    /**
     * A decoder could not be set up.
     */
    public static class DecoderInitializationException extends Exception {
        public DecoderInitializationException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
