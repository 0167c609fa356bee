package de.eltetro.news.video.presenter

import de.eltetro.news.article.widgets.video.presenter.PlayerStates
import de.eltetro.news.article.widgets.video.presenter.VideoState
import de.eltetro.news.article.widgets.video.presenter.VideoStateRepository
import de.eltetro.news.common.ExtraLifecycleDelegate
import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.android.ActivityView
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.presenter.PresenterView
import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.video.view.PlayerEventDelegate
import de.eltetro.news.video.view.VideoPlayback
import javax.inject.Inject

class FullscreenVideoPresenter @Inject constructor()
    : BasePresenter<PresenterView>(), ExtraLifecycleDelegate,
        PlayerEventDelegate {


    @Inject lateinit var adsSettings: AdConfig
    @Inject lateinit var schedulers: SchedulerProvider
    @Inject lateinit var multiTracker: MultiTracker
    @Inject lateinit var trackingExtension: VideoTracker
    @Inject lateinit var videoPlaylistProvider: VideoPlaylistFactory
    @Inject lateinit var videoStateRepository: VideoStateRepository

    private lateinit var videoState: VideoState

    lateinit var viewExtension: VideoPlayback
    lateinit var finishableActivity: ActivityView


    fun playVideo(videoData: VideoData) {

        // Saved state is looked up by the video's unique id. With none saved, the video starts as
        // a fresh playing state, so this id keeps what the player later stores.
        videoState = videoStateRepository.getVideoState(videoData.uniqueId) ?: VideoState(videoData.uniqueId, PlayerStates.STATE_PLAYING)

        viewExtension.setFullScreen(true, allowRotation = false)
        trackingExtension.prepareTrackingItem(videoData)


        // A pre-roll watched earlier for this video, as recorded in the saved state, is not shown
        // again. Otherwise it is shown only when ads are allowed.
        val shouldIncludePreRollAds = adsSettings.canShowAds() && !videoState.preRollWasWatched
        val shouldIncludePostRollAds = false

        // The playlist loads on the io scheduler and is delivered on the main thread, because the
        // view extension drives the player.
        videoPlaylistProvider
                .loadPlaylistItem(videoData.articleVideo, shouldIncludePreRollAds, shouldIncludePostRollAds)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe { viewExtension.resumeVideoState(it, videoState) }

    }

    /**
     * Handle the back pressed by the system
     * @return true if the presenter wants to intercept the event and consume it
     */
    override fun onBackPressed(): Boolean {
        // The state is saved first. Returning false leaves the back press for the system to handle
        // as usual.
        saveVideoState()
        return false
    }

    /**
     * Requires playVideo to have run, since videoState is only set there. The pre-roll flag is
     * carried over from the loaded state, not read from the player.
     */
    private fun saveVideoState() {
        // take the current state and position from the player
        val state = VideoState(
                videoState.uniqueVideoId,
                viewExtension.playerState,
                viewExtension.position,
                videoState.preRollWasWatched)

        videoStateRepository.saveVideoState(state)
    }

    /**
     * Video player in fullscreen requested to be closed by the user
     */
    override fun fullScreenExitRequested() {
        // Saved before finishing, while the player can still report its state and position.
        saveVideoState()
        finishableActivity.finish()
    }

    /**
     * Delegate callback on the state of the video currently playing. Currently used to track user behaviour.
     *
     * @param videoPositionMillis Current position in millis (not duration)
     * @param videoDurationMillis Duration of the video currently playing
     */
    override fun videoIsPlaying(videoPositionMillis: Long, videoDurationMillis: Long) {
        trackingExtension.videoIsPlaying(videoPositionMillis, videoDurationMillis)
    }

    /**
     * Delegate callback for video completion. Currently used to make sure the tracking position reaches the end of the video.
     */
    override fun videoCompleted() {
        trackingExtension.videoCompleted()
    }
}
