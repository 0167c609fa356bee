/*
 * One day's forecast. Every field has a default, so DayForecast() works, and the parcel wrapper
 * relies on that to read. The four day-part forecasts are nullable and default to null.
 */
package de.eltetro.news.data.weather.model

data class DayForecast(
        val weekday: String = "",
        val date: String = "",
        val wrcode: Int = 0,
        val tmin: Int = 0,
        val tmax: Int = 0,
        val windforce_bft: Int = 0,
        val windforce_kmh: Int = 0,
        val winddir: String = "",
        val prec: String = "",
        val rr: String = "",
        val sunshine: Int = 0,
        val morning: DayPartForecast? = null,
        val afternoon: DayPartForecast? = null,
        val evening: DayPartForecast? = null,
        val night: DayPartForecast? = null)
