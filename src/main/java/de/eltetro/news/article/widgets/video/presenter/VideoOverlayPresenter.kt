/*
 * Drives an inline article video player. It loads a playlist item on the IO scheduler, then starts
 * or resumes playback on the main thread. It forwards player progress and completion to tracking,
 * and it pauses when another video starts or when either reserved event arrives. Player state is
 * written to the shared VideoStateRepository on full-screen requests and on destroy. setVideoData
 * and viewExtension must be set before playback or any event.
 */
package de.eltetro.news.article.widgets.video.presenter

import de.eltetro.news.article.widgets.video.event.VideoStartedPlayingEvent
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator
import de.eltetro.news.common.bus.DefaultEventBus
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.events.ReservedEventOne
import de.eltetro.news.common.events.ReservedEventTwo
import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.video.presenter.VideoPlaylistFactory
import de.eltetro.news.video.presenter.VideoTracker
import de.eltetro.news.video.view.PlayerEventDelegate
import de.eltetro.news.video.view.VideoPlayback
import rx.Subscription
import javax.inject.Inject

class VideoOverlayPresenter @Inject constructor(
    private val busSubscriber: DefaultEventBus,
    private val activityBus: DefaultEvent,
    private val activityLifecycle: ActivityMainLifecycleDelegator,
    private val adsSettings: AdConfig,
    private val trackingExtension: VideoTracker,
    private val playlistProvider: VideoPlaylistFactory,
    private val schedulers: SchedulerProvider,
    private val uiNavigator: ContentNavigator,
    private val videoStateRepository: VideoStateRepository
) : MainLifecycleDelegate, PlayerEventDelegate {

    private var videoData: VideoData? = null
    private var playlistSubscription: Subscription? = null
    /**
     * Lateinit, so it must be assigned before any bus event or playback call reaches it; otherwise
     * access throws.
     */
    lateinit var viewExtension: VideoPlayback
    init {
        activityLifecycle.registerDelegate(this)
        busSubscriber.subscribe(VideoStartedPlayingEvent::class) { event ->
            onVideoStartedEvent(event)
        }
        // Either reserved event pauses playback unconditionally, whatever video is bound.
        busSubscriber.subscribe(ReservedEventOne::class) {
            viewExtension.pause()
        }
        busSubscriber.subscribe(ReservedEventTwo::class) {
            viewExtension.pause()
        }
    }

    fun setVideoData(videoData: VideoData) {
        this.videoData = videoData
        trackingExtension.prepareTrackingItem(videoData)
    }

    fun playVideo(savedVideoState: VideoState? = null) {
        // Requires setVideoData to have run first; tracking is prepared again for each playback.
        trackingExtension.prepareTrackingItem(videoData!!)

        // The preroll is skipped when it was already watched for the saved state
        val shouldPlayPreroll = adsSettings.canShowAds() && savedVideoState?.preRollWasWatched != true

        // Each call replaces playlistSubscription. With ads allowed and no saved state the preroll
        // is requested; a saved state with preRollWasWatched true skips it.
        playlistSubscription = playlistProvider.loadPlaylistItem(videoData!!.articleVideo, shouldPlayPreroll, false)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe { item ->
                if (savedVideoState == null) {
                    // With no saved state playback starts fresh. A saved state resumes at its
                    // position only if it was playing; an idle or buffering state loads the item
                    // but starts nothing.
                    viewExtension.playVideoFromStart(item)
                } else if (savedVideoState.playerState == PlayerStates.STATE_PLAYING) {
                    viewExtension.resumeVideoState(item, savedVideoState)
                }
            }
    }

    fun stopAndDetachPlayer() {
        viewExtension.stopAndDetach()
    }

    override fun fullScreenRequested() {
        resetFullscreenButton()
        // State is saved before navigation, while the inline player still holds its position and
        // preroll flag.
        videoStateRepository.saveVideoState(createVideoState())
        uiNavigator.showVideo(videoData!!)
    }

    override fun videoStartedPlaying() {
        // Announces this video's id, so players that receive VideoStartedPlayingEvent and hold
        // another id pause themselves.
        activityBus.post(VideoStartedPlayingEvent(videoData!!.uniqueId))
    }

    override fun videoIsPlaying(videoPositionMillis: Long, videoDurationMillis: Long) {
        trackingExtension.videoIsPlaying(videoPositionMillis, videoDurationMillis)
    }

    override fun videoCompleted() {
        trackingExtension.videoCompleted()
    }

    override fun onDestroy() {
        // Teardown order is lifecycle registration, then all bus subscriptions, then any pending
        // playlist load.
        activityLifecycle.unregisterDelegate(this)
        busSubscriber.unsubscribeAll()
        playlistSubscription?.unsubscribe()

        // State is saved only when data was bound, because createVideoState dereferences videoData
        // with !!.
        videoData?.let {
            videoStateRepository.saveVideoState(createVideoState())
        }
    }

    private fun createVideoState(): VideoState {
        return VideoState(playerState = viewExtension.playerState, positionMillis = viewExtension.position, preRollWasWatched = viewExtension.prerollWasWatched, uniqueVideoId = videoData!!.uniqueId)
    }

    private fun onVideoStartedEvent(event: VideoStartedPlayingEvent) {
        // A null videoData never equals the event id, so a player with no bound data always
        // pauses.
        if (videoData?.uniqueId != event.uniqueVideoId) {
            viewExtension.pause()
        }
    }

    private fun resetFullscreenButton() {
        viewExtension.setFullScreen(false, false)
    }

}
