/*
 * Holds a gallery widget of an article: its role, headline and images.
 */
package de.eltetro.news.data.articles.model

data class ArticleGallery(
        val widgetReferenceId: String? = null,
        val role: String? = null,
        val headline: String? = null,
        val images: List<ArticleImage> = emptyList()
)
