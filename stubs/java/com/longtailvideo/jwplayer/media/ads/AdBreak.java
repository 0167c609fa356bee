// Stand-in for the video player SDK's ad break (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.media.ads;

/**
 * An ad scheduled at an offset of the video: "pre" before it, "post" after it.
 */
public class AdBreak {
    private final String offset;
    private final Ad ad;

    public AdBreak(String offset, Ad ad) {
        this.offset = offset;
        this.ad = ad;
    }

    public String getOffset() {
        return offset;
    }

    public Ad getTag() {
        return ad;
    }
}
