package de.eltetro.news.video.view

/**
 * Contains callbacks for events that happen within the videoplayer.
 */
interface PlayerEventDelegate {

    fun videoStartedPlaying() {}

    fun videoIsPlaying(videoPositionMillis: Long, videoDurationMillis: Long)

    /**
     * All callbacks but videoIsPlaying have empty defaults.
     */
    fun videoCompleted() {}

    fun fullScreenRequested() {}

    fun fullScreenExitRequested() {}
}
