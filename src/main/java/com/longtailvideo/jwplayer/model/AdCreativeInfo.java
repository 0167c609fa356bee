/*
 * Holds an ad creative with its creative type and tag, as JsonAdParser.parseAdCreative builds it
 * from JSON.
 */
package com.longtailvideo.jwplayer.model;

import com.longtailvideo.jwplayer.media.ads.AdCreative;

public class AdCreativeInfo {
    private AdCreative ad;
    private String creativeType;
    private String tag;

    public AdCreativeInfo(AdCreative ad, String creativeType, String tag) {
        this.ad = ad;
        this.creativeType = creativeType;
        this.tag = tag;
    }
}
