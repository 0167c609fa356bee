// Stand-in for the video player SDK's player view (the SDK is not served by any registry).
// A plain player that plays nothing: it keeps the loaded playlist item, its state and position,
// and reports play, ad, time, seek, complete and fullscreen events to the listeners the app adds.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.model.listeners.ad.AdCompleteListener;
import com.longtailvideo.jwplayer.model.listeners.player.CompleteListener;
import com.longtailvideo.jwplayer.model.listeners.player.PlayListener;
import com.longtailvideo.jwplayer.model.listeners.player.SeekedListener;
import com.longtailvideo.jwplayer.model.listeners.player.TimeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JWPlayerView extends FrameLayout {
    private static final String PRE_ROLL = "pre";
    private static final String POST_ROLL = "post";

    private final List<PlayListener> playListeners = new CopyOnWriteArrayList<>();
    private final List<TimeListener> timeListeners = new CopyOnWriteArrayList<>();
    private final List<CompleteListener> completeListeners = new CopyOnWriteArrayList<>();
    private final List<SeekedListener> seekedListeners = new CopyOnWriteArrayList<>();
    private final List<AdCompleteListener> adCompleteListeners = new CopyOnWriteArrayList<>();

    private FullscreenHandler fullscreenHandler;
    private PlaylistItem playlistItem;
    private PlayerState state = PlayerState.IDLE;
    private long position;
    private long duration;
    private boolean fullscreen;
    private String skin;

    public JWPlayerView(Context context) {
        super(context);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerState getState() {
        return state;
    }

    public long getPosition() {
        return position;
    }

    public PlaylistItem getPlaylistItem() {
        return playlistItem;
    }

    public void setSkin(String skinUrl) {
        // The skin is only stored and never applied, whereas the SDK's player loads and shows it.
        this.skin = skinUrl;
    }

    public void setFullscreenHandler(FullscreenHandler handler) {
        this.fullscreenHandler = handler;
    }

    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        this.fullscreen = fullscreen;
        if (fullscreenHandler != null) {
            fullscreenHandler.onAllowRotationChanged(allowRotation);
            if (fullscreen) {
                fullscreenHandler.onFullscreenRequested();
            } else {
                fullscreenHandler.onFullscreenExitRequested();
            }
        }
    }

    public void addPlayListener(PlayListener listener) {
        playListeners.add(listener);
    }

    public void removePlayListener(PlayListener listener) {
        playListeners.remove(listener);
    }

    public void addTimeListener(TimeListener listener) {
        timeListeners.add(listener);
    }

    public void addCompleteListener(CompleteListener listener) {
        completeListeners.add(listener);
    }

    public void addSeekedListener(SeekedListener listener) {
        seekedListeners.add(listener);
    }

    public void removeSeekedListener(SeekedListener listener) {
        seekedListeners.remove(listener);
    }

    public void addAdCompleteListener(AdCompleteListener listener) {
        adCompleteListeners.add(listener);
    }

    /**
     * Loads the item in place of the current one; the player stands idle at its start.
     */
    public void load(PlaylistItem item) {
        playlistItem = item;
        state = PlayerState.IDLE;
        position = 0;
        duration = 0;
    }

    /**
     * Plays the loaded item: play event, pre-roll ads, the (empty) content with one time event,
     * then completion and post-roll ads. A listener that pauses or stops the player stops the run.
     */
    public void play() {
        // Unlike the SDK's player, which streams the item and reports time as it goes, this stub
        // runs the whole item inside this call. After load, it sends one onTime with position and
        // duration both 0, then complete and the post-roll ads, and leaves the player IDLE.
        if (playlistItem == null || state == PlayerState.PLAYING) {
            return;
        }
        PlayerState oldState = state;
        state = PlayerState.PLAYING;
        for (PlayListener listener : playListeners) {
            listener.onPlay(oldState);
        }
        if (state != PlayerState.PLAYING) {
            return;
        }
        if (oldState == PlayerState.IDLE && position == 0) {
            playAds(PRE_ROLL);
        }
        for (TimeListener listener : timeListeners) {
            listener.onTime(position, duration);
        }
        if (state != PlayerState.PLAYING) {
            return;
        }
        position = duration;
        state = PlayerState.IDLE;
        for (CompleteListener listener : completeListeners) {
            listener.onComplete();
        }
        playAds(POST_ROLL);
    }

    public void pause() {
        if (state == PlayerState.PLAYING || state == PlayerState.BUFFERING) {
            state = PlayerState.PAUSED;
        }
    }

    public void seek(long position) {
        // This stub clamps the position and fires onSeeked at once, unlike the SDK, which reports
        // it when the seek has finished. With duration 0 only the lower bound 0 applies, so
        // seek(-5) gives 0 and seek(90) keeps 90.
        this.position = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        for (SeekedListener listener : seekedListeners) {
            listener.onSeeked();
        }
    }

    public void stop() {
        state = PlayerState.IDLE;
        position = 0;
    }

    public void onResume() {
        if (fullscreenHandler != null) {
            fullscreenHandler.onResume();
        }
    }

    public void onPause() {
        pause();
        if (fullscreenHandler != null) {
            fullscreenHandler.onPause();
        }
    }

    public void onDestroy() {
        stop();
        if (fullscreenHandler != null) {
            fullscreenHandler.onDestroy();
        }
        playListeners.clear();
        timeListeners.clear();
        completeListeners.clear();
        seekedListeners.clear();
        adCompleteListeners.clear();
    }

    private void playAds(String offset) {
        for (AdBreak adBreak : playlistItem.getAdBreaks()) {
            if (offset.equals(adBreak.getOffset())) {
                String tag = adBreak.getTag() != null ? adBreak.getTag().getTag() : null;
                for (AdCompleteListener listener : adCompleteListeners) {
                    listener.onAdComplete(tag);
                }
            }
        }
    }
}
