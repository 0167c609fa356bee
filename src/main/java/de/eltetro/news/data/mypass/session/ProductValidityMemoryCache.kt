/*
 * Holds product validity responses in memory, pruned by age after 24 hours.
 */
package de.eltetro.news.data.mypass.session

import de.eltetro.news.data.cache.AgePruneStrategy
import de.eltetro.news.data.cache.MemoryCache
import de.eltetro.news.data.prefs.WallClockTimeProvider
import de.eltetro.news.data.mypass.isActiveAt
import de.eltetro.news.data.mypass.model.ProductValidityModelResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton class ProductValidityMemoryCache @Inject constructor(timeProvider: WallClockTimeProvider) : MemoryCache<Int, ProductValidityModelResponse>(timeProvider) {
  init {
    setPruneStrategies(listOf(AgePruneStrategy(timeProvider, (24 * 60 * 60 * 1000L).toInt()))) // items older than 24 hours
  }

  /**
   * Caches a response only if at least one of its entries isActiveAt the current time; an empty
   * response is never cached.
   */
  override fun shouldCache(subscription: ProductValidityModelResponse): Boolean =
    subscription.filter { it.isActiveAt(timeProvider.now()) }.isNotEmpty()
}
