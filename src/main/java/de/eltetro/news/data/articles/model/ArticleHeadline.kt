package de.eltetro.news.data.articles.model

/**
 * A headline the app adds on its own, e.g. above the related content.
 */
data class ArticleHeadline(val type: ArticleHeadlineType)
