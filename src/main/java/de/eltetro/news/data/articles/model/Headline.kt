package de.eltetro.news.data.articles.model

/**
 * A header widget; type holds a [HeadlineType] value.
 */
data class Headline(
        val widgetReferenceId: String = "",
        val type: String? = null,
        val text: String? = null
)
