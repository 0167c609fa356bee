// Stand-in for ExoPlayer 1.x's AudioCapabilities (ExoPlayer 1.x is not served by any registry): the
// audio encodings and channel count a connected audio output supports.
package com.google.android.exoplayer.audio;

public final class AudioCapabilities {
    private final int[] supportedEncodings;
    private final int maxChannelCount;

    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings != null ? supportedEncodings.clone() : new int[0];
        this.maxChannelCount = maxChannelCount;
    }
}
