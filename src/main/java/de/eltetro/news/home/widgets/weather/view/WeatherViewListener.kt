package de.eltetro.news.home.widgets.weather.view

/**
 * Callbacks to show and hide a loading indicator.
 */
interface WeatherViewListener {

  fun showLoading()

  fun hideLoading()
}
