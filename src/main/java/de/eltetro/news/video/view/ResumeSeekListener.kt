package de.eltetro.news.video.view

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.model.listeners.player.SeekedListener

/**
 * Resuming a video that was paused: once the player has sought to the saved position, this pauses
 * it again and removes itself.
 */
internal class ResumeSeekListener(private val view: JWPlayerView) : SeekedListener {

    override fun onSeeked() {
        view.removeSeekedListener(this)
        view.pause()
    }
}
