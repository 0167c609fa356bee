// Stand-in for the video player SDK's HLS renderer builder (the video player SDK is not served by any registry).
// A plain stand-in: it builds no renderers, so a player it builds for stays preparing.
package com.longtailvideo.jwplayer.exoplayer;

import android.content.Context;

import java.util.Map;

public class HlsRendererBuilder implements TrackSource.RendererBuilder {
    /**
     * @param playMode 2 to fill the view, 1 to fit it
     */
    public HlsRendererBuilder(Context context, String userAgent, String url, int playMode,
                              Map<String, String> requestHeaders) {
    }

    @Override
    public void buildRenderers(TrackSource player) {
    }

    @Override
    public void cancel() {
    }
}
