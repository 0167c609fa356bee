package de.eltetro.news.home.widgets.weather

import de.eltetro.news.data.local.FormatSymbols
import javax.inject.Inject

class WeatherFormatter @Inject constructor() {

    companion object {
        var celsiusSuffix = "°c"
            private set
        var degreeSymbol = FormatSymbols.degreeSign
            private set
        var abbreviationDot = FormatSymbols.dot
            private set
        var windSpeedSuffix = " km/h"
            private set
        var percentSign = FormatSymbols.percentText
            private set
        var weekdayLength = 2
            private set
    }

    fun formatTemperature(temperature: String): String {
        // Commas are replaced by dots before parsing. Non-numeric input throws
        // NumberFormatException. Math.round rounds half up, so 21.5 gives 22 and -0.5 gives 0.
        val tempVal = temperature.replace(FormatSymbols.comma, FormatSymbols.dot).toFloat()

        return Math.round(tempVal).toString() + celsiusSuffix
    }

    fun formatTemperature(temperature: Int): String {
        return temperature.toString() + degreeSymbol
    }

    /**
     * Longer names are cut to weekdayLength characters ("Montag" becomes "Mo") and shorter ones
     * stay whole. Both get abbreviationDot appended.
     */
    fun abbreviateWeekday(weekday: String): String {
        return if (weekday.length > weekdayLength)
            weekday.substring(0, weekdayLength) + abbreviationDot
        else
            weekday + abbreviationDot
    }

    fun formatWindSpeed(windSpeed: Int): String {
        return windSpeed.toString() + windSpeedSuffix
    }

    /**
     * Appends only when the sign is absent, so repeated calls never double it.
     */
    fun appendPercent(probability: String): String {
        return if (probability.contains(percentSign)) probability else probability + percentSign
    }
}
