/*
 * Holds one forecast day as observable fields for data binding; setForecast fills them from a
 * DayForecast, formats the temperatures and weekday, and loads a sized, tinted icon.
 */
package de.eltetro.news.home.widgets.weather.view

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import de.axelspringer.weltmobil.R
import de.eltetro.news.data.weather.model.DayForecast
import de.eltetro.news.home.widgets.weather.WeatherDrawableFactory
import de.eltetro.news.home.widgets.weather.WeatherFormatter
import javax.inject.Inject

class ForecastWeatherViewModel @Inject constructor(
    val formatter: WeatherFormatter,
    val weatherIconLoader: WeatherDrawableFactory
) {

    val tempMin = ObservableField<String>()
    val tempMax = ObservableField<String>()
    val dayOfWeek = ObservableField<String>()
    /**
     * Kept as the raw code, not as formatted text.
     */
    val weatherCode = ObservableField<Int>()
    val icon = ObservableField<Drawable>()

    /**
     * Each call replaces all five fields, so one instance can be rebound.
     */
    fun setForecast(forecast: DayForecast) {
        this.tempMin.set(formatter.formatTemperature(forecast.tmin))
        this.tempMax.set(formatter.formatTemperature(forecast.tmax))
        this.dayOfWeek.set(formatter.abbreviateWeekday(forecast.weekday))
        this.weatherCode.set(forecast.wrcode)

        // Uses weather_widget_weathericon_size, not the large size used for the current weather.
        weatherIconLoader.forecastIcon(
            forecast = forecast,
            dimenRes = R.dimen.weather_widget_weathericon_size,
            colorRes = R.color.weatherwidget_weather_icons
        ).let {

            this.icon.set(it)
        }
    }

}
