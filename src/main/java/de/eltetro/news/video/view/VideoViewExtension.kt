package de.eltetro.news.video.view

import android.view.ViewGroup
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.media.f.d
import de.eltetro.news.AppConstants
import de.eltetro.news.article.widgets.video.presenter.PlayerStates
import de.eltetro.news.article.widgets.video.presenter.VideoState
import de.eltetro.news.common.androidview.removeFromParent
import de.eltetro.news.common.view.viewextension.ViewExtension

/*
 * Wrapper for com.longtailvideo.jwplayer.JWPlayerView
 * */
abstract class VideoViewExtension : ViewExtension, VideoPlayback {
    protected var playerView: JWPlayerView? = null

    private var eventDelegate: PlayerEventDelegate? = null
    /**
     * resumeVideoState loads the item only while this is false; playVideoFromStart always loads.
     */
    private var videoIsLoaded: Boolean = false
    private var prerollWatched: Boolean = false

    override val prerollWasWatched: Boolean
        get() = prerollWatched

    override val position: Long
        get() {
            // Reports 0 while no player view is attached.
            return playerView?.position ?: 0
        }

    override fun setFullScreen(fullscreen: Boolean, allowRotation: Boolean) {
        playerView?.a(fullscreen, allowRotation)
    }

    fun setJWPlayerView(playerView: JWPlayerView) {
        this.playerView = playerView
        this.playerView?.setSkin(AppConstants.jwPlayerCssUrl)

        addVideoEventListeners(playerView)
        setFullscreenHandler(playerView)
    }

    private fun setFullscreenHandler(playerView: JWPlayerView) {
        playerView.setFullscreenHandler(safeFullscreenHandler)
    }

    private fun addVideoEventListeners(playerView: JWPlayerView) {
        playerView.a(object : com.longtailvideo.jwplayer.g.b.b_2.v {
            override fun d(playerState: PlayerState) {
                eventDelegate?.videoStartedPlaying()
            }

        })

        playerView.a(object : com.longtailvideo.jwplayer.g.b.b_2.ah {
            override fun a(position: Long, duration: Long) {

                eventDelegate?.videoIsPlaying(position, duration)
            }
        })

        playerView.a(object : com.longtailvideo.jwplayer.g.b.b_2.i {
            override fun b() {
                eventDelegate?.videoCompleted()
            }
        })

        // Whenever this listener fires, the pre-roll counts as watched until the next
        // playVideoFromStart.
        playerView.a(object : com.longtailvideo.jwplayer.g.b.a_2.e {
            override fun a(event: com.longtailvideo.jwplayer.g.c_2) {
                prerollWatched = true
            }
        })
    }

    fun setEventDelegate(eventDelegate: PlayerEventDelegate) {
        this.eventDelegate = eventDelegate
    }

    override fun resumeVideoState(playlistItem: d, state: VideoState) {
        prerollWatched = state.prerollWasWatched
        playerView?.let { view ->
            view.g()
            // Later resumes reuse the item that is already loaded instead of loading it again.
            if (!videoIsLoaded) {
                view.a(playlistItem)
                videoIsLoaded = true
            }

            // restore position if player was in playing or buffering state
            if (state.playerState != PlayerStates.STATE_IDLE) {
                // This listener removes itself after it first fires, so the saved position is
                // applied only once.
                view.a(ResumePositionListener(view, this, playlistItem, state))

                // STATE_BUFFERING is what playerState reports for a paused player, so those states
                // get the extra seek listener.
                if (state.playerState == PlayerStates.STATE_BUFFERING) {
                    view.a(ResumeSeekListener(view))
                }
                view.a()
            }
        }
    }

    override fun playVideoFromStart(playlistItem: d, position: Long, skipPreRoll: Boolean) {
        prerollWatched = false

        playerView?.let { view ->
            view.g()
            view.a(playlistItem)
            videoIsLoaded = true
            view.a()
        }
    }

    override fun pause() {
        playerView?.let { view ->
            if (view.state != PlayerState.PAUSED) {
                view.b()
            }
        }
    }

    override fun stopAndDetach() {
        playerView?.c()
        playerView?.h()
        playerView?.removeFromParent()
    }

    /**
     * PLAYING and BUFFERING map to STATE_PLAYING, PAUSED to STATE_BUFFERING, and anything else, or
     * no view, to STATE_IDLE.
     */
    override val playerState: Int
        get() = playerView?.let {
            when (it.state) {
                PlayerState.PLAYING, PlayerState.BUFFERING -> PlayerStates.STATE_PLAYING
                PlayerState.PAUSED -> PlayerStates.STATE_BUFFERING
                else -> PlayerStates.STATE_IDLE
            }
        } ?: PlayerStates.STATE_IDLE

    // Need a custom fullscreen handler that makes sure that fullscreenRequested/fullscreenExitRequested
    // methods are called only once
    private val safeFullscreenHandler = object : com.longtailvideo.jwplayer.h.b_2 {

        // Toggles, so enter and exit each reach the delegate only once per transition; repeated
        // calls are ignored.
        private var fullscreenRequested = false

        override fun a() {
            if (!fullscreenRequested) {
                eventDelegate?.fullScreenRequested()
                fullscreenRequested = true
            }
        }

        override fun b() {
            if (fullscreenRequested) {
                eventDelegate?.fullScreenExitRequested()
                fullscreenRequested = false
            }
        }

        // The remaining handler callbacks do nothing.
        override fun a(landscape: Boolean) {}
        override fun e(fullScreen: Boolean) {}
        override fun c() {}

        override fun a(layoutParams: ViewGroup.LayoutParams?) {}
        override fun e() {}
        override fun f() {}
    }
}
