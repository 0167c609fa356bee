/*
 * Holds one location's name, codes, coordinates, day forecasts and current conditions; with every
 * field defaulted, Weather() is valid.
 */
package de.eltetro.news.data.weather.model

data class Weather(
    val city: String = "",
    val pcode: String = "",
    val region: String = "",
    val country: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val forecast: List<DayForecast> = listOf(),
    val actual_weather: ActualWeather = ActualWeather()
)
