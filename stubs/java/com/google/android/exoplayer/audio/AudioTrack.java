// Stand-in for ExoPlayer 1.x's audio.AudioTrack (ExoPlayer 1.x is not served by any registry): only
// its two error types are used.
package com.google.android.exoplayer.audio;

public final class AudioTrack {
    private AudioTrack() {
    }

    /**
     * The platform audio track could not be set up.
     */
    public static final class InitializationException extends Exception {
        public InitializationException(String message) {
            super(message);
        }
    }

    /**
     * Writing to the platform audio track failed.
     */
    public static final class WriteException extends Exception {
        public WriteException(String message) {
            super(message);
        }
    }
}
