// Stand-in for the video player SDK's scheduled ad (the video player SDK is not served by any registry): an ad break with its position in the
// content, -1 for a preroll, -2 for a postroll, otherwise milliseconds from the start.
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.utils.AdJsonHelper;

public class ScheduledAd implements Comparable<ScheduledAd> {
    public final AdBreak adBreak;

    public float position;

    /**
     * The offset in percent, or -1 when it is not a percentage.
     */
    private final float percent;

    /**
     * Reads the break's offset: "pre", "post", a percentage such as "50%", or a time that
     * {@link AdJsonHelper#parseTime} reads. A percentage has no position until
     * {@link #setCurrentTime} is called.
     */
    public ScheduledAd(AdBreak adBreak) {
        this.adBreak = adBreak;
        String offset = adBreak.getOffset() == null ? "pre" : adBreak.getOffset().trim();
        if (offset.equalsIgnoreCase("pre")) {
            position = -1.0F;
            percent = -1;
        } else if (offset.equalsIgnoreCase("post")) {
            position = -2.0F;
            percent = -1;
        } else if (offset.endsWith("%")) {
            percent = Float.parseFloat(offset.substring(0, offset.length() - 1));
            position = 0;
        } else {
            position = AdJsonHelper.parseTime(offset);
            percent = -1;
        }
    }

    /**
     * Places a percentage offset as that share of the given time in milliseconds; other offsets
     * keep their position.
     */
    public void setCurrentTime(long timeMs) {
        if (percent >= 0) {
            position = percent * timeMs / 100;
        }
    }

    /**
     * Prerolls first, postrolls last, midrolls by position.
     */
    @Override
    public int compareTo(ScheduledAd other) {
        return Float.compare(sortKey(), other.sortKey());
    }

    private float sortKey() {
        if (position == -1.0F) {
            return Float.NEGATIVE_INFINITY;
        } else if (position == -2.0F) {
            return Float.POSITIVE_INFINITY;
        }
        return position;
    }
}
