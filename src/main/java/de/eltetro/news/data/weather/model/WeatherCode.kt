/*
 * Groups integer weather condition codes as compile-time constants. Most night constants equal
 * their day counterpart plus 30: RAIN is 9 and RAIN_NIGHT is 39, and FOG is 23 and FOG_NIGHT is
 * 53. The numbering has gaps, with no codes at 1, 3, 15 to 17 or 22. INVALID sits well outside
 * both ranges.
 */
package de.eltetro.news.data.weather.model

class WeatherCode {
    companion object {
        const val SUNNY_CLEAR = 2
        const val SLIGHTLY_CLOUDY = 4
        const val CLOUDY = 5
        const val VERY_CLOUDY = 6
        const val OVERCAST = 7
        const val SPRAY = 8
        const val RAIN = 9
        const val SLEET = 10
        const val SNOWFALL = 11
        const val SNOW_DRIZZLE = 12
        const val RAIN_SHOWER = 13
        const val SNOW_SHOWER = 14
        const val SNOW_RAIN_SHOWER = 18
        const val SLEET_SHOWER = 19
        const val THUNDERSTORM = 20
        const val FREEZING_RAIN = 21
        const val FOG = 23
        const val CLEAR_NIGHT = 32
        /**
         * No day code sits at 3, so this night value breaks the plus-30 pairing. SLIGHTLY_CLOUDY's
         * own 4 plus 30 gives SLIGHTLY_CLOUDY_NIGHT2 below.
         */
        const val SLIGHTLY_CLOUDY_NIGHT = 33
        const val SLIGHTLY_CLOUDY_NIGHT2 = 34
        const val CLOUDY_NIGHT = 35
        const val VERY_CLOUDY_NIGHT = 36
        const val OVERCAST_NIGHT = 37
        const val SPRAY_NIGHT = 38
        const val RAIN_NIGHT = 39
        const val SLEET_NIGHT = 40
        const val SNOWFALL_NIGHT = 41
        const val SNOW_DRIZZLE_NIGHT = 42
        const val RAIN_SHOWER_NIGHT = 43
        const val SNOW_SHOWER_NIGHT = 44
        const val SNOW_RAIN_SHOWER_NIGHT = 48
        const val SLEET_SHOWER_NIGHT = 49
        const val THUNDERSTORM_NIGHT = 50
        const val FREEZING_RAIN_NIGHT = 51
        const val FOG_NIGHT = 53
        /**
         * At 999 it cannot collide with any day or night code above.
         */
        const val INVALID = 999
    }
}
