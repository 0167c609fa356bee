// Stand-in for the video player SDK's plain media file renderer builder (the video player SDK is not served by any registry).
// A plain stand-in: it builds no renderers, so a player it builds for stays preparing.
package com.longtailvideo.jwplayer.exoplayer;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public class ExtractorRendererBuilder implements TrackSource.RendererBuilder {
    /**
     * @param playMode 2 to fill the view, 1 to fit it
     */
    public ExtractorRendererBuilder(Context context, String userAgent, Uri uri, int playMode,
                                    Map<String, String> requestHeaders) {
    }

    @Override
    public void buildRenderers(TrackSource player) {
    }

    @Override
    public void cancel() {
    }
}
