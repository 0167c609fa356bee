/*
 * Keeps one in-memory VideoState per video id in a singleton scope. Saving the same id again
 * overwrites the old state, and lookups of unknown ids return null.
 */
package de.eltetro.news.article.widgets.video.presenter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoStateRepository @Inject constructor() {

    private val videoStates = mutableMapOf<String, VideoState>()

    fun saveVideoState(videoState: VideoState) {
        videoStates[videoState.uniqueVideoId] = videoState
    }

    fun getVideoState(uniqueId: String): VideoState? {
        return videoStates[uniqueId]
    }

    fun clear() {
        videoStates.clear()
    }
}
