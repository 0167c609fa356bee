package de.eltetro.news.data.articles.model

/**
 * An image or gallery inside the article text.
 */
data class InlineImageData(
        val images: List<ArticleImage>,
        val galleryTitle: String = "",
        val sectionName: String = "",
        val sectionPath: String = ""
)
