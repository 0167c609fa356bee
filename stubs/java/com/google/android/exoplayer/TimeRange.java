// Stand-in for ExoPlayer 1.x's TimeRange (ExoPlayer 1.x is not served by any registry): the range
// of media that can be played.
package com.google.android.exoplayer;

public interface TimeRange {
    /**
     * @param out an array of two to fill, or null for a new one
     * @return the start and end of the range in milliseconds
     */
    long[] getCurrentBoundsMs(long[] out);
}
