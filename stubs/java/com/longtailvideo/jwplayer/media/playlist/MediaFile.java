// Stand-in for the video player SDK's ad media file (the video player SDK is not served by any registry): the file an ad plays, with its type.
package com.longtailvideo.jwplayer.media.playlist;

import org.json.JSONObject;

public class MediaFile {
    private final String file;
    private final String type;

    public MediaFile(String file, String type) {
        this.file = file;
        this.type = type;
    }

    /**
     * Reads "file" and "type".
     *
     * @return the media file, or null for a null object
     */
    public static MediaFile fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new MediaFile(json.optString("file", null), json.optString("type", null));
    }
}
