/*
 * Holds the current conditions as observable fields for data binding. setWeather fills them in one
 * pass from a Weather object, with the text produced by WeatherFormatter and the icon by
 * WeatherDrawableFactory.
 */
package de.eltetro.news.home.widgets.weather.view

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import de.axelspringer.weltmobil.R
import de.eltetro.news.data.weather.model.Weather
import de.eltetro.news.data.weather.model.extensions.getWeatherDescription
import de.eltetro.news.home.widgets.weather.WeatherDrawableFactory
import de.eltetro.news.home.widgets.weather.WeatherFormatter
import javax.inject.Inject

class ActualWeatherViewModel @Inject constructor(
    val formatter: WeatherFormatter,
    val weatherIconLoader: WeatherDrawableFactory
) {
    val city = ObservableField<String>()
    val weatherDescription = ObservableField<String>()
    val temperature = ObservableField<String>()
    val windspeed = ObservableField<String>()
    val rainProbability = ObservableField<String>()
    val icon = ObservableField<Drawable>()

    /**
     * Every call overwrites all six fields, so bound views update in place; the forecast must have
     * at least one entry.
     */
    fun setWeather(weather: Weather) {
        this.city.set(weather.city)
        this.weatherDescription.set(weather.actual_weather.getWeatherDescription())
        this.temperature.set(formatter.formatTemperature(weather.actual_weather.temp))
        this.windspeed.set(formatter.formatWindSpeed(weather.actual_weather.windforce_kmh))
        // Rain probability comes from the first forecast day, not from actual_weather.
        this.rainProbability.set(formatter.appendPercent(weather.forecast[0].rr))

        // Uses the large icon size, unlike the forecast cells.
        weatherIconLoader.actualWeatherIcon(
            actualWeather = weather.actual_weather,
            dimenRes = R.dimen.weather_widget_large_weathericon_size,
            colorRes = R.color.weatherwidget_weather_icons
        ).let {

            this.icon.set(it)
        }

    }
}
