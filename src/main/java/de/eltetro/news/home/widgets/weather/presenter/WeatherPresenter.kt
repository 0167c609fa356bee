/*
 * Loads weather for the widget, either for the device location or through fetchBerlinWeather, and
 * pushes each result to the WeatherView and LoadingWeatherView. WeatherWidget.createView must
 * assign both view fields before any load, since the callbacks and the lazy resolutions list read
 * them. Location is used only after changeLocationClicked has run and with the coarse-location
 * permission granted.
 */
package de.eltetro.news.home.widgets.weather.presenter

import android.Manifest
import com.tbruyelle.rxpermissions.RxPermissions
import de.eltetro.news.AppConstants
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.subscribers.subscribeResolved
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.location.LocationTimeoutException
import de.eltetro.news.data.weather.WeatherRepository
import de.eltetro.news.data.weather.model.Weather
import de.eltetro.news.data.weather.model.extensions.getWeatherCode
import de.eltetro.news.home.widgets.weather.WeatherIcons
import de.eltetro.news.home.widgets.weather.view.LoadingWeatherView
import de.eltetro.news.home.widgets.weather.view.WeatherView
import de.eltetro.news.home.widgets.weather.view.WeatherViewListener
import rx.Observable
import javax.inject.Inject

class WeatherPresenter @Inject constructor(
    private var weatherRepository: WeatherRepository,
    private var schedulers: SchedulerProvider,
    private var rxPermissions: RxPermissions,
    private var uiNavigator: ContentNavigator,
    private var weatherIcons: WeatherIcons
) : WeatherViewListener {

    lateinit var weatherWidget: WeatherView
    lateinit var weatherWidgetViewExt: LoadingWeatherView

    /**
     * Set only on success, so loadWeather(false) keeps fetching until one load has worked.
     */
    private var dataLoaded: Boolean = false
    private var locationPermitted: Boolean = false
    /**
     * Built once on first access, so later resolution objects from the widget are not picked up; a
     * null screenResolution is dropped.
     */
    val resolutions: List<ResolutionStrategy> by lazy { listOfNotNull(weatherWidget.resolution, weatherWidget.screenResolution) }

    fun loadWeather(force: Boolean) {
        if (!dataLoaded || force) {

            if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && locationPermitted) {
                loadWeatherWithLocation()
            } else {
                loadWeatherWithoutLocation()
            }
        }
    }

    override fun onWidgetClicked() {
        uiNavigator.openLink(AppConstants.weatherWidgetUrl)
    }

    override fun changeLocationClicked() {
        // The grant result is ignored, so the flag turns true even on denial; loadWeather then
        // rechecks isGranted and falls back to fetchBerlinWeather.
        rxPermissions.request(Observable.just(true), Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { locationPermitted = true; loadWeather(true) }
    }

    /**
     * Hides the spinner on success or on any error; a LocationTimeoutException also retries
     * without location.
     */
    private fun loadWeatherWithLocation() {
        weatherWidgetViewExt.showLoading()

        weatherRepository.getCurrentWeather().observeOn(schedulers.mainThreadScheduler()).subscribeResolved(
            resolutions = resolutions,
            onErrorFunc = {   weatherWidgetViewExt.hideLoading(); if(it is LocationTimeoutException) loadWeatherWithoutLocation() },
            onNextFunc = {    dataLoaded = true; weatherWidget.showWeather(it); updateWeatherViews(it); weatherWidgetViewExt.hideLoading()   }
        )

    }

    /**
     * Leaves the loading indicator alone, and an error leaves the widget unchanged.
     */
    private fun loadWeatherWithoutLocation() {
        weatherRepository.fetchBerlinWeather().observeOn(schedulers.mainThreadScheduler()).subscribeResolved(
            resolutions = resolutions,
            onErrorFunc = { },
            onNextFunc = {    dataLoaded = true; weatherWidget.showWeather(it); updateWeatherViews(it)  }
        )
    }

    /**
     * Maps the current weather code to a drawable id through weatherIcons and sets it as the
     * widget background.
     */
    private fun updateWeatherViews(forecast: Weather) {
        weatherIcons.backgroundDrawableId(forecast.actual_weather.getWeatherCode()).also {
            weatherWidgetViewExt.setBackgroundResource(it)
        }
    }
}
