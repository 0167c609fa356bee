// Stand-in for the video player SDK's audio track (the video player SDK is not served by any registry): one audio rendition, as the web player
// describes it.
package com.longtailvideo.jwplayer.media.audio;

import com.longtailvideo.jwplayer.json.JsonSerializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AudioTrack2 implements JsonSerializable {
    private final String name;
    private final String language;
    private final boolean defaultTrack;

    public AudioTrack2(String name, String language, boolean defaultTrack) {
        this.name = name;
        this.language = language;
        this.defaultTrack = defaultTrack;
    }

    /**
     * Reads the payload's "tracks" array, in order: "name", "language" and "default" of each.
     */
    public static List<AudioTrack2> listFromJson(JSONObject payload) throws JSONException {
        JSONArray tracks = payload.getJSONArray("tracks");
        List<AudioTrack2> result = new ArrayList<>();
        for (int i = 0; i < tracks.length(); i++) {
            JSONObject track = tracks.getJSONObject(i);
            result.add(new AudioTrack2(track.optString("name", null), track.optString("language", null),
                    track.optBoolean("default")));
        }
        return result;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("language", language);
            json.put("default", defaultTrack);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
