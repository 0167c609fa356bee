// Stand-in for the video player SDK's DRM callback wrapper (the video player SDK is not served by any registry): carries a playlist item's DRM
// callback to the DASH and Smooth Streaming renderer builders.
package com.longtailvideo.jwplayer.exoplayer;

import com.google.android.exoplayer.drm.MediaDrmCallback;

public class DrmCallbackWrapper {
    private final MediaDrmCallback callback;

    /**
     * @param callback the item's callback, or null when it has none
     */
    public DrmCallbackWrapper(MediaDrmCallback callback) {
        this.callback = callback;
    }
}
