package de.eltetro.news.data.articles.model

/**
 * What the full-screen gallery shows; handed to it through Parcels.wrap.
 */
data class ImageGalleryData(
        val images: List<ArticleImage>,
        val galleryTitle: String = "",
        val sectionName: String = "",
        val articleUrl: String = "",
        val singleImageWidget: Boolean = false
)
