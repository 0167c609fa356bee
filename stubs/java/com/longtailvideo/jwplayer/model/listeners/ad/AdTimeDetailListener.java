// Stand-in for the video player SDK's ad time detail listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

import com.longtailvideo.jwplayer.model.TimedAdInfo;

public interface AdTimeDetailListener {
    void onAdTime(TimedAdInfo ad);
}
