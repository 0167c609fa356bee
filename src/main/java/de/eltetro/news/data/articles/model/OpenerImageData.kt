package de.eltetro.news.data.articles.model

/**
 * The image or gallery at the top of an article.
 */
data class OpenerImageData(
        val images: List<ArticleImage>,
        val galleryTitle: String = "",
        val sectionName: String = "",
        val sectionPath: String = ""
)
