package com.longtailvideo.jwplayer.ads;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.longtailvideo.jwplayer.core.bridge.PlayerEventDispatcher;
import com.longtailvideo.jwplayer.core.playback.PlaybackState;
import com.longtailvideo.jwplayer.model.listeners.ad.AdCompleteListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdErrorListener;
import com.longtailvideo.jwplayer.model.listeners.ad.AdSkippedListener;
import com.longtailvideo.jwplayer.model.listeners.player.PlaylistItemListener;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.ads.AdCreative;
import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSchedule;
import com.longtailvideo.jwplayer.media.ads.AdvertisingException;
import com.longtailvideo.jwplayer.media.ads.VastSchedule;
import com.longtailvideo.jwplayer.media.ads.VmapSchedule;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Internal ad scheduler that monitors the progress of the content video
 * in order to calculate the correct timing for midroll ads.
 */
public final class AdScheduler implements AdScheduleListener,
                           AdCompleteListener,
                           AdErrorListener,
                           AdSkippedListener,
                           PlaylistItemListener
{

    /**
     * The head is the next ad. Position -1 is a preroll and -2 is a postroll; any other value is
     * an offset in milliseconds. The field is reassigned by update() and onPlaylistItem(), and the
     * monitor re-reads it on every loop.
     */
    volatile ConcurrentLinkedQueue<ScheduledAd> pendingAds = new ConcurrentLinkedQueue<ScheduledAd>();
    private final PlayerEventDispatcher eventBus;
    private final ContentProgressProvider progressProvider;
    final PlaybackState playbackState;
    private final AdController controller;
    private int currentIndex = -1;
    private List<PlaylistItem> playlist;
    private AdSchedule schedule;
    private ProgressMonitor monitor;
    private boolean adStarted = false;
    private boolean hasAds = false;
    /**
     * Volatile because the ProgressMonitor thread reads it each loop while listener callbacks on
     * other threads set and clear it.
     */
    private volatile boolean playbackBlocked = false;
    private boolean cuePointsSent = false;
    /**
     * Ads with percentage offsets wait here until update() can give them a time and merge them
     * into pendingAds.
     */
    private ArrayList<ScheduledAd> deferredAds = new ArrayList<ScheduledAd>();
    ScheduledAd current;

    private boolean adEnded = false;

    private boolean postRollQueued = false;

    public AdScheduler(AdController controller, ContentProgressProvider progressProvider, PlaybackState playbackState,
                PlayerEventDispatcher eventBus)
    {
        this.controller = controller;
        this.progressProvider = progressProvider;
        this.playbackState = playbackState;
        this.eventBus = eventBus;
        eventBus.addPlaylistItemListener(this);
        eventBus.addAdCompleteListener(this);
        eventBus.addAdErrorListener(this);
        eventBus.addAdSkippedListener(this);
    }

    /**
     * Sets the ad schedule to be executed during playback.
     * @param schedule the ad schedule
     */
    @Override
    public void setSchedule(AdSchedule schedule, List<PlaylistItem> items)
    {
        if (schedule instanceof VmapSchedule)
            throw new AdvertisingException("VMAP Advertisements must be scheduled on the ImaPlaylistScheduler!");

        if (items != null) {
            for (PlaylistItem item : items) {
                List<AdBreak> breaks = item.getAdBreaks();
                if (breaks != null) {
                    for (AdBreak adBreak : breaks) {
                        // Every break of every item must be IMA. Both checks throw before any
                        // field is assigned, so a rejected call leaves the previous schedule in
                        // place.
                        if (adBreak.getTag().getCreative() != AdCreative.IMA)
                            throw new AdvertisingException("You are not allowed to mix regular VAST Ads and IMA VAST Ads!");
                    }
                }
            }
        }
        this.schedule = schedule;
        this.playlist = items;
        hasAds = true;
    }

    /**
     * Synchronized because both the monitor thread and the player callbacks call it. It only
     * peeks; the ad is removed later by advanceAd() or onAdFinished(). adStarted blocks a second
     * start until onAdStarted/onAdFinished clears it.
     */
    private synchronized void startNextAd()
    {
        // Don't start this ad if one has already been started
        if (adStarted)
            return;
        adEnded = false;
        controller.clearPending();

        ScheduledAd ad = pendingAds.peek();
        if (ad != null) {
            // Requires at least one tag URL; only the first one is played.
            String url = ad.adBreak.getTag().getUrls().get(0);
            if (ad.position == -1.0F)
                controller.playAd(url, AdPosition.PRE, AdPosition.PRE.toString());
            else if (ad.position == -2.0F) {
                controller.playAd(url, AdPosition.POST, AdPosition.POST.toString());
            }
            else {
                // The midroll label is whole seconds: the cast applies before the integer
                // division, so 95500 ms gives "95".
                controller.playAd(url, AdPosition.MID, Integer.toString((int)ad.position/1000));
            }
            adStarted = true;
        }
    }

    /**
     * Cue points are in seconds and cover midrolls only. Float division keeps fractions, so 95500
     * ms is reported as 95.5.
     */
    private void reportCuePoints()
    {
        List<Float> shotgun = new ArrayList<Float>();
        for (ScheduledAd ad : pendingAds) {
            if (ad.position >= 0) {
                shotgun.add(ad.position / 1000);
            }
        }
        controller.setCuePoints(shotgun);
        cuePointsSent = true;
    }

    /**
     * Resolves percentage offsets, reports the cue points and starts monitoring the content progress.
     * @return false if a preroll was already started before monitoring began, otherwise true
     */
    @Override
    public boolean update()
    {
        // Handle percentage timeoffsets
        if (!deferredAds.isEmpty()) {
            // Update the times
            for (ScheduledAd ad : deferredAds) {
                // Deferred ads are given the current playback position before they are sorted by
                // position.
                ad.setCurrentTime(playbackState.getPosition());
            }
            // Need to pull out current queue
            ArrayList<ScheduledAd> temp = sortAds(new ArrayList<ScheduledAd>(pendingAds));
            // Sort deferred ads
            deferredAds = sortAds(deferredAds);
            // Merge queues
            pendingAds = mergeAds(temp, deferredAds);
            deferredAds.clear();
        }
        // Stays true when nothing is pending.
        boolean blocked = true;
        if (!pendingAds.isEmpty()) {
            // Must be checked before advanceAd() and before the monitor is created below, both of
            // which change what this test sees.
            if (monitor == null && adStarted && pendingAds.peek().position == -1.0F)
                blocked = false;

            // Report the cue points once
            if (!cuePointsSent) reportCuePoints();

            // A preroll at the head is advanced at once instead of waiting for the monitor's next
            // poll.
            if (pendingAds.peek().position == -1.0F) advanceAd();

            // Only one monitor runs at a time. A thread that exited because the queue drained is
            // replaced.
            if (monitor == null || !monitor.isAlive()) {
                monitor = new ProgressMonitor();
                monitor.start();
            }
        }

        return blocked;
    }

    @Override
    public void onCuePoints(List<Float> cuePoints)
    {
    }

    @Override
    public void onPlaybackResumed()
    {
        playbackBlocked = false;
        ScheduledAd ad = pendingAds.peek();
        if (ad != null) {
            // Don't need to synchronize here, start/advance are already synchronized methods
            if (ad.position == -1.0F || ad.position == -2.0F)
                startNextAd();
            // If the preroll has not become active yet, content is paused before advancing to it.
            if (ad.position == -1.0F && !controller.adActive) {
                playbackState.pauseContent();
                advanceAd();
            } else if (current != null && current.position == -2.0F && !pendingAds.isEmpty()) {
                advanceAd();
            }
        }
    }

    @Override
    public void release()
    {
        // Disconnect the various listeners
        eventBus.removeAdErrorListener(this);
        eventBus.removeAdCompleteListener(this);
        eventBus.removePlaylistItemListener(this);
        eventBus.removeAdSkippedListener(this);

        if (monitor != null) {
            // Interrupting ends the monitor's sleep and its loop.
            monitor.interrupt();
            monitor = null;
        }
    }

    /**
     * This is a no-op while blocked, or after an ad ended until startNextAd() resets adEnded. The
     * head is removed into current only when no ad is active; otherwise it stays queued.
     */
    private synchronized void advanceAd()
    {
        if (playbackBlocked || adEnded)
            return;

        // Only restart playback when the current ad isn't at the same position as the pending ad
        ScheduledAd next = pendingAds.peek();
        // restartPlayback is cleared only when the next queued ad shares the current ad's
        // position.
        if (current != null && next != null && (float)current.position == next.position) {
            controller.restartPlayback = false;
        } else {
            controller.restartPlayback = true;
        }
        // Stays set until onAdStarted, onAdFinished, onAdError or onPlaybackResumed clears it.
        playbackBlocked = true;

        if (!controller.adActive) {
            controller.advance();
            current = pendingAds.poll();
        }
    }

    /**
     * An implementation of the {@link Thread} class that allows us to monitor the progress of
     * the content stream and fire off the ads at appropriate times based on the ad
     * schedule
     */
    private final class ProgressMonitor extends Thread
    {
        @Override
        public void run()
        {
            try {
                // The thread exits once the queue is empty; update() starts a new one when ads are
                // pending again.
                while (!pendingAds.isEmpty()) {
                    if (!playbackBlocked) {
                        VideoProgressUpdate progress = progressProvider.getContentProgress();
                        // If progress is ready
                        if (progress != VideoProgressUpdate.VIDEO_TIME_NOT_READY) {
                            ScheduledAd ad = pendingAds.peek();
                            if (ad != null) {
                                // Start the ad 10 seconds before its position, or before the end of the content for a postroll
                                boolean hitPostroll = ad.position != -2.0F
                                        ? 10000 + progress.getCurrentTime()*1000 >= ad.position
                                        : 10000 + progress.getCurrentTime()*1000 >= progress.getDuration() * 1000;

                                if (hitPostroll) startNextAd();

                                if (ad.position != -2.0F && (progress.getCurrentTime() * 1000) >= ad.position) {
                                    advanceAd();
                                }
                            }
                        }
                    }
                    // Sleep for half a second
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                // Monitoring was stopped
            }
        }
    }

    /**
     * Insertion sort. The first ad and every postroll are appended without comparison. Any other
     * ad goes before the first entry whose position is not smaller, so equal positions put the
     * later ad first. Example: [30000, -1, 10000] becomes [-1, 10000, 30000].
     */
    private static ArrayList<ScheduledAd> sortAds(List<ScheduledAd> pending)
    {
        ArrayList<ScheduledAd> completedAds = new ArrayList<ScheduledAd>();

        for (ScheduledAd cAd : pending) {
            // Strategy for correct insertion sort
            // The first ad and postrolls are appended without sorting
            if (completedAds.isEmpty() || cAd.position == -2.0F) {
                completedAds.add(cAd);
                continue;
            }
            // Need to compare positions by value
            boolean sorted = false;
            for (int i = 0; i < completedAds.size(); i++) {
                if (cAd.position <= completedAds.get(i).position) {
                    completedAds.add(i, cAd);
                    sorted = true;
                    break;
                }
            }
            // If we failed to insert cAd in the above loop, append it to the end
            if (!sorted) completedAds.add(cAd);
        }
        return completedAds;
    }

    // Merges two sorted lists into one queue
    private static ConcurrentLinkedQueue<ScheduledAd> mergeAds(List<ScheduledAd> prerolls, List<ScheduledAd> midrolls)
    {
        ConcurrentLinkedQueue<ScheduledAd> pendingAds = new ConcurrentLinkedQueue<ScheduledAd>();
        int mid = 0, pre = 0;

        for (int x = 0; x < (prerolls.size() + midrolls.size()); x++) {
            if (mid < prerolls.size() && pre < midrolls.size()) {
                ScheduledAd preAd = prerolls.get(mid);
                ScheduledAd midAd = midrolls.get(pre);

                // take from the first list
                if (preAd.position == -1.0F || midAd.position == -2.0F ||
                    (preAd.position >= 0 && (float)preAd.position <= midAd.position)) {
                    pendingAds.add(preAd);
                    mid++;
                }
                // take from the second list
                else if (midAd.position == -1.0F || preAd.position == -2.0F ||
                         (midAd.position >=0 && (float)preAd.position > midAd.position)) {
                    pendingAds.add(midAd);
                    pre++;
                }
            }
            else if (mid < prerolls.size()) {
                pendingAds.add(prerolls.get(mid));
                mid++;
            }
            else if (pre < midrolls.size()) {
                pendingAds.add(midrolls.get(pre));
                pre++;
            }
        }
        return pendingAds;
    }

    /**
     * Rebuilds the queue of pending ads for the selected playlist item.
     */
    @Override
    public void onPlaylistItem(int index, PlaylistItem item)
    {
        // Sync the currently playing playlist item index
        currentIndex = index;
        // Remove any ads that haven't been played from a previous video
        pendingAds.clear();
        // The index must be valid for the playlist given to setSchedule().
        PlaylistItem current = playlist != null ? playlist.get(currentIndex) : null;
        List<AdBreak> ads = current != null ? current.getAdBreaks() : null;

        // If we have ads for this item or we have an IMA schedule, time to load the ads
        if ((playlist != null && ads != null && ads.size() > 0) ||
                (schedule != null && schedule.getType() == AdCreative.IMA)) {
            // Per-item state is reset and the old monitor stopped, so a fresh monitor starts on
            // the next update().
            hasAds = true;
            cuePointsSent = false;
            this.current = null;
            if (monitor != null) {
                monitor.interrupt();
                monitor = null;
            }
        }

        try {
            // Schedule the ads for the current playlist item
            if (hasAds && pendingAds.isEmpty()) {
                ArrayList<ScheduledAd> completedAds = new ArrayList<ScheduledAd>();

                // Playlist item ads take precedence over the schedule's breaks
                if (playlist != null) {
                    ads = playlist.get(currentIndex).getAdBreaks();
                    // Fall back to the breaks of a VAST schedule
                    if ((ads == null && schedule instanceof VastSchedule) || (ads != null && ads.size() == 0 &&
                            schedule instanceof VastSchedule)) {
                        ads = ((VastSchedule)schedule).getBreaks();
                    }
                    if (ads != null) {
                        // Iterate through all of the ads found
                        for (AdBreak adBreak : ads) {
                            // Percentage offsets are resolved later in update()
                            ScheduledAd item2 = new ScheduledAd(adBreak);
                            // Offsets containing "%" are resolved later in update().
                            if (item2.adBreak.getOffset().contains("%")) {
                                deferredAds.add(item2);
                            } else {
                                item2.setCurrentTime(playbackState.getPosition());
                                completedAds.add(item2);
                            }
                        }
                    }
                }

                // Completed list should be sorted regardless of how we get here
                Collections.sort(completedAds);
                // Save the new pending queue
                pendingAds = new ConcurrentLinkedQueue<ScheduledAd>(completedAds);

                // A preroll has position -1
                ScheduledAd toPlay = pendingAds.peek();
                // A preroll is started as soon as the item is selected.
                if (toPlay != null && toPlay.position == -1.0F) startNextAd();
            }
        } catch (AdvertisingException e) {
            // We failed to load the ad schedule
            e.printStackTrace();
        }
    }

    /**
     * Queues a pending postroll before playback starts.
     */
    @Override
    public void onBeforePlay()
    {
        if (hasAds && !pendingAds.isEmpty()) {
            ScheduledAd toPlay = pendingAds.peek();
            // Only a postroll at the head counts here, meaning every earlier ad has been consumed.
            if (toPlay != null && toPlay.position == -2) {
                advanceAd();
                postRollQueued = true;
            }
        }
    }

    @Override
    public boolean hasPostRoll()
    {
        if (hasAds && !pendingAds.isEmpty()) {
            // Scans the whole queue, not just the head.
            for (ScheduledAd pendingAd : pendingAds) {
                if (pendingAd.position == -2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isPostRollQueued()
    {
        return postRollQueued;
    }

    /**
     * @return false while a postroll is current or a preroll is pending, otherwise true
     */
    @Override
    public boolean canPlayContent()
    {
        boolean canPlayContent;
        // A postroll is current
        if (current != null && current.position == -2.0F) {
            canPlayContent = false;
        } else {
            ScheduledAd toPlay = pendingAds.peek();
            canPlayContent = toPlay == null || toPlay.position != -1.0F;
        }
        return canPlayContent;
    }

    @Override
    public boolean isPreRollPlaying()
    {
        return current != null && current.position == -1.0F;
    }

    @Override
    public void onAdStarted(String tag)
    {
        // Clearing both flags lets the monitor and advanceAd() act again.
        playbackBlocked = false;
        adStarted = false;
    }

    @Override
    public void onAdFinished(String tag, String message)
    {
        playbackBlocked = false;
        adStarted = false;
        // adEnded keeps advanceAd() idle until the next startNextAd().
        adEnded = true;

        // Drop the current ad if it is still at the head of the queue
        if (current != null && !pendingAds.isEmpty() && pendingAds.peek().equals(current)) {
            pendingAds.poll();
        }
    }

    @Override
    public void onAdComplete(String tag)
    {
        onAdFinished(tag, null);
    }

    @Override
    public void onAdSkipped(String tag)
    {
        onAdFinished(tag, null);
    }

    @Override
    public void onAdError(String tag, String message)
    {
        // Release playback to continue after an AdError
        onAdStarted(tag);
    }
}
