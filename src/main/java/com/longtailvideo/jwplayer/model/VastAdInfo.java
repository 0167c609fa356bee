/*
 * Flat holder for one VAST ad's details as JsonAdParser.parseVastAd reads them. Every string field
 * arrives as empty text when its key is absent, and linear and wrapper stay strings rather than
 * booleans.
 */
package com.longtailvideo.jwplayer.model;

import com.longtailvideo.jwplayer.media.ads.AdCreative;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.playlist.MediaFile;

public class VastAdInfo {
    private AdSource source;
    private String adSystem;
    private String adTitle;
    private AdCreative ad;
    private String creativeType;
    private String linear;
    /**
     * Built by MediaFile.fromJson from the optional "mediafile" object, which is passed as null
     * when that key is absent or not an object.
     */
    private MediaFile mediaFile;
    private String tag;
    private String vastVersion;
    private String wrapper;

    public VastAdInfo(AdSource source, String adSystem, String adTitle, AdCreative ad, String creativeType, String linear, MediaFile mediaFile, String tag, String vastVersion, String wrapper) {
        this.source = source;
        this.adSystem = adSystem;
        this.adTitle = adTitle;
        this.ad = ad;
        this.creativeType = creativeType;
        this.linear = linear;
        this.mediaFile = mediaFile;
        this.tag = tag;
        this.vastVersion = vastVersion;
        this.wrapper = wrapper;
    }
}
