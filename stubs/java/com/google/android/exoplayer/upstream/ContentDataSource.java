// Stand-in for ExoPlayer 1.x's upstream.ContentDataSource (ExoPlayer 1.x is not served by any
// registry): reads a content:// URI through the content resolver.
package com.google.android.exoplayer.upstream;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a content URI through an asset file descriptor; unlike the library, this stub ignores the
 * transfer listener and reports no transfers.
 */
public final class ContentDataSource extends StreamDataSource {
    private final ContentResolver resolver;
    private AssetFileDescriptor descriptor;

    public ContentDataSource(Context context, TransferListener listener) {
        this.resolver = context.getContentResolver();
    }

    @Override
    protected InputStream openStream(DataSpec dataSpec) throws IOException {
        descriptor = resolver.openAssetFileDescriptor(dataSpec.uri, "r");
        if (descriptor == null) {
            throw new FileNotFoundException("Could not open " + dataSpec.uri);
        }
        return descriptor.createInputStream();
    }

    @Override
    protected long totalLength() {
        return descriptor.getLength();
    }

    @Override
    protected void closeSource() throws IOException {
        if (descriptor != null) {
            descriptor.close();
            descriptor = null;
        }
    }
}
