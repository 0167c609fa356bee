/*
 * Plays IMA ads through the shared ExoPlayerController and reports their state to the registered
 * IMA callbacks. loadAd releases whatever player the controller holds, loads the ad URL starting
 * at currentTimeMs and listens to the new TrackSource. playAd then starts that source's
 * PlayerControl. pauseAd saves the position and drops the source, so a later playAd or resumeAd
 * reloads the same URL and continues from the saved time. stopAd resets position and duration to
 * -1, so the next load is passed -1 as its start time.
 */
package com.longtailvideo.jwplayer.ads;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.exoplayer.util.PlayerControl;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.core.timers.BufferTimer;
import com.longtailvideo.jwplayer.core.timers.PlayTimer;
import com.longtailvideo.jwplayer.exoplayer.ExoPlayerController;
import com.longtailvideo.jwplayer.exoplayer.TrackSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for loading and reporting IMA ads for display
 */
public final class ImaAdPlayer implements VideoAdPlayer, TrackSource.Listener
{
    /**
     * Gates every callback notification; loadAd and playAd set it and only stopAd clears it, so
     * events after stopAd reach no callback.
     */
    boolean adPlaying = false;
    AdMediaPlayer mediaPlayer;
    private PlayerControl mediaThread;
    private PlayTimer playTimer;
    private BufferTimer bufferTimer;
    private final PlayerCore playerCore;
    private final ExoPlayerController controller;
    private final List<VideoAdPlayerCallback> callbacks = new ArrayList<VideoAdPlayerCallback>(1);
    private TrackSource activeAd;
    private String adUrl;
    /**
     * Start time handed to controller.load. pauseAd and getAdProgress record the source position
     * here, and stopAd resets it to -1.
     */
    private long currentTimeMs = -1;
    private long durationMs = -1;

    public ImaAdPlayer(ExoPlayerController controller, PlayerCore playerCore)
    {
        this.playerCore = playerCore;
        this.controller = controller;
    }

    /**
     * Notifies the IMA callbacks that the ad has resumed.
     */
    private void notifyResumed()
    {
        if (adPlaying) {
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onResume();
            }
        }
    }

    @Override
    public void loadAd(String url)
    {
        adPlaying = true;
        adUrl = url;
        // Stop any existing playback
        if (controller.player != null) controller.releasePlayer(true);
        // The timers measure one ad source; the next state change builds them for the new one.
        stopPlayTimer();
        stopBufferTimer();
        playTimer = null;
        bufferTimer = null;
        // Passing currentTimeMs means a reload after pauseAd continues where the ad stopped rather
        // than at its saved start.
        activeAd = controller.load(adUrl, currentTimeMs);
        activeAd.addListener(this);
        // playAd starts this PlayerControl, so it needs a prior loadAd, or a reload when activeAd
        // is null, for mediaThread to match the current source.
        mediaThread = activeAd.thread;
    }

    /*
        Loads the ad first if it was released, then starts playback
     */
    @Override
    public void playAd()
    {
        adPlaying = true;
        // This method may be called at some point after the last call to stopAd()
        if (activeAd == null) {
            // activeAd is null after pauseAd or stopAd. adUrl survives both, so the same ad is
            // reloaded before it is started.
            loadAd(adUrl);
            notifyResumed();
        }

        playerCore.setAdPlaying(true);
        mediaThread.start();
    }

    /*
        Calls Callback.onPause()
     */
    @Override
    public void pauseAd()
    {
        if (activeAd != null) {
            stopPlayTimer();
            stopBufferTimer();
            currentTimeMs = activeAd.getPosition();
            controller.releasePlayer(false);
            activeAd = null;
        }
        if (adPlaying) {
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onPause();
            }
        }
    }

    /*
        Calls Callbacks.onResume()
     */
    @Override
    public void resumeAd()
    {
        // After pauseAd, activeAd is null and differs from the controller's player, so the ad is
        // reloaded and played. playAd then sees a non-null activeAd and does not notify, leaving
        // the single onResume below.
        if (controller.player != activeAd) {
            loadAd(adUrl);
            playAd();
        }
        notifyResumed();
    }

    @Override
    public VideoProgressUpdate getAdProgress()
    {
        VideoProgressUpdate ret;
        // A duration of -1 means the source does not know its length yet. IMA is then told the
        // time is not ready instead of being given a partial update.
        if (adPlaying && activeAd != null && activeAd.getDuration() != -1L) {
            currentTimeMs = activeAd.getPosition();
            durationMs = activeAd.getDuration();
            ret = new VideoProgressUpdate(currentTimeMs, durationMs);
        } else ret = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        return ret;
    }

    @Override
    public void stopAd()
    {
        playerCore.setAdPlaying(false);
        controller.releasePlayer(true);
        activeAd = null;
        currentTimeMs = -1;
        durationMs = -1;
        adPlaying = false;
    }

    @Override
    public void addCallback(VideoAdPlayerCallback callback)
    {
        callbacks.add(callback);
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback callback)
    {
        callbacks.remove(callback);
    }

    private void stopPlayTimer()
    {
        if (playTimer != null) playTimer.stop();
    }

    private void stopBufferTimer()
    {
        if (bufferTimer != null) bufferTimer.stop();
    }

    /*
        Forwards playback state changes to the timers and the VideoAdPlayerCallback interface
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
    {
        // Each timer is built once for the activeAd current at that moment; loadAd drops it when it
        // loads another source.
        switch (playbackState) {
            case 3: // buffering
                stopPlayTimer();
                // Built lazily for the activeAd of that moment and reused across buffering phases
                // until loadAd drops it.
                if (bufferTimer == null) bufferTimer = new BufferTimer(playerCore, activeAd);
                bufferTimer.start();
                break;
            case 4: // ready
                if ( adPlaying ) {
                    for( VideoAdPlayerCallback callback : callbacks) {
                        callback.onPlay();
                    }
                    playerCore.notifyAdPlaying();
                }
                // The timer is created on the first ready state but only started while
                // playWhenReady is true, so a paused ready state does not count play time.
                if (playTimer == null) playTimer = new PlayTimer(activeAd, mediaPlayer);
                if (playWhenReady) {
                    playTimer.start();
                }
                break;
            case 5: // ended
                stopPlayTimer();
                stopBufferTimer();
                if ( adPlaying ) {
                    for( VideoAdPlayerCallback callback : callbacks) {
                        callback.onEnded();
                    }
                }
                break;
        }
    }

    /*
        Used to call onError() in the VideoAdPlayerCallback interface
     */
    @Override
    public void onPlayerError(Exception e)
    {
        e.printStackTrace();
        if ( adPlaying ) {
            for( VideoAdPlayerCallback callback : callbacks) {
                callback.onError();
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int videoHeight)
    {

    }

    public void releaseAd()
    {
        // Releases only when the controller still holds this ad's source, so a player loaded for
        // something else is left running.
        if ( activeAd != null && controller.player == activeAd) {
            controller.releasePlayer( true );
            activeAd = null;
        }
    }
}
