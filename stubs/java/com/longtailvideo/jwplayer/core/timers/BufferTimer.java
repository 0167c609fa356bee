// Stand-in for the video player SDK's ad buffer timer (the video player SDK is not served by any registry): measures how long the ad's track source
// buffers, from start to stop.
package com.longtailvideo.jwplayer.core.timers;

import android.os.SystemClock;

import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.exoplayer.TrackSource;

public class BufferTimer {
    private long startedAt = -1;
    private long bufferedMs;

    public BufferTimer(PlayerCore player, TrackSource source) {
    }

    public synchronized void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (startedAt >= 0) {
            bufferedMs += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }
}
