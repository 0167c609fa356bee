/*
 * Holds the tag, creative and creative type read by JsonAdParser.parseAdTag; an absent tag or type
 * arrives as an empty string.
 */
package com.longtailvideo.jwplayer.model;

import com.longtailvideo.jwplayer.media.ads.AdCreative;

public class AdTagInfo {
    private String tag;
    private AdCreative ad;
    private String creativeType;

    public AdTagInfo(String tag, AdCreative ad, String creativeType) {
        this.tag = tag;
        this.ad = ad;
        this.creativeType = creativeType;
    }
}
