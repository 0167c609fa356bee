/*
 * Wraps a JW Player view so a presenter can start, resume, pause and stop playback.
 * setJWPlayerView must come first; until then every operation does nothing and the getters report
 * 0 or idle. Player events reach the PlayerEventDelegate through listeners added to the view.
 * Fullscreen changes pass through a handler that forwards each request only once. Ad completion
 * and load status are kept here so a VideoState can be saved and later resumed.
 */
package de.eltetro.news.video.view

import android.view.ViewGroup
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import com.longtailvideo.jwplayer.model.listeners.ad.AdCompleteListener
import com.longtailvideo.jwplayer.model.listeners.player.CompleteListener
import com.longtailvideo.jwplayer.model.listeners.player.PlayListener
import com.longtailvideo.jwplayer.model.listeners.player.TimeListener
import de.eltetro.news.AppConstants
import de.eltetro.news.article.widgets.video.presenter.PlayerStates
import de.eltetro.news.article.widgets.video.presenter.VideoState
import de.eltetro.news.common.androidview.removeFromParent
import de.eltetro.news.common.view.viewextension.ViewExtension

/*
 * Wrapper for com.longtailvideo.jwplayer.JWPlayerView
 * */
abstract class VideoViewExtension : ViewExtension, VideoPlayback {
    /**
     * Null until setJWPlayerView is called; subclasses see it too and get the same null case.
     */
    protected var playerView: JWPlayerView? = null

    private var eventDelegate: PlayerEventDelegate? = null
    /**
     * Set by the first load and never cleared in this class, so resumeVideoState loads the item
     * only once per extension.
     */
    private var videoIsLoaded: Boolean = false
    /**
     * Set when any ad break completes, whatever its tag, or taken from a restored or
     * skipped-pre-roll state.
     */
    private var prerollWatched: Boolean = false

    override val prerollWasWatched: Boolean
        get() = prerollWatched

    override val position: Long
        get() {
            return playerView?.position ?: 0
        }

    override fun setFullScreen(fullscreen: Boolean, allowRotation: Boolean) {
        playerView?.setFullscreen(fullscreen, allowRotation)
    }

    fun setJWPlayerView(playerView: JWPlayerView) {
        this.playerView = playerView
        this.playerView?.setSkin(AppConstants.jwPlayerCssUrl)

        // Each call adds a new set of listeners to the given view.
        addVideoEventListeners(playerView)
        setFullscreenHandler(playerView)
    }

    private fun setFullscreenHandler(playerView: JWPlayerView) {
        playerView.setFullscreenHandler(safeFullscreenHandler)
    }

    private fun addVideoEventListeners(playerView: JWPlayerView) {
        // The delegate is read when each event fires, so events that arrive before
        // setEventDelegate are dropped.
        playerView.addPlayListener(object : PlayListener {
            override fun onPlay(playerState: PlayerState) {
                eventDelegate?.videoStartedPlaying()
            }

        })

        playerView.addTimeListener(object : TimeListener {
            override fun onTime(position: Long, duration: Long) {

                eventDelegate?.videoIsPlaying(position, duration)
            }
        })

        playerView.addCompleteListener(object : CompleteListener {
            override fun onComplete() {
                eventDelegate?.videoCompleted()
            }
        })

        playerView.addAdCompleteListener(object : AdCompleteListener {
            override fun onAdComplete(tag: String?) {
                prerollWatched = true
            }
        })
    }

    fun setEventDelegate(eventDelegate: PlayerEventDelegate) {
        this.eventDelegate = eventDelegate
    }

    override fun resumeVideoState(playlistItem: PlaylistItem, state: VideoState) {
        // Example: a state saved while buffering at 42000 ms loads the item if needed, registers
        // the resume listener and a seek listener, and plays; the first onPlay then seeks to
        // 42000. An idle state only loads the item and does not play.
        prerollWatched = state.preRollWasWatched
        playerView?.let { view ->
            view.onResume()
            if (!videoIsLoaded) {
                view.load(playlistItem)
                videoIsLoaded = true
            }

            // restore position if player was in playing or buffering state
            if (state.playerState != PlayerStates.STATE_IDLE) {
                view.addPlayListener(ResumePositionListener(view, this, playlistItem, state))

                if (state.playerState == PlayerStates.STATE_BUFFERING) {
                    view.addSeekedListener(ResumeSeekListener(view))
                }
                view.play()
            }
        }
    }

    override fun playVideoFromStart(playlistItem: PlaylistItem, position: Long, skipPreRoll: Boolean) {
        // As in resumeVideoState, a skipped pre-roll counts as watched; the caller's item leaves it out.
        prerollWatched = skipPreRoll

        playerView?.let { view ->
            view.onResume()
            view.load(playlistItem)
            videoIsLoaded = true
            // A start position is applied once playback starts, as a resumed position is.
            if (position > 0) view.addPlayListener(ResumePositionListener(view, this, playlistItem, VideoState(positionMillis = position)))
            view.play()
        }
    }

    override fun pause() {
        // A pause is issued only when the player isn't already paused.
        playerView?.let { view ->
            if (view.state != PlayerState.PAUSED) {
                view.pause()
            }
        }
    }

    override fun stopAndDetach() {
        // The view is stopped, then destroyed, then removed from its parent. The reference is
        // kept, so later calls still reach the destroyed view.
        playerView?.stop()
        playerView?.onDestroy()
        playerView?.removeFromParent()
    }

    override val playerState: Int
        get() = playerView?.let {
            // Turns the player's state into PlayerStates codes, with STATE_IDLE when there is no
            // view. Both playing and buffering report STATE_PLAYING, which resumeVideoState treats
            // as a state to restart.
            when (it.state) {
                PlayerState.PLAYING, PlayerState.BUFFERING -> PlayerStates.STATE_PLAYING
                PlayerState.PAUSED -> PlayerStates.STATE_BUFFERING
                else -> PlayerStates.STATE_IDLE
            }
        } ?: PlayerStates.STATE_IDLE

    // Need a custom fullscreen handler that makes sure that fullscreenRequested/fullscreenExitRequested
    // methods are called only once
    private val safeFullscreenHandler = object : FullscreenHandler {

        // Tracks whether a request has been forwarded. A request, a second request and then an
        // exit give one fullScreenRequested and one fullScreenExitRequested call; an exit with no
        // open request is ignored.
        private var fullscreenRequested = false

        override fun onFullscreenRequested() {
            if (!fullscreenRequested) {
                eventDelegate?.fullScreenRequested()
                fullscreenRequested = true
            }
        }

        override fun onFullscreenExitRequested() {
            if (fullscreenRequested) {
                eventDelegate?.fullScreenExitRequested()
                fullscreenRequested = false
            }
        }

        // These callbacks are left empty, so this handler only forwards the two fullscreen
        // requests.
        override fun onAllowRotationChanged(landscape: Boolean) {}
        override fun setUseFullscreenLayoutFlags(fullScreen: Boolean) {}
        override fun onResume() {}

        override fun updateLayoutParams(layoutParams: ViewGroup.LayoutParams?) {}
        override fun onPause() {}
        override fun onDestroy() {}
    }
}
