// Stand-in for the IMA SDK's VideoAdPlayer interface (the IMA SDK is not served by any registry):
// the members the player SDK's ad player implements and calls. A plain stand-in: no ads are fetched.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
    void loadAd(String url);

    void playAd();

    void pauseAd();

    void resumeAd();

    void stopAd();

    VideoProgressUpdate getAdProgress();

    void addCallback(VideoAdPlayerCallback callback);

    void removeCallback(VideoAdPlayerCallback callback);

    /**
     * Told by the ad player what its ad is doing.
     */
    interface VideoAdPlayerCallback {
        void onPlay();

        void onPause();

        void onResume();

        void onEnded();

        void onError();
    }
}
