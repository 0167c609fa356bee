/*
 * Current conditions; every field has a default, so ActualWeather() yields the instance the parcel
 * wrapper reads back.
 */
package de.eltetro.news.data.weather.model

data class ActualWeather(
        val date: String = "",
        val time: String = "",
        val symbol: String = "",
        val temp: String = "",
        val windforce_bft: Int = 0,
        val windforce_kmh: Int = 0,
        val winddir: String = "",
        val day_or_night: String = "")
