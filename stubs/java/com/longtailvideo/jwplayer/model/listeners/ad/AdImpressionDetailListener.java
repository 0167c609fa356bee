// Stand-in for the video player SDK's ad impression detail listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.model.VastAdInfo;

public interface AdImpressionDetailListener {
    void onAdImpression(VastAdInfo ad);
}
