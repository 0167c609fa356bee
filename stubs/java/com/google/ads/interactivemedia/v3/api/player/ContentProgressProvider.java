// Stand-in for the IMA SDK's ContentProgressProvider (the IMA SDK is not served by any registry):
// whoever plays the content tells the ad scheduler how far it is.
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
