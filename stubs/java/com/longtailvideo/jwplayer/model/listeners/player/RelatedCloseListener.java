// Stand-in for the video player SDK's related close listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.model.MethodInfo;

public interface RelatedCloseListener {
    void onRelatedClose(MethodInfo method);
}
