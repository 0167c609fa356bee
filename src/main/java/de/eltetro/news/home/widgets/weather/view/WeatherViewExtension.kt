/*
 * Acts as the binding target of the widget layout. Its click handlers forward to a
 * WeatherViewListener, while showLoading, hideLoading and setBackgroundResource write observable
 * fields for data binding.
 */
package de.eltetro.news.home.widgets.weather.view

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.viewextension.ViewExtension
import javax.inject.Inject

class WeatherViewExtension @Inject constructor(private val imageLoader: ArticleImageLoader) :
    ViewExtension, LoadingWeatherView {

    /**
     * Must be set through setEventDelegate before any click, or the handlers throw.
     */
    private lateinit var eventsDelegate: WeatherViewListener
    var isLoading = ObservableField<Boolean>(false)
    var backgroundImage = ObservableField<Drawable>()

    fun setEventDelegate(weatherWidgetEventsDelegate: WeatherViewListener) {
        eventsDelegate = weatherWidgetEventsDelegate
    }

    /**
     * The View parameter is unused; it matches the click-handler signature that data binding
     * expects.
     */
    fun changeLocationClicked(view: View) {
        eventsDelegate.changeLocationClicked()
    }

    fun onWidgetClicked(view: View) {
        eventsDelegate.onWidgetClicked()
    }

    override fun showLoading() {
        isLoading.set(true)
    }

    override fun hideLoading() {
        isLoading.set(false)
    }

    override fun setBackgroundResource(iconResId: Int) {
        backgroundImage.set(imageLoader.getDrawable(iconResId))
    }
}
