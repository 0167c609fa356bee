/*
 * Opens the image gallery when asked. It packs the images, title, section name and article URL
 * into ImageGalleryData, asks ContentNavigator to show it at the chosen index, and then posts a
 * ReservedEventTwo on the EventBus.
 */
package de.eltetro.news.article.widgets.image.factory

import de.eltetro.news.article.widgets.image.view.ArticleImageEvents
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.data.bus.EventBus
import de.eltetro.news.common.events.ReservedEventTwo
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ImageGalleryData
import javax.inject.Inject

class ArticleImagePresenter @Inject constructor(private val uiNavigator: ContentNavigator,
                                                private val bus: EventBus) : ArticleImageEvents {

    override fun openGallery(initialImageIndex: Int,
                             images: List<ArticleImage>,
                             galleryTitle: String,
                             sectionName: String?,
                             articleUrl: String?) {
        // A null section name or article URL becomes an empty string, so ImageGalleryData gets
        // non-null values.
        val galleryData = ImageGalleryData(images, galleryTitle, sectionName = sectionName
                ?: "", articleUrl = articleUrl ?: "")
        uiNavigator.showImageGallery(galleryData, initialImageIndex)
        // Posted after showImageGallery returns, so the event follows the navigation request.
        bus.post(ReservedEventTwo())
    }
}
