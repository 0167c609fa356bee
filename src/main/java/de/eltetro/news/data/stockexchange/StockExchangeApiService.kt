/*
 * Retrofit declaration of the single market-overview request, returned as an RxJava Observable.
 */
package de.eltetro.news.data.stockexchange

import de.eltetro.news.data.stockexchange.model.StockExchangeResponse

import retrofit2.http.GET

import rx.Observable

interface StockExchangeApiService {

    @GET("mobile_export.asp?stFrag=marketoverview")
    fun stockExchange(): Observable<StockExchangeResponse>
}
