/*
 * Holds one fixed Weather value built from literal data for a single location and hands it out
 * through a read-only property. The value nests six DayForecast entries and one ActualWeather. The
 * first three days each carry four DayPartForecast objects, while the last three pass null for all
 * four parts, so readers of this value meet both filled and empty day parts. All arguments are
 * positional, so their meaning follows the parameter order of the model constructors.
 */
package de.eltetro.news.data.weather.model.test

import de.eltetro.news.data.weather.model.ActualWeather
import de.eltetro.news.data.weather.model.DayForecast
import de.eltetro.news.data.weather.model.DayPartForecast
import de.eltetro.news.data.weather.model.Weather

/**
 * Has no instance members; everything is reached through the companion, as in TestWeather.weather.
 */
class TestWeather {

    /**
     * The companion's value is built once, when the class is initialized, and every later read
     * reuses that object.
     */
    companion object {

        /**
         * Kept private so the only way out is the read-only weather property. Editing the data
         * means keeping each literal in the position its constructor expects for Weather,
         * DayForecast, DayPartForecast and ActualWeather.
         */
        private val testWeather = Weather(
                "Berlin",
                "10179",
                "Berlin",
                "Deutschland",
                52.51214,
                13.41405,
                listOf(
                        DayForecast(
                                "Dienstag",
                                "15.03.2016",
                                5,
                                3,
                                8,
                                4,
                                22,
                                "NO",
                                "",
                                "30%",
                                1,
                                DayPartForecast(6, "30", 4, 26, "NO", 6),
                                DayPartForecast(6, "30", 4, 26, "NO", 8),
                                DayPartForecast(5, "10", 3, 26, "NO", 5),
                                DayPartForecast(35, "10", 3, 26, "NO", 0)
                        ),
                        DayForecast(
                                "Mittwoch",
                                "16.03.2016",
                                5,
                                0,
                                11,
                                3,
                                19,
                                "O",
                                "",
                                "20%",
                                7,
                                DayPartForecast(5, "20", 4, 20, "O", 7),
                                DayPartForecast(4, "0", 4, 20, "O", 11),
                                DayPartForecast(3, "0", 2, 20, "O", 8),
                                DayPartForecast(33, "0", 2, 20, "NO", -2)
                        ),
                        DayForecast(
                                "Donnerstag",
                                "17.03.2016",
                                4,
                                -2,
                                13,
                                2,
                                11,
                                "W",
                                "",
                                "0%",
                                10,
                                DayPartForecast(4, "0", 2, 11, "W", 7),
                                DayPartForecast(4, "0", 3, 11, "W", 13),
                                DayPartForecast(3, "0", 2, 11, "W", 11),
                                DayPartForecast(35, "20", 2, 11, "W", 2)
                        ),
                        DayForecast("Freitag", "18.03.2016", 8, 2, 10, 3, 15, "NW", "", "60", 2, null, null, null, null),
                        DayForecast("Samstag", "19.03.2016", 5, 2, 10, 4, 20, "W", "", "20", 5, null, null, null, null),
                        DayForecast("Sonntag", "20.03.2016", 13, 2, 10, 4, 26, "W", "1", "60", 2, null, null, null, null)
                ),
                ActualWeather(
                        "15.03.2016",
                        "13:00",
                        "bedeckt",
                        "4,9",
                        3,
                        18,
                        "NO",
                        "1"
                ))

        /**
         * The getter returns the stored reference, so every caller receives the same Weather
         * object rather than a new one built per call.
         */
        val weather: Weather
            get() = testWeather
    }

}
