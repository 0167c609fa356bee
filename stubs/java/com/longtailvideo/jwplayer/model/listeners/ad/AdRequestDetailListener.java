// Stand-in for the video player SDK's ad request detail listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.model.OffsetAdInfo;

public interface AdRequestDetailListener {
    void onAdRequest(OffsetAdInfo ad);
}
