/*
 * Holds the teasers of the related content widget; articles may be null.
 */
package de.eltetro.news.data.articles.model

data class RelatedContent(
        val widgetReferenceId: String = "",
        val articles: List<ArticleTeaser>? = null
)
