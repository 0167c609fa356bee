// Stand-in for the video player SDK's ad positions (the video player SDK is not served by any registry): before, within or after the content.
package com.longtailvideo.jwplayer.media.ads;

public enum AdPosition {
    PRE,
    MID,
    POST
}
