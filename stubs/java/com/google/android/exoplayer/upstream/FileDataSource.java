// Stand-in for ExoPlayer 1.x's upstream.FileDataSource (ExoPlayer 1.x is not served by any
// registry): reads a local file.
package com.google.android.exoplayer.upstream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDataSource extends StreamDataSource {
    private File file;

    public FileDataSource(TransferListener listener) {
    }

    @Override
    protected InputStream openStream(DataSpec dataSpec) throws IOException {
        file = new File(dataSpec.uri.getPath());
        return new FileInputStream(file);
    }

    @Override
    protected long totalLength() {
        return file.length();
    }
}
