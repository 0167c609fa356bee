package de.eltetro.news.data.articles.model

/**
 * Data model of a single ad entry referenced by an ads widget.
 */
data class Ad(
    val widgetReferenceId: String = "",
    var pageId: String? = null,
    var pageName: String? = null,
    var formatId: Int? = null
)
