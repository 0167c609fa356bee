// Stand-in for the video player SDK's ad schedule (the video player SDK is not served by any registry): the ads of a whole playlist, played by one
// kind of ad client.
package com.longtailvideo.jwplayer.media.ads;

public abstract class AdSchedule {
    private final AdCreative type;

    protected AdSchedule(AdCreative type) {
        this.type = type;
    }

    public AdCreative getType() {
        return type;
    }
}
