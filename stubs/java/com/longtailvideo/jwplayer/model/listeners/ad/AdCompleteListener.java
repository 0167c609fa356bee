// Stand-in for the video player SDK's ad complete listener (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface AdCompleteListener {
    /**
     * An ad finished; tag is the tag of its ad.
     */
    void onAdComplete(String tag);
}
