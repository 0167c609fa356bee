// Stand-in for the video player SDK's ad play detail listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.model.AdStateChange;

public interface AdPlayDetailListener {
    void onAdPlay(AdStateChange change);
}
