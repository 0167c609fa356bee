// Stand-in for ExoPlayer 1.x's upstream.UriDataSource (ExoPlayer 1.x is not served by any
// registry): a source of bytes read from a URI.
package com.google.android.exoplayer.upstream;

import java.io.IOException;

public interface UriDataSource {
    /**
     * Opens the source at the spec's position.
     *
     * @return the number of bytes that can be read, or -1 if not known
     */
    long open(DataSpec dataSpec) throws IOException;

    /**
     * @return the number of bytes read, or -1 at the end of the data
     */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    /**
     * @return the URI that is open, or null
     */
    String getUri();

    void close() throws IOException;
}
