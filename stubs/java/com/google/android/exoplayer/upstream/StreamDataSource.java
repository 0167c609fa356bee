// Part of the ExoPlayer 1.x upstream stand-in (ExoPlayer 1.x is not served by any registry): reads
// a data source's bytes from the stream its subclass opens, from the spec's position on and at most
// the spec's length.
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.io.InputStream;

abstract class StreamDataSource implements UriDataSource {
    private InputStream stream;
    private String uri;
    private long bytesRemaining;

    /**
     * Opens the data behind the spec's URI from its start.
     */
    protected abstract InputStream openStream(DataSpec dataSpec) throws IOException;

    /**
     * @return the number of bytes from the start of the open data, or -1 if not known
     */
    protected abstract long totalLength() throws IOException;

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri.toString();
        stream = openStream(dataSpec);
        long skipped = 0;
        while (skipped < dataSpec.position) {
            long n = stream.skip(dataSpec.position - skipped);
            if (n <= 0) {
                throw new IOException("Cannot reach position " + dataSpec.position + " of " + uri);
            }
            skipped += n;
        }
        if (dataSpec.length != DataSpec.LENGTH_UNBOUNDED) {
            bytesRemaining = dataSpec.length;
        } else {
            long total = totalLength();
            bytesRemaining = total < 0 ? DataSpec.LENGTH_UNBOUNDED : total - dataSpec.position;
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (bytesRemaining == 0) {
            return -1;
        }
        int toRead = bytesRemaining == DataSpec.LENGTH_UNBOUNDED ? readLength
                : (int) Math.min(bytesRemaining, readLength);
        int read = stream.read(buffer, offset, toRead);
        if (read > 0 && bytesRemaining != DataSpec.LENGTH_UNBOUNDED) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        if (stream != null) {
            try {
                stream.close();
            } finally {
                stream = null;
                closeSource();
            }
        }
    }

    /**
     * Frees what openStream took besides the stream.
     */
    protected void closeSource() throws IOException {
    }
}
