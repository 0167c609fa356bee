/*
 * Presenter for an article video widget that follows the activity lifecycle, restores playback
 * from stored per-video state and starts playback when the poster is tapped. It registers with the
 * lifecycle delegator on construction and unregisters in onDestroy. viewExtension must be set
 * before setVideoData, and setVideoData must run before onResume or a poster click, since those
 * paths read lateinit fields.
 */
package de.eltetro.news.article.widgets.video.presenter

import android.content.res.Resources

import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ConnectionChecker
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.events.SnackbarMessage
import de.eltetro.news.data.articles.model.Role
import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.article.widgets.video.view.VideoPosterListener
import de.eltetro.news.article.widgets.video.view.VideoWidgetViewExtension

import javax.inject.Inject

class ArticleVideoWidgetPresenter @Inject constructor(
        private val videoStateRepository: VideoStateRepository,
        private val activityLifecycle: ActivityMainLifecycleDelegator,
        private val connectionChecker: ConnectionChecker,
        private val activityBus: DefaultEvent,
        private val resources: Resources) : VideoPosterListener, MainLifecycleDelegate {
    lateinit var viewExtension: VideoWidgetViewExtension
    private lateinit var videoData: VideoData

    init {
        activityLifecycle.registerDelegate(this)
    }

    fun setVideoData(videoData: VideoData) {
        this.videoData = videoData
        resumeIfWasPlaying()

        val headline = videoData.articleVideo.headline
        // The headline shows only when it is non-blank and the video is not in the OPENER role.
        val hasHeadline = !headline.isNullOrBlank()
        viewExtension.setHeadlineVisible(hasHeadline && videoData.articleVideo.role != Role.OPENER)
        viewExtension.setPlayerVideoId(videoData.uniqueId)
    }

    override fun videoPosterClicked() {
        if (connectionChecker.isConnected()) {
            // The stored state may be null, and it is passed through as is so that playVideo can
            // start fresh or continue.
            viewExtension.playVideo(videoData, videoStateRepository.getVideoState(videoData.uniqueId))
        } else {
            // When offline, this posts a snackbar with the connection error text instead of
            // playing.
            activityBus.post(SnackbarMessage(resources.getString(R.string.error_connection), 0))
        }
    }

    override fun onResume() {
        resumeIfWasPlaying()
    }

    /**
     * Playback restarts only if a stored state exists and was playing. This runs on each
     * setVideoData and each onResume, so a video that was playing continues after rebinding or a
     * resume.
     */
    private fun resumeIfWasPlaying() {
        val state = videoStateRepository.getVideoState(videoData.uniqueId)

        if (state != null && state.playerState == PlayerStates.STATE_PLAYING) {
            viewExtension.playVideo(videoData, state)
        }
    }

    override fun onDestroy() {
        activityLifecycle.unregisterDelegate(this)
    }
}
