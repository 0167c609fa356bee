/*
 * Holds one author of an article's author widget, with an optional image.
 */
package de.eltetro.news.data.articles.model

data class Author(
        val name: String? = null,
        val position: String? = null,
        val url: String? = null,
        val image: ArticleImage? = null,
        val numberOfArticlesRead: Int = 0
)
