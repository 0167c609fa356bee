package de.eltetro.news.video.presenter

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

class SafeFullscreenVideoPresenter @Inject constructor()
    : BasePresenter<PresenterView>(), ExtraLifecycleDelegate,
        PlayerEventDelegate {


    @Inject lateinit var adsSettings: AdConfig
    @Inject lateinit var schedulers: SchedulerProvider
    @Inject lateinit var multiTracker: MultiTracker
    @Inject lateinit var trackingExtension: VideoTracker
    @Inject lateinit var videoPlaylistProvider: VideoPlaylistFactory

    lateinit var viewExtension: VideoPlayback
    lateinit var finishableActivity: ActivityView


    fun playVideo(videoData: VideoData) {

        // This presenter keeps no video state. Fullscreen is always entered as a fresh, not
        // resumed, playback.
        viewExtension.setFullScreen(true, allowRotation = false)
        trackingExtension.prepareTrackingItem(videoData)

        // The pre-roll is included whenever ads are allowed, because no record of an earlier
        // watched pre-roll is kept here.
        val shouldIncludePreRollAds = adsSettings.canShowAds()
        val shouldIncludePostRollAds = false

        videoPlaylistProvider
                .loadPlaylistItem(videoData.articleVideo, shouldIncludePreRollAds, shouldIncludePostRollAds)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe { viewExtension.playVideoFromStart(it) }

    }


    /**
     * Video player in fullscreen requested to be closed by the user
     */
    override fun fullScreenExitRequested() {
        // Nothing is saved on exit, so reopening plays the video from the start again.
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
