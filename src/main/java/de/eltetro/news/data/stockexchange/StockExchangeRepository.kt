/*
 * Serves the list of market instruments. It hands the API call to StockExchangeCache as its
 * default and unwraps the cached or fetched response to its instrument list.
 */
package de.eltetro.news.data.stockexchange

import de.eltetro.news.data.statistics.StockExchangeCache
import de.eltetro.news.data.stockexchange.model.StockExchangeInstrument

import rx.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StockExchangeRepository @Inject constructor(private val apiService: StockExchangeApiService,
                                                  private val cache: StockExchangeCache) {

    fun loadInstruments(): Observable<List<StockExchangeInstrument>> {
        // apiService.stockExchange() only builds the Observable; Retrofit sends the request when
        // it is subscribed.
        return cache.loadStockExchange(apiService.stockExchange())
                .map { it.instruments }
    }
}
