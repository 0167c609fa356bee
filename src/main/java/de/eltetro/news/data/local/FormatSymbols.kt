/*
 * Holds single characters and short strings as shared formatting constants.
 */
package de.eltetro.news.data.local

object FormatSymbols {
    val dot = '.'
    val comma = ','
    private val slash = '/'

    val degreeSign = '°'
    val plusSign = '+'
    val dollarSign = '$'
    val percentText = "%"
    val bulletText = "•"
}
