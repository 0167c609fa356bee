/*
 * Listens to cast manager events and playlist item changes, and on each item change may hide the
 * web player's captions button when the new item has no WebVTT track. The constructor registers
 * the instance with the cast manager under all five cast listener kinds, so it needs an
 * initialized manager. The playlist handler reads the public player field, which the constructor
 * does not set.
 */
package com.longtailvideo.jwplayer.cast;

import android.content.Context;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.player.PlayerEvents;
import com.longtailvideo.jwplayer.player.PlayerSettings;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.core.PlayerEngine;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.model.events.WebEvents;
import com.longtailvideo.jwplayer.media.captions.CaptionsParser;

import java.util.List;

/**
 * Cast listener that hides the player's captions button when no vtt track is available
 */

public final class CastController implements CastCallbacks.PlaybackListener, CastCallbacks.ControlListener, CastCallbacks.ConnectionListener, CastCallbacks.VisibilityListener, CastCallbacks.SessionListener, WebEvents.PlaylistItemListener {

    private PlayerEngine core;

    public PlayerCore player;

    public CastManager castManager;

    private Context context;

    private final PlayerSettings settings;

    private final PlayerEvents events;

    private JWPlayerView playerView;

    public CastController(Context inputcontext, CastManager inputcastManager, PlayerEngine inputcore, JWPlayerView inputplayerView, PlayerSettings inputsettings, PlayerEvents inputevents) {
        this.context = inputcontext;
        this.castManager = inputcastManager;
        this.core = inputcore;
        this.playerView = inputplayerView;
        this.settings = inputsettings;
        this.events = inputevents;

        this.castManager.addSessionListener(this);
        this.castManager.addVisibilityListener(this);
        this.castManager.addConnectionListener(this);
        this.castManager.addPlaybackListener(this);
        this.castManager.addControlListener(this);
    }

    @Override
    public final void onPlaylistItemChanged(int i, PlaylistItem playlistItem) {
        player.refresh();
        if (player.playerState.state == 1) {
            hideCaptionsIfNoTracks(playlistItem);
        }
    }

    /**
     * A null item does nothing, and a null or empty track list counts as having no vtt track. The
     * scan stops at the first track whose file ends in .vtt, so one such track among many keeps
     * the button visible.
     */
    private void hideCaptionsIfNoTracks(PlaylistItem playlistItem) {
        if (playlistItem != null) {
            List<CaptionsParser> tracks = playlistItem.getTracks();

            // Hide the captions button if there is no vtt track
            boolean hideSubtitles = true;
            if (tracks != null) {
                for (CaptionsParser track : tracks) {
                    if (MediaInfoUtils.isVttTrack(track.getFile())) {
                        hideSubtitles = false;
                        break;
                    }
                }
            }
            if (hideSubtitles) {
                // The button is hidden through injected JavaScript that targets the control bar's
                // cc icon; nothing in this class shows it again.
                player.runJavascript("document.querySelector('.jw-controlbar .jw-icon-cc').style.display = 'none';");
            }
        }
    }
}
