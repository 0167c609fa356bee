// Stand-in for the video player SDK's caption track (the video player SDK is not served by any registry): a text track file with its label and
// kind, read from and written to the web player's JSON.
package com.longtailvideo.jwplayer.media.captions;

import com.longtailvideo.jwplayer.json.JsonSerializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CaptionsParser implements JsonSerializable {
    private String file;
    private String label;
    private TrackKind kind;
    private boolean isDefault;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getLabel() {
        return label;
    }

    /**
     * @return the kind, or null when none was given or it is not a known one
     */
    public TrackKind getKind() {
        return kind;
    }

    public void setKind(TrackKind kind) {
        this.kind = kind;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Reads "file", "label", "kind" and "default"; each may be absent.
     */
    public static CaptionsParser fromJson(JSONObject json) {
        CaptionsParser track = new CaptionsParser();
        track.file = json.optString("file", null);
        track.label = json.optString("label", null);
        String kind = json.optString("kind", null);
        if (kind != null) {
            for (TrackKind known : TrackKind.values()) {
                if (known.name().equals(kind.toUpperCase(Locale.US))) {
                    track.kind = known;
                }
            }
        }
        track.isDefault = json.optBoolean("default");
        return track;
    }

    public static List<CaptionsParser> parseTrackArray(JSONArray tracks) throws JSONException {
        List<CaptionsParser> result = new ArrayList<>();
        for (int i = 0; i < tracks.length(); i++) {
            result.add(fromJson(tracks.getJSONObject(i)));
        }
        return result;
    }

    /**
     * Reads the "tracks" array of a JSON payload.
     *
     * @return the tracks, or null when the payload is not such an object
     */
    public static List<CaptionsParser> parseTrackList(String json) {
        try {
            return parseTrackArray(new JSONObject(json).getJSONArray("tracks"));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("file", file);
            json.put("label", label);
            if (kind != null) {
                json.put("kind", kind.name().toLowerCase(Locale.US));
            }
            json.put("default", isDefault);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
