/*
 * Holds an ad creative with its timing: duration and position come from AdJsonHelper.parseTime,
 * and sequence is -1 when the JSON gave none or a non-numeric value.
 */
package com.longtailvideo.jwplayer.model;

import com.longtailvideo.jwplayer.media.ads.AdCreative;

public class TimedAdInfo {
    private AdCreative ad;
    private String creativeType;
    private long duration;
    private long position;
    private int sequence;
    private String tag;

    public TimedAdInfo(AdCreative ad, String creativeType, long duration, long position, int sequence, String tag) {
        this.ad = ad;
        this.creativeType = creativeType;
        this.duration = duration;
        this.position = position;
        this.sequence = sequence;
        this.tag = tag;
    }
}
