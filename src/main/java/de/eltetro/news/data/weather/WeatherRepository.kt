/*
 * Supplies weather as Observables, either for the device's last known location or for fixed Berlin
 * coordinates. Both paths call WeatherApiService and unwrap the response to its weather value. All
 * three dependencies are field-injected lateinit properties, so reading one before injection
 * throws.
 */
package de.eltetro.news.data.weather

import android.location.Location
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.location.SingleLocationProvider
import de.eltetro.news.data.weather.model.Weather
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WeatherRepository @Inject constructor() {

    @Inject lateinit var weatherApiService: WeatherApiService

    @Inject lateinit var singleLocationProvider: SingleLocationProvider

    @Inject lateinit var schedulerProvider: SchedulerProvider


    /**
     * The position from singleLocationProvider comes first; its latitude and longitude then feed the API
     * request.
     */
    fun getCurrentWeather(): Observable<Weather> {
        // Unlike fetchBerlinWeather, no subscribeOn is applied here, so the thread is decided by
        // the caller and by the Observable from getLastLocation.
        return singleLocationProvider.getLastLocation()
                .flatMap { location: Location -> weatherApiService.weather(location.latitude, location.longitude) }
                .map {
                    // Only the weather property of each response is passed downstream.
                    it.weather
                }
    }


    // Weather at fixed coordinates in Berlin, independent of the device location
    fun fetchBerlinWeather(): Observable<Weather>{
        return weatherApiService.weather(BERLIN_LATITUDE, BERLIN_LONGITUDE)
                .map { it.weather }
                .subscribeOn(schedulerProvider.ioScheduler())
    }

    companion object {
        const val BERLIN_LATITUDE = 52.5192
        const val BERLIN_LONGITUDE = 13.4061
    }
}
