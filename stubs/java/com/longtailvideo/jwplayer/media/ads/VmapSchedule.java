// Stand-in for the video player SDK's VMAP ad schedule (the video player SDK is not served by any registry): one VMAP document that names its own
// ad breaks.
package com.longtailvideo.jwplayer.media.ads;

public class VmapSchedule extends AdSchedule {
    private final String url;

    public VmapSchedule(AdCreative type, String url) {
        super(type);
        this.url = url;
    }
}
