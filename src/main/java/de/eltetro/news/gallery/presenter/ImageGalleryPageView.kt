package de.eltetro.news.gallery.presenter

import de.eltetro.news.common.presenter.PresenterView

interface ImageGalleryPageView: PresenterView {

    /**
     * The URL comes from galleryUrl for a single gallery image.
     */
    fun displayImageWithUrl(url: String?)
}
