// Stand-in for the video player SDK's buffer change listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.model.BufferChangeInfo;

public interface BufferChangeListener {
    void onBufferChange(BufferChangeInfo bufferChange);
}
