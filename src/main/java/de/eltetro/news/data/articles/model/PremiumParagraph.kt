package de.eltetro.news.data.articles.model

/**
 * The paragraph shown at the paywall; text is an HTML fragment.
 */
data class PremiumParagraph(
        val widgetReferenceId: String = "",
        val text: String? = null
)
