/*
 * Holds a video widget of an article: its encodings, poster image, credits and the ads played with
 * it.
 */
package de.eltetro.news.data.articles.model

/**
 * role takes a Role value, like the roles of images.
 */
data class ArticleVideo(
        var widgetReferenceId: String? = null,
        var id: String? = null,
        var escenicId: String? = null,
        var role: String? = null,
        var headline: String? = null,
        var caption: String? = null,
        var copyright: String? = null,
        var source: String? = null,
        var assets: List<ArticleVideoAsset> = emptyList(),
        var poster: ArticleVideoPoster? = null,
        var ads: List<VideoAd> = emptyList()
)
