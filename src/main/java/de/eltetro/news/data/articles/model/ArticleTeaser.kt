package de.eltetro.news.data.articles.model

/**
 * Teaser of an article as delivered in section lists and as the teaser widget of an article.
 * favorite is a client-side flag; it is not part of the server response.
 */
data class ArticleTeaser(
        val id: String = "",
        val widgetReferenceId: String = "",
        val topic: String? = null,
        val headline: String? = null,
        val intro: String? = null,
        val section: String? = null,
        val sectionPath: String? = null,
        val webUrl: String? = null,
        val teaserType: TeaserType? = null,
        val premium: Boolean = false,
        val live: Boolean = false,
        val contentLength: Int = 0,
        val publicationDate: String? = null,
        val lastModified: String? = null,
        var image: ArticleImage? = null,
        var favorite: Boolean = false
)
