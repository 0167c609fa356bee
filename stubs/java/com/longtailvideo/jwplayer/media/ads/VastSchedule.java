// Stand-in for the video player SDK's VAST ad schedule (the video player SDK is not served by any registry): ad breaks at offsets of the content.
package com.longtailvideo.jwplayer.media.ads;

import java.util.ArrayList;
import java.util.List;

public class VastSchedule extends AdSchedule {
    private final List<AdBreak> breaks;

    public VastSchedule(AdCreative type, List<AdBreak> breaks) {
        super(type);
        this.breaks = breaks != null ? new ArrayList<>(breaks) : new ArrayList<AdBreak>();
    }

    public List<AdBreak> getBreaks() {
        return breaks;
    }
}
