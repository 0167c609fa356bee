/*
 * Pairs a required tag with its companion ads list, which may be empty, as
 * JsonAdParser.parseCompanionAds builds it.
 */
package com.longtailvideo.jwplayer.model;

import com.longtailvideo.jwplayer.media.ads.CompanionAd;

import java.util.List;

public class CompanionAdGroup {
    private String tag;
    private List<CompanionAd> companions;

    public CompanionAdGroup(String tag, List<CompanionAd> companions) {
        this.tag = tag;
        this.companions = companions;
    }
}
