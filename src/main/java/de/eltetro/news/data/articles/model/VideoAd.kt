package de.eltetro.news.data.articles.model

/**
 * An ad played with a video; type holds a [VideoAdType] value.
 */
data class VideoAd(
        var type: String? = null,
        var formatId: String? = null,
        var pageName: String? = null,
        var escenicId: String? = null
)
