package de.eltetro.news.data.articles.model

/**
 * Marks the place of the recommendations, which are loaded after the article.
 */
data class Taboola(val widgetReferenceId: String = "")
