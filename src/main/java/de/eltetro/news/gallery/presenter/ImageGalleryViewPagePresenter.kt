/*
 * Shows one gallery page by passing the image's galleryUrl to the attached view, and does nothing
 * while no view is attached.
 */
package de.eltetro.news.gallery.presenter

import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.extensions.galleryUrl
import javax.inject.Inject

class ImageGalleryViewPagePresenter @Inject constructor() : BasePresenter<ImageGalleryPageView>() {

    fun displayGalleryPage(image: ArticleImage) {
        view?.displayImageWithUrl(image.galleryUrl)
    }

}
