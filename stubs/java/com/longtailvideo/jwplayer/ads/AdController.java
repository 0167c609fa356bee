// Stand-in for the video player SDK's ad controller (the video player SDK is not served by any registry). A plain stand-in: it keeps the ad it is
// asked to play and the cue points, but there is no ad player, so advancing drops the ad at once and
// no ad ever becomes active.
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.media.ads.AdPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdController {
    /**
     * Whether an ad is being shown.
     */
    public volatile boolean adActive = false;

    /**
     * Whether the content restarts after the next ad.
     */
    public volatile boolean restartPlayback = true;

    private String pendingUrl;
    private AdPosition pendingPosition;
    private String pendingLabel;
    private List<Float> cuePoints = Collections.emptyList();

    /**
     * Forgets the ad waiting to be played.
     */
    public synchronized void clearPending() {
        pendingUrl = null;
        pendingPosition = null;
        pendingLabel = null;
    }

    /**
     * Makes the ad of that tag URL the one to play on the next advance.
     *
     * @param label "PRE", "POST", or a midroll's offset in whole seconds
     */
    public synchronized void playAd(String url, AdPosition position, String label) {
        pendingUrl = url;
        pendingPosition = position;
        pendingLabel = label;
    }

    /**
     * @param cuePoints midroll offsets in seconds
     */
    public synchronized void setCuePoints(List<Float> cuePoints) {
        this.cuePoints = new ArrayList<>(cuePoints);
    }

    /**
     * Plays the waiting ad. With no ad player the ad is dropped and the content goes on.
     */
    public synchronized void advance() {
        clearPending();
        adActive = false;
    }
}
