// Stand-in for the video player SDK's buffer progress event (the video player SDK is not served by any registry): how much is buffered, in percent,
// at a position of a duration (both in milliseconds).
package com.longtailvideo.jwplayer.model;

public class BufferChangeInfo {
    private final int bufferPercent;
    private final long position;
    private final long duration;

    public BufferChangeInfo(int bufferPercent, long position, long duration) {
        this.bufferPercent = bufferPercent;
        this.position = position;
        this.duration = duration;
    }
}
