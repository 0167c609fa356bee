/*
 * Operations the gallery presenter calls on its screen: showing the image set and an index,
 * updating position and metadata, toggling info views and share progress.
 */
package de.eltetro.news.gallery.presenter

import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ImageGalleryData

interface ImageGalleryView {

    fun showShareProgress()

    fun hideShareProgress()

    fun displayImages(data: ImageGalleryData, pageIndicationIsVisible: Boolean)

    fun showImageAt(index: Int)

    fun toggleInfoViewsVisibility()

    fun scrollInfoToTop()

    fun updatePositionIndicator()

    fun updateMetadata(metaData: ArticleImage)
}
