/*
 * Maps numeric weather codes to a background drawable resource and to a font icon.
 * backgroundDrawableId sorts codes into category lists and checks them in a fixed order, falling
 * back to the clear background. iconFor maps each code on its own, with separate day and night
 * icons, and returns null for unknown or null codes. The ActualWeather overload pulls the code out
 * with getWeatherCode and delegates, so both paths use one table. The lists are built once and
 * only read afterwards.
 */
package de.eltetro.news.home.widgets.weather

import de.axelspringer.weltmobil.R
import de.eltetro.news.data.weather.model.ActualWeather
import de.eltetro.news.data.weather.model.WeatherCode
import de.eltetro.news.data.weather.model.extensions.getWeatherCode
import de.eltetro.news.home.widgets.weather.view.WeatherIconFont.WeatherIcon
import javax.inject.Inject

class WeatherIcons @Inject constructor() {

    /**
     * These category lists are read only by backgroundDrawableId, and a code that is in none of
     * them gets the clear background.
     */
    private val clearCodes = listOf(WeatherCode.SUNNY_CLEAR)
    /**
     * FOG counts as cloudy for the background, although iconFor gives it its own FOG icon.
     */
    private val cloudyCodes = listOf(
        WeatherCode.SLIGHTLY_CLOUDY,
        WeatherCode.CLOUDY,
        WeatherCode.VERY_CLOUDY,
        WeatherCode.OVERCAST,
        WeatherCode.FOG
    )
    /**
     * FREEZING_RAIN and SNOW_RAIN_SHOWER get the rain background, while iconFor draws
     * SNOW_RAIN_MIX for both.
     */
    private val rainCodes = listOf(
        WeatherCode.SPRAY,
        WeatherCode.RAIN,
        WeatherCode.RAIN_SHOWER,
        WeatherCode.FREEZING_RAIN,
        WeatherCode.SNOW_RAIN_SHOWER
    )
    /**
     * Both sleet codes get the snow background.
     */
    private val snowCodes = listOf(
        WeatherCode.SLEET,
        WeatherCode.SLEET_SHOWER,
        WeatherCode.SNOWFALL,
        WeatherCode.SNOW_DRIZZLE,
        WeatherCode.SNOW_SHOWER
    )
    private val stormCodes = listOf(WeatherCode.THUNDERSTORM)

    /**
     * Every night code shares one night background whatever the weather, so THUNDERSTORM_NIGHT
     * gets weather_bg_night, not the storm one.
     */
    private val nightCodes = listOf(
        WeatherCode.CLEAR_NIGHT,
        WeatherCode.SLIGHTLY_CLOUDY_NIGHT,
        WeatherCode.SLIGHTLY_CLOUDY_NIGHT2,
        WeatherCode.CLOUDY_NIGHT,
        WeatherCode.VERY_CLOUDY_NIGHT,
        WeatherCode.OVERCAST_NIGHT,
        WeatherCode.SPRAY_NIGHT,
        WeatherCode.RAIN_NIGHT,
        WeatherCode.SLEET_NIGHT,
        WeatherCode.SNOWFALL_NIGHT,
        WeatherCode.SNOW_DRIZZLE_NIGHT,
        WeatherCode.RAIN_SHOWER_NIGHT,
        WeatherCode.SNOW_SHOWER_NIGHT,
        WeatherCode.SNOW_RAIN_SHOWER_NIGHT,
        WeatherCode.SLEET_SHOWER_NIGHT,
        WeatherCode.THUNDERSTORM_NIGHT,
        WeatherCode.FREEZING_RAIN_NIGHT,
        WeatherCode.FOG_NIGHT
    )

    /**
     * The branches use List.contains from top to bottom, and the first match wins. For example,
     * SNOW_SHOWER misses the clear, cloudy and rain lists and gets weather_bg_snow. If a code sat
     * in two lists, the earlier list would decide.
     */
    fun backgroundDrawableId(code: Int) = when (code) {
        in clearCodes -> R.drawable.weather_bg_clear
        in cloudyCodes -> R.drawable.weather_bg_cloud
        in rainCodes -> R.drawable.weather_bg_rain
        in snowCodes -> R.drawable.weather_bg_snow
        in stormCodes -> R.drawable.weather_bg_storm
        in nightCodes -> R.drawable.weather_bg_night
        else -> R.drawable.weather_bg_clear
    }

    fun iconFor(weather: ActualWeather?): WeatherIcon? {
        // A null weather gives a null code, which falls to the else branch.
        return iconFor(weather?.getWeatherCode())
    }

    /**
     * Several codes share an icon here. SLEET, SNOW_RAIN_SHOWER and FREEZING_RAIN all map to
     * SNOW_RAIN_MIX, and SNOW_SHOWER and SLEET_SHOWER both map to SNOW_MEDIUM.
     */
    fun iconFor(code: Int?): WeatherIcon? {
        return when (code) {
            WeatherCode.SUNNY_CLEAR -> WeatherIcon.SUN
            WeatherCode.SLIGHTLY_CLOUDY -> WeatherIcon.CLOUDY_LITTLE
            WeatherCode.CLOUDY -> WeatherIcon.CLOUD
            WeatherCode.VERY_CLOUDY -> WeatherIcon.CLOUDY_STRONG
            WeatherCode.OVERCAST -> WeatherIcon.CLOUDY_MOSTLY
            WeatherCode.SPRAY -> WeatherIcon.RAIN_DRIZZLE_LIGHT
            WeatherCode.RAIN -> WeatherIcon.RAIN_MEDIUM
            WeatherCode.SLEET -> WeatherIcon.SNOW_RAIN_MIX
            WeatherCode.SNOWFALL -> WeatherIcon.SNOW_LIGHT
            WeatherCode.SNOW_DRIZZLE -> WeatherIcon.SNOW_DRIZZLE
            WeatherCode.RAIN_SHOWER -> WeatherIcon.RAIN_DRIZZLE_STRONG
            WeatherCode.SNOW_SHOWER -> WeatherIcon.SNOW_MEDIUM
            WeatherCode.SNOW_RAIN_SHOWER -> WeatherIcon.SNOW_RAIN_MIX
            WeatherCode.SLEET_SHOWER -> WeatherIcon.SNOW_MEDIUM
            WeatherCode.THUNDERSTORM -> WeatherIcon.FLASH
            WeatherCode.FREEZING_RAIN -> WeatherIcon.SNOW_RAIN_MIX
            WeatherCode.FOG -> WeatherIcon.FOG
            WeatherCode.CLEAR_NIGHT -> WeatherIcon.MOON
            WeatherCode.SLIGHTLY_CLOUDY_NIGHT -> WeatherIcon.CLOUDY_LITTLE_NIGHT
            // Both slightly cloudy night codes map to the same icon.
            WeatherCode.SLIGHTLY_CLOUDY_NIGHT2 -> WeatherIcon.CLOUDY_LITTLE_NIGHT
            WeatherCode.CLOUDY_NIGHT -> WeatherIcon.CLOUDY_NIGHT
            WeatherCode.VERY_CLOUDY_NIGHT -> WeatherIcon.CLOUDY_STRONG_NIGHT
            // At night, overcast reuses the CLOUDY_NIGHT icon, while by day it has its own
            // CLOUDY_MOSTLY.
            WeatherCode.OVERCAST_NIGHT -> WeatherIcon.CLOUDY_NIGHT
            WeatherCode.SPRAY_NIGHT -> WeatherIcon.RAIN_DRIZZLE_LIGHT_NIGHT
            WeatherCode.RAIN_NIGHT -> WeatherIcon.RAIN_MEDIUM_NIGHT
            WeatherCode.SLEET_NIGHT -> WeatherIcon.SNOW_RAIN_MIX_NIGHT
            WeatherCode.SNOWFALL_NIGHT -> WeatherIcon.SNOW_LIGHT_NIGHT
            WeatherCode.SNOW_DRIZZLE_NIGHT -> WeatherIcon.SNOW_DRIZZLE_NIGHT
            WeatherCode.RAIN_SHOWER_NIGHT -> WeatherIcon.RAIN_DRIZZLE_STRONG_NIGHT
            WeatherCode.SNOW_SHOWER_NIGHT -> WeatherIcon.SNOW_MEDIUM_NIGHT
            WeatherCode.SNOW_RAIN_SHOWER_NIGHT -> WeatherIcon.SNOW_RAIN_MIX_NIGHT
            WeatherCode.SLEET_SHOWER_NIGHT -> WeatherIcon.SNOW_MEDIUM_NIGHT
            WeatherCode.THUNDERSTORM_NIGHT -> WeatherIcon.THUNDER_NIGHT
            // At night, freezing rain maps to SNOW_MEDIUM_NIGHT rather than the mixed icon used
            // for the day code.
            WeatherCode.FREEZING_RAIN_NIGHT -> WeatherIcon.SNOW_MEDIUM_NIGHT
            WeatherCode.FOG_NIGHT -> WeatherIcon.FOG_HAZE_NIGHT
            else -> null
        }
    }
}
