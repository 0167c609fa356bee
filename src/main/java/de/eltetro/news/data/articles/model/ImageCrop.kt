package de.eltetro.news.data.articles.model

/**
 * URLs of the crops of one image; the property names are the JSON keys.
 */
data class ImageCrop(
        var large_wide: String? = null,
        var large_3x2: String? = null,
        var small_square: String? = null,
        var small_4x3: String? = null
)
