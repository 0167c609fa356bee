/*
 * Values of VideoAd.type for ads played before or after the video.
 */
package de.eltetro.news.data.articles.model

class VideoAdType {
    companion object {
        const val PREROLL = "preroll"
        const val POSTROLL = "postroll"
    }
}
