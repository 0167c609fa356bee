// Stand-in for the video player SDK's meta listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.player;

import com.longtailvideo.jwplayer.media.meta.MediaMetadata2;

public interface MetaListener {
    void onMeta(MediaMetadata2 meta);
}
