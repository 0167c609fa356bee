// Stand-in for the video player SDK's ad impression listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface AdImpressionListener {
    void onAdImpression(String tag, String creativeType, String adPosition);
}
