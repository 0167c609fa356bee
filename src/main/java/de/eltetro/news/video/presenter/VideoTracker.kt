/*
 * Turns player progress callbacks into tracking data for one video. prepareTrackingItem must run
 * first, because the other methods use the lateinit item. The first playing callback sends one
 * page view through the multi tracker, and later callbacks only update the item's position,
 * throttled by wall-clock time.
 */
package de.eltetro.news.video.presenter

import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.data.prefs.WallClockTimeProvider
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.TrackingConfig
import de.eltetro.news.tracking.VideoPageView
import de.eltetro.news.tracking.VideoTrackingItem
import de.eltetro.news.video.view.PlayerEventDelegate
import javax.inject.Inject

class VideoTracker @Inject constructor(
        private val multiTracker: MultiTracker,
        private val timeProvider: WallClockTimeProvider
) : PlayerEventDelegate {

    private lateinit var trackingItem: VideoTrackingItem
    /**
     * Zero means no page view has been sent yet. Only videoIsPlaying sets it, to the current time,
     * so it is never reset.
     */
    private var lastReportMillis = 0L

    fun prepareTrackingItem(videoData: VideoData) {
        trackingItem = VideoTrackingItem(
                escenicId = videoData.articleVideo.escenicId ?: "",
                headLine = videoData.articleVideo.caption ?: videoData.articleVideo.headline ?: "",
                sectionName = videoData.sectionName,
                sectionPath = videoData.sectionPath
        )
    }

    override fun videoIsPlaying(videoPositionMillis: Long, videoDurationMillis: Long) {
        trackingItem.setDuration(toSeconds(videoDurationMillis))
        if (lastReportMillis == 0L) {
            sendTrackingItem()
            // The position is reset to zero only after the page view is sent.
            trackingItem.setPosition(0)
            lastReportMillis = timeProvider.now()
        } else if (shouldReport()) {
            trackingItem.setPosition(toSeconds(videoPositionMillis))
            lastReportMillis = timeProvider.now()
        }
    }

    override fun videoCompleted() {
        // Moves the position to the full duration even if the last throttled update was earlier.
        trackingItem.setPosition(trackingItem.getDuration())
    }

    private fun sendTrackingItem() {
        multiTracker.trackPageView(VideoPageView(trackingItem))
    }

    private fun shouldReport(): Boolean {
        // The check is strictly greater: with an interval of 10000 and a last report at 5000, a
        // call at 15000 skips and one at 15001 reports.
        return (timeProvider.now() - lastReportMillis) > TrackingConfig.reportIntervalMillis
    }


    private fun toSeconds(millis: Long): Int {
        // Integer division truncates, so 1999 ms becomes 1 second.
        return (millis / 1000).toInt()
    }
}
