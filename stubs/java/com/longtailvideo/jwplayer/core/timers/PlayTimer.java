// Stand-in for the video player SDK's ad play timer (the video player SDK is not served by any registry): while running, it samples the position of
// the ad's track source every 100 ms.
package com.longtailvideo.jwplayer.core.timers;

import com.longtailvideo.jwplayer.ads.AdMediaPlayer;
import com.longtailvideo.jwplayer.exoplayer.TrackSource;

import java.util.Timer;
import java.util.TimerTask;

public class PlayTimer {
    private final TrackSource source;
    private Timer timer;
    private volatile long lastPositionMs = -1;

    /**
     * @param mediaPlayer the ad player the time belongs to; may be null
     */
    public PlayTimer(TrackSource source, AdMediaPlayer mediaPlayer) {
        this.source = source;
    }

    public synchronized void start() {
        if (timer != null || source == null) {
            return;
        }
        timer = new Timer("PlayTimer", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                lastPositionMs = source.getPosition();
            }
        }, 0, 100);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
