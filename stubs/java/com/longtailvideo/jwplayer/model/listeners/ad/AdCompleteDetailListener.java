// Stand-in for the video player SDK's ad complete detail listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.model.CompanionAdInfo;

public interface AdCompleteDetailListener {
    void onAdComplete(CompanionAdInfo ad);
}
