package de.eltetro.news.data.articles.model

/**
 * An image of an article (teaser, opener, inline, gallery or author image). role holds a [Role]
 * value.
 */
data class ArticleImage(
        var copyright: String? = null,
        var role: String? = null,
        var altText: String? = null,
        var index: String? = null,
        var caption: String? = null,
        var id: String? = null,
        var escenicId: String? = null,
        var headline: String? = null,
        var widgetReferenceId: String? = null,
        var crops: ImageCrop? = null
)
