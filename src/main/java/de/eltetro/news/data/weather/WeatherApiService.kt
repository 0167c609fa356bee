/*
 * Declares a Retrofit GET endpoint that takes a latitude and longitude as query values and returns
 * the weather response as an RxJava Observable.
 */
package de.eltetro.news.data.weather

import de.eltetro.news.data.weather.model.WeatherResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface WeatherApiService {

    @GET("app_geo_json_2.asp")
    fun weather(@Query("lat") lat: Double, @Query("lon") lon: Double): Observable<WeatherResponse>

}
