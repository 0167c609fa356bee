package de.eltetro.news.data.articles.model

/**
 * One entry of an article's widget sequence.
 */
data class WidgetReference(val widgetReferenceId: String = "")
