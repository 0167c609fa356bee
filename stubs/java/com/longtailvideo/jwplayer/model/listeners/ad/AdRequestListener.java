// Stand-in for the video player SDK's ad request listener (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.model.listeners.ad;

public interface AdRequestListener {
    void onAdRequest(String tag, String adPosition);
}
