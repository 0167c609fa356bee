// Stand-in for the video player SDK's ad companions listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.model.CompanionAdGroup;

public interface AdCompanionsListener {
    void onAdCompanions(CompanionAdGroup companions);
}
