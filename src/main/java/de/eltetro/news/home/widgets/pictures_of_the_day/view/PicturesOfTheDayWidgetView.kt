/*
 * Inflates the pictures-of-the-day layout and links its view extension and presenter in both
 * directions. It then forwards each bound data item to the presenter. createView must run before
 * bind, because showPictures reaches the extension through the presenter's lateinit
 * extensionContract.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.axelspringer.weltmobil.R
import de.eltetro.news.databinding.PicturesOfTheDayWidgetBinding
import de.eltetro.news.home.start.model.PicturesOfTheDayWidgetData
import de.eltetro.news.home.widgets.pictures_of_the_day.presenter.PicturesOfTheDayPresenter
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

class PicturesOfTheDayWidgetView @Inject constructor(private val inflater: LayoutInflater,
                                                     private val presenter: PicturesOfTheDayPresenter,
                                                     private val extension: PicturesOfTheDayWidgetViewExtension) : AdapterWidget<Any?>() {

    override fun setData(data: Any?) {
        // The cast fails for any other data type, including null.
        bind(data as PicturesOfTheDayWidgetData)
    }

    fun bind(data: PicturesOfTheDayWidgetData) {
        super.setData(data)
        presenter.setImagesWithCrops(data.images)
        // Each bind resets the crop picker, but ImageShaker starts its timer only on the first
        // call.
        presenter.showPictures()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding: PicturesOfTheDayWidgetBinding = DataBindingUtil.inflate(inflater, R.layout.pictures_of_the_day_widget, parent, false)
        binding.viewExtension = extension
        presenter.extensionContract = extension
        extension.eventsDelegate = presenter
        // The count of these five views is what setTotalPictureCount subtracts from the total.
        extension.setImageViews(listOf(binding.image1, binding.image2, binding.image3, binding.image4, binding.image5))
        return binding.root
    }
}
