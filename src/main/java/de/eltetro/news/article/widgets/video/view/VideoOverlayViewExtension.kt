package de.eltetro.news.article.widgets.video.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.video.view.VideoViewExtension

/**
 * Inline player laid over the article list: the player view follows the widget's placeholder while
 * the list scrolls.
 */
class VideoOverlayViewExtension(private val placer: VideoOverlayPlacer) : VideoViewExtension() {

    /**
     * Puts the player over placeHolder; the player then takes the taps that went to tapLayout.
     */
    fun setViews(recyclerView: RecyclerView, placeHolder: View, overlayContainer: ViewGroup, tapLayout: View) {
        playerView?.let {
            placer.attachOverlay(placeHolder, it, overlayContainer, recyclerView)
            tapLayout.visibility = View.GONE
        }
    }

    fun updatePosition() {
        placer.updateOverlay()
    }
}
