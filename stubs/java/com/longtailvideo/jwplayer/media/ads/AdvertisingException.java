// Stand-in for the video player SDK's advertising error (the video player SDK is not served by any registry): an ad schedule that cannot be played.
package com.longtailvideo.jwplayer.media.ads;

public class AdvertisingException extends RuntimeException {
    public AdvertisingException(String message) {
        super(message);
    }
}
