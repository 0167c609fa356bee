// Stand-in for the video player SDK's MIME type lookup (the video player SDK is not served by any registry): the MIME type of a media URL, from the
// extension of its last path segment.
package com.longtailvideo.jwplayer.media.mime;

import android.net.Uri;

import java.util.Locale;

public final class MimeTypes {
    private MimeTypes() {
    }

    /**
     * @return the MIME type, or "UNKNOWN" for an extension it does not know
     */
    public static String getMimeType(Uri uri) {
        String segment = uri.getLastPathSegment();
        String name = segment == null ? "" : segment.toLowerCase(Locale.US);
        if (name.endsWith(".mp4") || name.endsWith(".m4v")) {
            return "video/mp4";
        } else if (name.endsWith(".webm")) {
            return "video/webm";
        } else if (name.endsWith(".m3u8")) {
            return "application/x-mpegurl";
        } else if (name.endsWith(".mpd")) {
            return "application/dash+xml";
        } else if (name.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (name.endsWith(".aac")) {
            return "audio/aac";
        } else if (name.endsWith(".m4a")) {
            return "audio/mp4";
        }
        return "UNKNOWN";
    }
}
