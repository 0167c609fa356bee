// Stand-in for the video player SDK's stream type lookup (the video player SDK is not served by any registry): which kind of native renderer a media
// URL needs, from its path.
package com.longtailvideo.jwplayer.media.types;

import android.net.Uri;

import java.util.Locale;

public final class MimeTypes {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SMOOTH_STREAMING = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    private MimeTypes() {
    }

    /**
     * @return DASH for ".mpd", Smooth Streaming for ".ism"/".isml" (with or without "/manifest"),
     * HLS for ".m3u8", otherwise a plain media file
     */
    public static int getContentType(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        if (path.endsWith("/manifest")) {
            path = path.substring(0, path.length() - "/manifest".length());
        }
        if (path.endsWith(".mpd")) {
            return TYPE_DASH;
        } else if (path.endsWith(".ism") || path.endsWith(".isml")) {
            return TYPE_SMOOTH_STREAMING;
        } else if (path.endsWith(".m3u8")) {
            return TYPE_HLS;
        }
        return TYPE_OTHER;
    }
}
