/*
 * Keeps the latest stock exchange response in a MemoryCache under one fixed key, so at most one
 * response is held at a time. An age prune strategy driven by the nano time provider is installed
 * when the cache is built.
 */
package de.eltetro.news.data.statistics

import de.eltetro.news.data.cache.AgePruneStrategy
import de.eltetro.news.data.cache.MemoryCache
import de.eltetro.news.data.prefs.NanoTimeProvider
import de.eltetro.news.data.stockexchange.model.StockExchangeResponse

import rx.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StockExchangeCache @Inject constructor(systemNanoTimeProvider: NanoTimeProvider) : MemoryCache<Int, StockExchangeResponse>(systemNanoTimeProvider) {

    companion object {
        const val CACHE_KEY = 0
    }

    init {
        // Set in init so that pruning is in place before the first load.
        setPruneStrategies(listOf(AgePruneStrategy(systemNanoTimeProvider, 60000)))
    }

    fun loadStockExchange(default: Observable<StockExchangeResponse>): Observable<StockExchangeResponse> {
        return super.get(CACHE_KEY, default, false)
    }
}
