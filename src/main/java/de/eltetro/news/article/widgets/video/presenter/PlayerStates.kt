/*
 * Integer player-state constants used by the saved video state and the presenters.
 */
package de.eltetro.news.article.widgets.video.presenter

class PlayerStates {
    companion object {
        const val STATE_IDLE = 0
        const val STATE_BUFFERING = 1
        const val STATE_PLAYING = 2
    }
}
