/*
 * Binds the tiered cache of product validity responses, built from the memory cache and a lazily
 * provided store, to one fixed key.
 */
package de.eltetro.news.data.mypass.session

import de.eltetro.news.data.cache.TieredCache
import de.eltetro.news.data.mypass.model.ProductValidityModelResponse
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton class ProductValidityCache @Inject constructor(memoryCache: ProductValidityMemoryCache, persistenceProvider: Provider<ProductValidityStore>)
  : TieredCache<Int, ProductValidityModelResponse>(memoryCache, persistenceProvider) {

  fun getWithDefault(networkSource: rx.Observable<ProductValidityModelResponse>, tryNetwork: Boolean): rx.Observable<ProductValidityModelResponse> =
    super.get(CACHE_KEY, networkSource, tryNetwork)

  companion object {
    // getWithDefault always reads key 0, so all its callers share one cached entry.
    const val CACHE_KEY = 0
  }
}
