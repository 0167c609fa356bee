// Stand-in for the video player SDK's exception listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.model.ErrorInfo;

public interface ExceptionListener {
    void onException(ErrorInfo error);
}
