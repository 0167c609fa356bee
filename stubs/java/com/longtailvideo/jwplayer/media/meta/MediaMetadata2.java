// Stand-in for the video player SDK's media metadata (the video player SDK is not served by any registry): the metadata entries the web player
// reports for the stream.
package com.longtailvideo.jwplayer.media.meta;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaMetadata2 {
    private final Map<String, String> entries;

    public MediaMetadata2(Map<String, String> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /**
     * Keeps every entry of the object, each value as its string form.
     */
    public static MediaMetadata2 fromJson(JSONObject json) {
        Map<String, String> entries = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            entries.put(key, json.optString(key));
        }
        return new MediaMetadata2(entries);
    }
}
