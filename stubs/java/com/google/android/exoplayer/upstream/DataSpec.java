// Stand-in for ExoPlayer 1.x's upstream.DataSpec (ExoPlayer 1.x is not served by any registry): the
// part of a URI's data to read.
package com.google.android.exoplayer.upstream;

import android.net.Uri;

public final class DataSpec {
    /**
     * The length of a read that goes to the end of the data.
     */
    public static final long LENGTH_UNBOUNDED = -1;

    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
