/*
 * Top-level wrapper around one Weather; unlike Weather's own fields, this one has no default.
 */
package de.eltetro.news.data.weather.model

data class WeatherResponse(
    val weather: Weather
)
