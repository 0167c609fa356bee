// Stand-in for the video player SDK's ad source kinds (the SDK is not served by any registry).
package com.longtailvideo.jwplayer.media.ads;

public enum AdSource {
    VAST
}
