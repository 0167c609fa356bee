// Stand-in for ExoPlayer 1.x's upstream.AssetDataSource (ExoPlayer 1.x is not served by any
// registry): reads a file of the app's assets, named by a URI path with or without
// "/android_asset/".
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends StreamDataSource {
    private final AssetManager assets;
    private InputStream stream;

    public AssetDataSource(Context context, TransferListener listener) {
        this.assets = context.getAssets();
    }

    @Override
    protected InputStream openStream(DataSpec dataSpec) throws IOException {
        String path = dataSpec.uri.getPath();
        if (path.startsWith("/android_asset/")) {
            path = path.substring("/android_asset/".length());
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        stream = assets.open(path, AssetManager.ACCESS_RANDOM);
        return stream;
    }

    @Override
    protected long totalLength() throws IOException {
        // An asset stream that has not been read yet has all its bytes available.
        return stream.available();
    }
}
