/*
 * Groups lowercase German condition keywords as string constants, with umlauts written as oe and
 * ue. Constant names match WeatherCode one to one, except that WeatherCode's SLEET_SHOWER,
 * SLEET_SHOWER_NIGHT and INVALID have no entry here. Most night strings are the day string plus
 * "_n", as in "regen" and "regen_n".
 */
package de.eltetro.news.data.weather.model

class WeatherSymbol {
    companion object {
        const val SUNNY_CLEAR = "sonnig"
        const val SLIGHTLY_CLOUDY = "heiter"
        const val CLOUDY = "wolkig"
        const val VERY_CLOUDY = "starkbewoelkt"
        const val OVERCAST = "bedeckt"
        const val SPRAY = "spruehregen"
        const val RAIN = "regen"
        const val SLEET = "schneeregen"
        const val SNOWFALL = "schneefall"
        const val SNOW_DRIZZLE = "schneegriesel"
        const val RAIN_SHOWER = "regenschauer"
        const val SNOW_SHOWER = "schneeschauer"
        const val SNOW_RAIN_SHOWER = "schneeregenschauer"
        const val THUNDERSTORM = "gewitter"
        const val FREEZING_RAIN = "gefrierenderregen"
        const val FOG = "nebel"
        /**
         * CLEAR_NIGHT and SLIGHTLY_CLOUDY_NIGHT use their own words rather than the "_n" pattern.
         * The "_n" form of SLIGHTLY_CLOUDY's "heiter" belongs to SLIGHTLY_CLOUDY_NIGHT2.
         */
        const val CLEAR_NIGHT = "wolkenlos"
        const val SLIGHTLY_CLOUDY_NIGHT = "leichtbewoelkt"
        const val SLIGHTLY_CLOUDY_NIGHT2 = "heiter_n"
        const val CLOUDY_NIGHT = "wolkig_n"
        const val VERY_CLOUDY_NIGHT = "starkbewoelkt_n"
        const val OVERCAST_NIGHT = "bedeckt_n"
        const val SPRAY_NIGHT = "spruehregen_n"
        const val RAIN_NIGHT = "regen_n"
        const val SLEET_NIGHT = "schneeregen_n"
        const val SNOWFALL_NIGHT = "schneefall_n"
        const val SNOW_DRIZZLE_NIGHT = "schneegriesel_n"
        const val RAIN_SHOWER_NIGHT = "regenschauer_n"
        const val SNOW_SHOWER_NIGHT = "schneeschauer_n"
        const val SNOW_RAIN_SHOWER_NIGHT = "schneeregenschauer_n"
        const val THUNDERSTORM_NIGHT = "gewitter_n"
        const val FREEZING_RAIN_NIGHT = "gefrierenderregen_n"
        const val FOG_NIGHT = "nebel_n"
    }
}
