/*
 * Turns the symbol of an ActualWeather into two display forms: an Int code taken from the
 * WeatherCode constants, and a short German label. Both functions branch on the same thirty-three
 * WeatherSymbol constants, sixteen day variants followed by seventeen night variants. Neither
 * calls the other, so they can be used alone and in any order. They differ on an unlisted symbol:
 * the code falls back to a cloudy default, while the label falls back to an empty string.
 */
package de.eltetro.news.data.weather.model.extensions

import de.eltetro.news.data.weather.model.ActualWeather
import de.eltetro.news.data.weather.model.WeatherCode
import de.eltetro.news.data.weather.model.WeatherSymbol

/**
 * Maps each listed symbol onto the WeatherCode constant of the same name. Adding a symbol means
 * adding a branch here and in getWeatherDescription; otherwise the new symbol silently gets the
 * SLIGHTLY_CLOUDY code instead of failing.
 */
fun ActualWeather.getWeatherCode(): Int {
    return when (symbol) {
        WeatherSymbol.SUNNY_CLEAR -> WeatherCode.SUNNY_CLEAR
        WeatherSymbol.SLIGHTLY_CLOUDY -> WeatherCode.SLIGHTLY_CLOUDY
        WeatherSymbol.CLOUDY -> WeatherCode.CLOUDY
        WeatherSymbol.VERY_CLOUDY -> WeatherCode.VERY_CLOUDY
        WeatherSymbol.OVERCAST -> WeatherCode.OVERCAST
        WeatherSymbol.SPRAY -> WeatherCode.SPRAY
        WeatherSymbol.RAIN -> WeatherCode.RAIN
        WeatherSymbol.SLEET -> WeatherCode.SLEET
        WeatherSymbol.SNOWFALL -> WeatherCode.SNOWFALL
        WeatherSymbol.SNOW_DRIZZLE -> WeatherCode.SNOW_DRIZZLE
        WeatherSymbol.RAIN_SHOWER -> WeatherCode.RAIN_SHOWER
        WeatherSymbol.SNOW_SHOWER -> WeatherCode.SNOW_SHOWER
        WeatherSymbol.SNOW_RAIN_SHOWER -> WeatherCode.SNOW_RAIN_SHOWER
        WeatherSymbol.THUNDERSTORM -> WeatherCode.THUNDERSTORM
        WeatherSymbol.FREEZING_RAIN -> WeatherCode.FREEZING_RAIN
        WeatherSymbol.FOG -> WeatherCode.FOG
        WeatherSymbol.CLEAR_NIGHT -> WeatherCode.CLEAR_NIGHT
        WeatherSymbol.SLIGHTLY_CLOUDY_NIGHT -> WeatherCode.SLIGHTLY_CLOUDY_NIGHT
        WeatherSymbol.SLIGHTLY_CLOUDY_NIGHT2 -> WeatherCode.SLIGHTLY_CLOUDY_NIGHT2
        WeatherSymbol.CLOUDY_NIGHT -> WeatherCode.CLOUDY_NIGHT
        WeatherSymbol.VERY_CLOUDY_NIGHT -> WeatherCode.VERY_CLOUDY_NIGHT
        WeatherSymbol.OVERCAST_NIGHT -> WeatherCode.OVERCAST_NIGHT
        WeatherSymbol.SPRAY_NIGHT -> WeatherCode.SPRAY_NIGHT
        WeatherSymbol.RAIN_NIGHT -> WeatherCode.RAIN_NIGHT
        WeatherSymbol.SLEET_NIGHT -> WeatherCode.SLEET_NIGHT
        WeatherSymbol.SNOWFALL_NIGHT -> WeatherCode.SNOWFALL_NIGHT
        WeatherSymbol.SNOW_DRIZZLE_NIGHT -> WeatherCode.SNOW_DRIZZLE_NIGHT
        WeatherSymbol.RAIN_SHOWER_NIGHT -> WeatherCode.RAIN_SHOWER_NIGHT
        WeatherSymbol.SNOW_SHOWER_NIGHT -> WeatherCode.SNOW_SHOWER_NIGHT
        WeatherSymbol.SNOW_RAIN_SHOWER_NIGHT -> WeatherCode.SNOW_RAIN_SHOWER_NIGHT
        WeatherSymbol.THUNDERSTORM_NIGHT -> WeatherCode.THUNDERSTORM_NIGHT
        WeatherSymbol.FREEZING_RAIN_NIGHT -> WeatherCode.FREEZING_RAIN_NIGHT
        // Any symbol not matched by the branches reaches the else below and returns
        // WeatherCode.SLIGHTLY_CLOUDY. That is the same code a real SLIGHTLY_CLOUDY returns, so
        // callers cannot tell the two cases apart.
        WeatherSymbol.FOG_NIGHT -> WeatherCode.FOG_NIGHT
        else -> WeatherCode.SLIGHTLY_CLOUDY
    }
}

/**
 * Returns the label shown for the symbol. Unlike getWeatherCode, an unlisted symbol yields an
 * empty string, so a caller that displays it must cope with blank text.
 */
fun ActualWeather.getWeatherDescription(): String {
    return when (symbol) {
        WeatherSymbol.SUNNY_CLEAR -> "sonnig"
        WeatherSymbol.SLIGHTLY_CLOUDY -> "heiter"
        WeatherSymbol.CLOUDY -> "wolkig"
        WeatherSymbol.VERY_CLOUDY -> "stark bewölkt"
        WeatherSymbol.OVERCAST -> "bedeckt"
        WeatherSymbol.SPRAY -> "Sprühregen"
        WeatherSymbol.RAIN -> "Regen"
        WeatherSymbol.SLEET -> "Schneeregen"
        WeatherSymbol.SNOWFALL -> "Schneefall"
        WeatherSymbol.SNOW_DRIZZLE -> "Schneegriesel"
        WeatherSymbol.RAIN_SHOWER -> "Regenschauer"
        WeatherSymbol.SNOW_SHOWER -> "Schneeschauer"
        WeatherSymbol.SNOW_RAIN_SHOWER -> "Schneeregenschauer"
        WeatherSymbol.THUNDERSTORM -> "Gewitter"
        WeatherSymbol.FREEZING_RAIN -> "Gefrierender Regen"
        WeatherSymbol.FOG -> "Nebel"
        // Most night labels repeat the matching day label, but three differ: CLEAR_NIGHT is
        // "wolkenlos" rather than "sonnig", SLIGHTLY_CLOUDY_NIGHT is "leicht bewölkt", and
        // SLIGHTLY_CLOUDY_NIGHT2 reuses the day text "heiter".
        WeatherSymbol.CLEAR_NIGHT -> "wolkenlos"
        WeatherSymbol.SLIGHTLY_CLOUDY_NIGHT -> "leicht bewölkt"
        WeatherSymbol.SLIGHTLY_CLOUDY_NIGHT2 -> "heiter"
        WeatherSymbol.CLOUDY_NIGHT -> "wolkig"
        WeatherSymbol.VERY_CLOUDY_NIGHT -> "stark bewölkt"
        WeatherSymbol.OVERCAST_NIGHT -> "bedeckt"
        WeatherSymbol.SPRAY_NIGHT -> "Sprühregen"
        WeatherSymbol.RAIN_NIGHT -> "Regen"
        WeatherSymbol.SLEET_NIGHT -> "Schneeregen"
        WeatherSymbol.SNOWFALL_NIGHT -> "Schneefall"
        WeatherSymbol.SNOW_DRIZZLE_NIGHT -> "Schneegriesel"
        WeatherSymbol.RAIN_SHOWER_NIGHT -> "Regenschauer"
        WeatherSymbol.SNOW_SHOWER_NIGHT -> "Schneeschauer"
        WeatherSymbol.SNOW_RAIN_SHOWER_NIGHT -> "Schneeregenschauer"
        WeatherSymbol.THUNDERSTORM_NIGHT -> "Gewitter"
        WeatherSymbol.FREEZING_RAIN_NIGHT -> "Gefrierender Regen"
        WeatherSymbol.FOG_NIGHT -> "Nebel"
        else -> ""
    }
}
