package de.eltetro.news.data.articles.model

/**
 * A list widget; type holds a [ListingType] value and items are HTML fragments.
 */
data class Listing(
        val widgetReferenceId: String = "",
        val type: String? = null,
        val items: List<String>? = null
)
