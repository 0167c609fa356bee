/*
 * Plain weather values for one part of a day; every field defaults to zero or empty.
 */
package de.eltetro.news.data.weather.model

data class DayPartForecast(
    val wrcode: Int = 0,
    val rr: String = "",
    val windforce_bft: Int = 0,
    val windforce_kmh: Int = 0,
    val winddir: String = "",
    val temp: Int = 0
)
