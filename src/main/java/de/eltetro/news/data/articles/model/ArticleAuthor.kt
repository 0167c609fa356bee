package de.eltetro.news.data.articles.model

/**
 * The author widget of an article, with one or more authors.
 */
data class ArticleAuthor(
        val widgetReferenceId: String = "",
        val authors: List<Author> = emptyList()
)
