/*
 * Lets the presenter toggle a loading indicator and set the widget background.
 */
package de.eltetro.news.home.widgets.weather.view

interface LoadingWeatherView {

    fun showLoading()
    fun hideLoading()
    fun setBackgroundResource(iconResId: Int)
}
