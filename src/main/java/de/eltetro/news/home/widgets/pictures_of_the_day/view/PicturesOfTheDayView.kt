/*
 * Calls the presenter makes on the widget, in this order: crops, total picture count, then start
 * displaying.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.view

import de.eltetro.news.common.presenter.PresenterView
import de.eltetro.news.data.articles.model.ImageCrop

interface PicturesOfTheDayView : PresenterView {
    fun setImageCrops(crops: List<ImageCrop>)
    fun setTotalPictureCount(pics: Int)
    fun startDisplayingPictures()
}
