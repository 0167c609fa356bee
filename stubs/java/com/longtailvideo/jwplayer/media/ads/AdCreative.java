// Stand-in for the video player SDK's ad client kinds (the video player SDK is not served by any registry): ads played by the web player from VAST
// tags, or by the native IMA ad player.
package com.longtailvideo.jwplayer.media.ads;

public enum AdCreative {
    VAST,
    IMA
}
