package de.eltetro.news.article.widgets.video.view

import android.databinding.ObservableBoolean
import de.eltetro.news.article.widgets.video.presenter.PlayerStates
import de.eltetro.news.article.widgets.video.presenter.VideoState
import de.eltetro.news.data.articles.model.VideoData

/**
 * Inline player variant of the video widget: plays the video in an overlay over the article list.
 */
class VideoWidgetViewExtension(private val overlayController: VideoOverlayController) : HeadlineVisibilityListener {

    val headlineVisible = ObservableBoolean(false)

    /**
     * Id of the video this widget shows.
     */
    var playerVideoId: String? = null
        private set

    override fun setHeadlineVisible(visible: Boolean) {
        headlineVisible.set(visible)
    }

    fun setPlayerVideoId(uniqueVideoId: String) {
        playerVideoId = uniqueVideoId
    }

    /**
     * Plays from the saved state, or from the start when there is none.
     */
    fun playVideo(videoData: VideoData, state: VideoState?) {
        overlayController.playVideo(state ?: VideoState(videoData.uniqueId, PlayerStates.STATE_PLAYING))
    }
}
