// Stand-in for the video player SDK's playlist item (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.media.playlists;

import com.google.android.exoplayer.drm.MediaDrmCallback;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.captions.CaptionsParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A video to play: its media sources and the ad breaks scheduled around it.
 */
public class PlaylistItem {
    private List<MediaSource> sources = new ArrayList<>();
    private List<AdBreak> adBreaks = new ArrayList<>();
    // Read by the SDK internals (web player events, native playback, cast):
    private String file;
    private String title;
    private String description;
    private String image;
    private List<CaptionsParser> tracks;
    private MediaDrmCallback drmCallback;

    public List<MediaSource> getSources() {
        return sources;
    }

    public void setSources(List<MediaSource> sources) {
        this.sources = sources != null ? new ArrayList<>(sources) : new ArrayList<MediaSource>();
    }

    public List<AdBreak> getAdBreaks() {
        return adBreaks;
    }

    public String getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    /**
     * @return the caption tracks, or null when the item has none
     */
    public List<CaptionsParser> getTracks() {
        return tracks;
    }

    /**
     * @return the callback for DRM requests; null, as the web player's JSON carries none
     */
    public MediaDrmCallback getDrmCallback() {
        return drmCallback;
    }

    /**
     * Reads an item of the web player's playlist JSON: "file", "title", "description", "image",
     * "sources" (objects with "file") and "tracks" (caption tracks); each may be absent.
     */
    public static PlaylistItem fromJson(JSONObject json) throws JSONException {
        PlaylistItem item = new PlaylistItem();
        item.file = json.optString("file", null);
        item.title = json.optString("title", null);
        item.description = json.optString("description", null);
        item.image = json.optString("image", null);
        JSONArray sources = json.optJSONArray("sources");
        if (sources != null) {
            for (int i = 0; i < sources.length(); i++) {
                item.sources.add(new MediaSource(sources.getJSONObject(i).getString("file")));
            }
        }
        JSONArray tracks = json.optJSONArray("tracks");
        if (tracks != null) {
            item.tracks = CaptionsParser.parseTrackArray(tracks);
        }
        return item;
    }

    public static List<PlaylistItem> fromJsonArray(JSONArray items) throws JSONException {
        List<PlaylistItem> result = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            result.add(fromJson(items.getJSONObject(i)));
        }
        return result;
    }

    /**
     * @throws IllegalArgumentException when the text is not a JSON array of items
     */
    public static List<PlaylistItem> listFromJson(String json) {
        try {
            return fromJsonArray(new JSONArray(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a playlist: " + json, e);
        }
    }

    public static class Builder {
        private final List<AdBreak> adSchedule = new ArrayList<>();

        public Builder adSchedule(List<AdBreak> adBreaks) {
            adSchedule.clear();
            if (adBreaks != null) {
                adSchedule.addAll(adBreaks);
            }
            return this;
        }

        public PlaylistItem build() {
            PlaylistItem item = new PlaylistItem();
            item.adBreaks = new ArrayList<>(adSchedule);
            return item;
        }
    }
}
