/*
 * Snapshot of one video's player state, position and preroll flag, keyed by its id.
 */
package de.eltetro.news.article.widgets.video.presenter

data class VideoState(
    val uniqueVideoId: String = "",
    val playerState: Int = PlayerStates.STATE_IDLE,
    val positionMillis: Long = 0,
    val preRollWasWatched: Boolean = false
)
