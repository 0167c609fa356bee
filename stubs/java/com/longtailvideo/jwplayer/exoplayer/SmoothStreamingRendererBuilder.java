// Stand-in for the video player SDK's Smooth Streaming renderer builder (the video player SDK is not served by any registry).
// A plain stand-in: it builds no renderers, so a player it builds for stays preparing.
package com.longtailvideo.jwplayer.exoplayer;

import android.content.Context;

public class SmoothStreamingRendererBuilder implements TrackSource.RendererBuilder {
    /**
     * @param playMode 2 to fill the view, 1 to fit it
     */
    public SmoothStreamingRendererBuilder(Context context, String userAgent, String url, DrmCallbackWrapper drmCallback, int playMode) {
    }

    @Override
    public void buildRenderers(TrackSource player) {
    }

    @Override
    public void cancel() {
    }
}
