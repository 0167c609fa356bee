/*
 * Event carrying the unique id of a video that started playing.
 */
package de.eltetro.news.article.widgets.video.event

data class VideoStartedPlayingEvent(val uniqueVideoId: String)
