/*
 * Thin front for a video overlay: playback calls go to VideoOverlayPresenter, and view wiring goes
 * to VideoOverlayViewExtension. setup must come first, because it hands the video data to the
 * presenter and stores the RecyclerView and container that replacePlaceholder reuses.
 */
package de.eltetro.news.article.widgets.video.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.longtailvideo.jwplayer.JWPlayerView
import de.eltetro.news.article.widgets.video.presenter.VideoOverlayPresenter
import de.eltetro.news.article.widgets.video.presenter.VideoState
import de.eltetro.news.data.articles.model.VideoData

class VideoOverlayController {
    private var placeHolder: View? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var overlayContainer: ViewGroup
    private lateinit var overlayExtension: VideoOverlayViewExtension
    private lateinit var presenter: VideoOverlayPresenter

    fun setup(placeHolder: View, recyclerView: RecyclerView, overlayContainer: ViewGroup, tapLayout: View, videoData: VideoData) {
        presenter.setVideoData(videoData)
        this.placeHolder = placeHolder
        this.recyclerView = recyclerView
        this.overlayContainer = overlayContainer
        overlayExtension.setViews(recyclerView, placeHolder, overlayContainer, tapLayout)
    }

    fun playVideo(videoState: VideoState) {
        presenter.playVideo(videoState)
    }

    fun stopPlayer() {
        presenter.stopAndDetachPlayer()
    }

    /**
     * Keeps the RecyclerView and container stored by setup and swaps only the placeholder and tap
     * layout.
     */
    fun replacePlaceholder(newPlaceholder: View, tapLayout: View) {
        placeHolder = newPlaceholder
        overlayExtension.setViews(recyclerView, newPlaceholder, overlayContainer, tapLayout)
    }

    fun postPositionUpdate() {
        // Posting to the placeholder's queue runs the update after pending work on its thread;
        // with no placeholder set yet, nothing is scheduled.
        placeHolder?.post {
            overlayExtension.updatePosition()
        }
    }

    fun setPlayerView(player: JWPlayerView) {
        overlayExtension.setJWPlayerView(player)
    }
}
