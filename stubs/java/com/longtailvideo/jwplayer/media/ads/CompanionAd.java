// Stand-in for the video player SDK's companion ad (the video player SDK is not served by any registry): a banner shown next to a video ad, as the
// web player describes it.
package com.longtailvideo.jwplayer.media.ads;

import org.json.JSONObject;

public class CompanionAd {
    private final String resource;
    private final String type;
    private final String click;
    private final int width;
    private final int height;

    public CompanionAd(String resource, String type, String click, int width, int height) {
        this.resource = resource;
        this.type = type;
        this.click = click;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads "resource", "type", "click", "width" and "height"; each may be absent.
     */
    public static CompanionAd fromJson(JSONObject json) {
        return new CompanionAd(json.optString("resource", null), json.optString("type", null),
                json.optString("click", null), json.optInt("width"), json.optInt("height"));
    }
}
