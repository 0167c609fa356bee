package de.eltetro.news.data.articles.model

/**
 * A link to other content; type holds a [LinkoutType] value.
 */
data class Linkout(
        val widgetReferenceId: String = "",
        val type: String? = null,
        val title: String? = null,
        val url: String = ""
)
