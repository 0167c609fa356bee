// Stand-in for ExoPlayer 1.x's MediaFormat (ExoPlayer 1.x is not served by any registry): the
// format of one track, of which the player SDK reads the track id.
package com.google.android.exoplayer;

public final class MediaFormat {
    public final String trackId;

    public MediaFormat(String trackId) {
        this.trackId = trackId;
    }
}
