package de.eltetro.news.data.weather

import de.eltetro.news.data.weather.model.WeatherResponse
import retrofit2.b.f
import retrofit2.b.t
import rx.c_2

interface WeatherApiService {

    /**
     * Latitude and longitude go out in decimal degrees, as Location supplies them.
     */
    @f(a = "app_geo_json_2.asp")
    fun weather(@t(a = "lat") lat: Double, @t(a = "lon") lon: Double): c_2<WeatherResponse>

}
