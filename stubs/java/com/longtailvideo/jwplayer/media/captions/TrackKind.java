// Stand-in for the video player SDK's text track kinds (the video player SDK is not served by any registry).
package com.longtailvideo.jwplayer.media.captions;

public enum TrackKind {
    CAPTIONS,
    CHAPTERS
}
