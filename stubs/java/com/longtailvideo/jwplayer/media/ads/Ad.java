// Stand-in for the video player SDK's ad definition (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.media.ads;

import java.util.Collections;
import java.util.List;

/**
 * An ad of a given source, described by its tag (for VAST, the tag URL).
 */
public class Ad {
    private final AdSource source;
    private final String tag;

    public Ad(AdSource source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The ad client that plays it, after its source.
     */
    public AdCreative getCreative() {
        return source != null ? AdCreative.valueOf(source.name()) : null;
    }

    /**
     * The tag URLs to request, in order: here the one tag.
     */
    public List<String> getUrls() {
        return Collections.singletonList(tag);
    }
}
