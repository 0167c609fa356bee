// Stand-in for the video player SDK's ad click detail listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.model.AdTagInfo;

public interface AdClickDetailListener {
    void onAdClick(AdTagInfo ad);
}
