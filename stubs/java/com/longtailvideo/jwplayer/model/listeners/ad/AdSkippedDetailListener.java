// Stand-in for the video player SDK's ad skipped detail listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.model.AdCreativeInfo;

public interface AdSkippedDetailListener {
    void onAdSkipped(AdCreativeInfo ad);
}
