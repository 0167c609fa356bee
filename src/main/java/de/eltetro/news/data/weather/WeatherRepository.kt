package de.eltetro.news.data.weather

import android.location.Location
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.location.SingleLocationProvider
import de.eltetro.news.data.weather.model.Weather
import rx.c_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WeatherRepository @Inject constructor() {

    @Inject lateinit var weatherApi: WeatherApiService

    @Inject lateinit var locationService: SingleLocationProvider

    @Inject lateinit var schedulers: SchedulerProvider


    /**
     * The position from locationService comes first; its latitude and longitude then feed the API
     * request.
     */
    fun getCurrentWeather(): c_2<Weather> {
        return locationService.getLocation()
                .c { location: Location -> weatherApi.weather(location.latitude, location.longitude) }
                .d {
                    it.weather
                }
    }


    // Weather at fixed coordinates in Berlin, independent of the device location
    fun fetchBerlinWeather(): c_2<Weather>{
        return weatherApi.weather(BERLIN_LATITUDE, BERLIN_LONGITUDE)
                .d { it.weather }
                .b(schedulers.io)
    }

    companion object {
        /**
         * Decimal degrees, passed as lat and lon in the same order a Location supplies them.
         */
        const val BERLIN_LATITUDE = 52.5192
        const val BERLIN_LONGITUDE = 13.4061
    }
}
