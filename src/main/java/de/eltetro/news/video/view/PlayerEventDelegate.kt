package de.eltetro.news.video.view

/**
 * Contains callbacks for events that happen within the videoplayer.
 */
interface PlayerEventDelegate {

    fun videoStartedPlaying()

    fun videoIsPlaying(videoPositionMillis: Long, videoDurationMillis: Long)

    /**
     * Only these three callbacks have empty defaults; implementers must supply the first two.
     */
    fun videoCompleted() {}

    fun fullScreenRequested() {}

    fun fullScreenExitRequested() {}
}
