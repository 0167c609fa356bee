// Stand-in for the video player SDK's quality level (the video player SDK is not served by any registry): one rendition of the video, as the web
// player describes it.
package com.longtailvideo.jwplayer.media.quality;

import com.longtailvideo.jwplayer.json.JsonSerializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class QualityLevel implements JsonSerializable {
    private final String label;
    private final int bitrate;
    private final int width;
    private final int height;
    private final int trackIndex;

    /**
     * @param trackIndex the index of the rendition among the native player's video tracks
     */
    public QualityLevel(String label, int bitrate, int width, int height, int trackIndex) {
        this.label = label;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.trackIndex = trackIndex;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    /**
     * Reads "label", "bitrate", "width", "height" and "trackIndex"; each may be absent.
     */
    public static QualityLevel fromJson(JSONObject json) {
        return new QualityLevel(json.optString("label", null), json.optInt("bitrate"), json.optInt("width"),
                json.optInt("height"), json.optInt("trackIndex", -1));
    }

    /**
     * Reads the levels of the payload's "levels" array, in order.
     */
    public static List<QualityLevel> listFromJson(JSONObject payload) throws JSONException {
        JSONArray levels = payload.getJSONArray("levels");
        List<QualityLevel> result = new ArrayList<>();
        for (int i = 0; i < levels.length(); i++) {
            result.add(fromJson(levels.getJSONObject(i)));
        }
        return result;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("label", label);
            json.put("bitrate", bitrate);
            json.put("width", width);
            json.put("height", height);
            json.put("trackIndex", trackIndex);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
