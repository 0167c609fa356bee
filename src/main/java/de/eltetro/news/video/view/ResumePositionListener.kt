package de.eltetro.news.video.view

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.media.f.d
import de.eltetro.news.article.widgets.video.presenter.VideoState

/**
 * On the first player state change after a resume, this seeks to the saved position and removes
 * itself.
 */
internal class ResumePositionListener(private val view: JWPlayerView, val extension: VideoViewExtension, private val item: d, private val state: VideoState) : com.longtailvideo.jwplayer.g.b.b_2.v {

    override fun d(playerState: PlayerState) {
        view.b(this) // only restore pos once
        view.a(state.positionMillis)
    }
}
