// Stand-in for the video player SDK's native ad media player type (the video player SDK is not served by any registry). The ad player only holds a
// reference of this type and hands it to its play timer, so it declares no member.
package com.longtailvideo.jwplayer.ads;

public interface AdMediaPlayer {
}
