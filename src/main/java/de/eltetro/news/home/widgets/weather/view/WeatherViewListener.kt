package de.eltetro.news.home.widgets.weather.view

/**
 * Clicks on the weather widget.
 */
interface WeatherViewListener {

  fun changeLocationClicked()

  fun onWidgetClicked()
}
