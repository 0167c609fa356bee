/*
 * Holds an ad source and creative with an offset and tag. The offset stays the raw JSON string,
 * whereas TimedAdInfo's times are parsed into longs.
 */
package com.longtailvideo.jwplayer.model;

import com.longtailvideo.jwplayer.media.ads.AdCreative;
import com.longtailvideo.jwplayer.media.ads.AdSource;

public class OffsetAdInfo {
    private AdSource source;
    private AdCreative ad;
    private String offset;
    private String tag;

    public OffsetAdInfo(AdSource source, AdCreative ad, String offset, String tag) {
        this.source = source;
        this.ad = ad;
        this.offset = offset;
        this.tag = tag;
    }
}
