/*
 * Binds the tiered cache of check responses, built from the memory cache and a lazily provided
 * store, to one fixed key for callers.
 */
package de.eltetro.news.data.mypass.session

import de.eltetro.news.data.cache.TieredCache
import de.eltetro.news.data.mypass.model.CheckProductValidityResponse
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton class CheckProductValidityCache @Inject constructor(memoryCache: CheckProductValidityMemoryCache, persistenceProvider: Provider<CheckProductValidityStore>)
  : TieredCache<Int, CheckProductValidityResponse>(memoryCache, persistenceProvider) {

  fun getWithDefault(networkSource: rx.Observable<CheckProductValidityResponse>, tryNetwork: Boolean): rx.Observable<CheckProductValidityResponse> =
    super.get(CACHE_KEY, networkSource, tryNetwork)

  companion object {
    // getWithDefault always reads key 0, so all its callers share one cached entry.
    const val CACHE_KEY = 0
  }
}
