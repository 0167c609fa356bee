package de.eltetro.news.data.articles.model

/**
 * A paragraph; text is an HTML fragment.
 */
data class Paragraph(
        val widgetReferenceId: String = "",
        val text: String? = null
)
