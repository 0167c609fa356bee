/*
 * One-shot play listener that seeks the player to the position saved in a VideoState the first
 * time playback starts.
 */
package de.eltetro.news.video.view

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import com.longtailvideo.jwplayer.model.listeners.player.PlayListener
import de.eltetro.news.article.widgets.video.presenter.VideoState

internal class ResumePositionListener(private val view: JWPlayerView, val extension: VideoViewExtension, private val item: PlaylistItem, private val state: VideoState) : PlayListener {

    override fun onPlay(playerState: PlayerState) {
        // Removed before seeking, so later play events, such as after a pause, don't jump back
        // again.
        view.removePlayListener(this) // only restore pos once
        view.seek(state.positionMillis)
    }
}
