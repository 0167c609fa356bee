/*
 * Presents a video poster in an article. Binding the data decides whether the headline is shown. A
 * poster click opens the video when a connection exists and otherwise posts a connection-error
 * snackbar. bindVideoData must run before any click, since videoData is lateinit.
 */
package de.eltetro.news.article.widgets.video.presenter

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import de.eltetro.news.article.widgets.video.view.HeadlineVisibilityListener
import de.eltetro.news.article.widgets.video.view.VideoPosterListener
import de.eltetro.news.common.ConnectionChecker
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.events.SnackbarMessage
import de.eltetro.news.data.articles.model.Role
import de.eltetro.news.data.articles.model.VideoData
import javax.inject.Inject

class VideoPosterPresenter @Inject constructor(
    private val uiNavigator: ContentNavigator,
    private val connectionChecker: ConnectionChecker,
    private val activityBus: DefaultEvent,
    private val resources: Resources
) : VideoPosterListener {

    private lateinit var videoData: VideoData
    lateinit var viewExtension: HeadlineVisibilityListener

    fun bindVideoData(videoData: VideoData) {
        this.videoData = videoData
        val hasEmptyHeadline = videoData.articleVideo.headline.isNullOrBlank()

        // The headline is only visible for non-opener videos that have one
        val showHeadline = videoData.articleVideo.role != Role.OPENER && !hasEmptyHeadline
        viewExtension.setHeadlineVisible(showHeadline)
    }

    override fun videoPosterClicked() {
        if (connectionChecker.isConnected()) {
            uiNavigator.showVideo(videoData)
        } else {
            // Offline clicks never navigate; they only post the error message on the activity bus.
            activityBus.post(SnackbarMessage(resources.getString(R.string.error_connection), 0))
        }
    }

}
