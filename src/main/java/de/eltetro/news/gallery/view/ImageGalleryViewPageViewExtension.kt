/*
 * Adapter that the page presenter renders through: it loads image URLs into a PhotoView and resets
 * its zoom.
 */
package de.eltetro.news.gallery.view

import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.gallery.presenter.ImageGalleryPageView
import uk.co.senab.photoview.PhotoView
import javax.inject.Inject

class ImageGalleryViewPageViewExtension @Inject constructor(): ViewExtension, ImageGalleryPageView {

    private lateinit var photoView: PhotoView

    @Inject
    lateinit var imageLoader: ArticleImageLoader

    /**
     * Must be called before displayImageWithUrl or resetZoom; otherwise reading the lateinit
     * photoView throws.
     */
    fun setPhotoView(photoView: PhotoView) {
        this.photoView = photoView
    }

    override fun displayImageWithUrl(url: String?) {
        imageLoader.loadUrl(photoView,url)
    }

    fun resetZoom(){
        photoView.setScale(1f)
    }
}
