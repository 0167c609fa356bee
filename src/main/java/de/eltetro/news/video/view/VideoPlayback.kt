package de.eltetro.news.video.view

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import de.eltetro.news.article.widgets.video.presenter.VideoState

/*
 * Interface for ViewExtensions that can execute certain video playing related operations.
 * */
interface VideoPlayback {
    /*
    * Playing video from scratch
    * */
    fun playVideoFromStart(playlistItem: PlaylistItem, positionMillis: Long = 0, skipPreRoll: Boolean = false)

    /*
    * Resume in the middle of a video
    * */
    fun resumeVideoState(playlistItem: PlaylistItem, state: VideoState)
    fun pause()
    fun stopAndDetach()
    fun setFullScreen(fullscreen: Boolean, allowRotation: Boolean)
    val prerollWasWatched: Boolean
    /**
     * Holds one of the PlayerStates constants; the shown implementation yields STATE_PLAYING,
     * STATE_BUFFERING or STATE_IDLE.
     */
    val playerState: Int
    val position: Long
}
