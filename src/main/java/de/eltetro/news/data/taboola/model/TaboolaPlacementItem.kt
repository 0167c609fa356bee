package de.eltetro.news.data.taboola.model

/**
 * One recommendation; origin holds an [OriginType] value or the sponsored origin.
 */
data class TaboolaPlacementItem(
        val name: String? = null,
        val url: String? = null,
        val origin: String? = null,
        val branding: String? = null,
        val description: String? = null,
        val thumbnail: List<TaboolaThumbnail> = emptyList()
)
