/*
 * Serves as the widget's view side. It receives crops from the presenter, hands crops and image
 * views to ImageShaker, and turns clicks back into presenter events. setImageViews must come
 * before setTotalPictureCount, and setImageCrops must come before any picture click, because both
 * read lateinit lists.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.view

import android.databinding.ObservableField
import android.view.View
import android.widget.ImageView

import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.data.articles.model.ImageCrop

import javax.inject.Inject

class PicturesOfTheDayWidgetViewExtension @Inject constructor(private val imageShaker: ImageShaker
) : PicturesOfTheDayView,
        EventsDelegatingViewExtension<PicturesOfTheDayEvents> {
    override var eventsDelegate: PicturesOfTheDayEvents? = null

    @Inject
    lateinit var imageLoader : ArticleImageLoader
    private lateinit var imageViews: List<ImageView>
    private lateinit var crops: List<ImageCrop>
    val moreThanDisplayedPictures = ObservableField<Int>(0)

    fun setImageViews(imageViews: List<ImageView>) {
        this.imageViews = imageViews
        this.imageShaker.setImageViews(imageViews)
    }

    fun imageViewClicked(view: View) {
        imageShaker.getCropFor(view as ImageView)?.let {
            // The index is the crop's position in the presenter's list. A crop not found gives -1,
            // and then no event is sent.
            val index = crops.indexOf(it)
            if (index >= 0) eventsDelegate?.onPictureClicked(index)
        }
    }

    fun morePicturesButtonClicked(view: View) {
        eventsDelegate?.onMorePicturesClicked()
    }

    override fun startDisplayingPictures() {
        imageShaker.start()
    }

    override fun setImageCrops(crops: List<ImageCrop>) {
        this.crops = crops
        this.imageShaker.setImageCrops(crops)
    }

    override fun setTotalPictureCount(pics: Int) {
        // With eight pictures and five views this is 3. Fewer pictures than views give a negative
        // value, for example three pictures give -2.
        moreThanDisplayedPictures.set(pics - imageViews.size)
    }
}
