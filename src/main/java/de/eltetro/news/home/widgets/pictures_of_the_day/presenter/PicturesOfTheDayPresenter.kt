/*
 * Keeps the widget's images, feeds their crops and count to the view, and opens the image gallery
 * when the user clicks. extensionContract must be assigned before showPictures runs, because it is
 * lateinit.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.presenter

import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ImageGalleryData
import de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayEvents
import de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayView

import javax.inject.Inject

class PicturesOfTheDayPresenter @Inject constructor() : PicturesOfTheDayEvents {

    @Inject
    lateinit var uiNavigator: ContentNavigator

    lateinit var extensionContract: PicturesOfTheDayView
    private var images: List<ArticleImage> = listOf()

    fun setImagesWithCrops(value: List<ArticleImage>) {
        // Only images that have crops are kept, which makes the non-null assertion in showPictures
        // hold.
        this.images = value.filter { it.crops != null }
    }

    fun showPictures() {
        this.extensionContract.setImageCrops(images.map { it.crops!! })
        this.extensionContract.setTotalPictureCount(images.size)
        this.extensionContract.startDisplayingPictures()
    }

    /**
     * The index counts within the filtered images. It matches the crops list the view received,
     * which keeps the same order.
     */
    override fun onPictureClicked(index: Int) {
        uiNavigator.showImageGallery(ImageGalleryData(images, singleImageWidget = true), index)
    }

    override fun onMorePicturesClicked() {
        uiNavigator.showImageGallery(ImageGalleryData(images, singleImageWidget = true), 0)
    }
}
