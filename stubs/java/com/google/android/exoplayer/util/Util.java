// Stand-in for ExoPlayer 1.x's util.Util (ExoPlayer 1.x is not served by any registry).
package com.google.android.exoplayer.util;

import android.net.Uri;

public final class Util {
    private Util() {
    }

    /**
     * @return whether the URI is a local file: no scheme, or the "file" scheme
     */
    public static boolean isLocalFileUri(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || scheme.isEmpty() || "file".equals(scheme);
    }
}
