package de.eltetro.news.data.articles.model

/**
 * Every field may be null and defaults to null.
 */
data class ArticleVideoPoster(
        var id: String? = null,
        var caption: String? = null,
        var copyright: String? = null,
        var altText: String? = null,
        var index: Int? = null,
        var crops: ImageCrop? = null
)
