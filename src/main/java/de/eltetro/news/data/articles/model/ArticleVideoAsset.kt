package de.eltetro.news.data.articles.model

/**
 * One encoding of a video: its URL, size, bandwidth and duration.
 */
data class ArticleVideoAsset(
        var url: String? = null,
        var width: Int? = null,
        var height: Int? = null,
        var bandwidth: Int? = null,
        var duration: Int? = null
)
