/*
 * Holds check responses in memory, pruned by age after 24 hours, and keeps only responses that
 * show a currently valid subscription.
 */
package de.eltetro.news.data.mypass.session

import de.eltetro.news.data.cache.AgePruneStrategy
import de.eltetro.news.data.cache.MemoryCache
import de.eltetro.news.data.prefs.WallClockTimeProvider
import de.eltetro.news.data.mypass.model.CheckProductValidityCode
import de.eltetro.news.data.mypass.model.CheckProductValidityResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton class CheckProductValidityMemoryCache @Inject constructor(timeProvider: WallClockTimeProvider) : MemoryCache<Int, CheckProductValidityResponse>(timeProvider) {
  init {
    setPruneStrategies(listOf(AgePruneStrategy(timeProvider, (24 * 60 * 60 * 1000L).toInt()))) // items older than 24 hours
  }

  /**
   * True only for code SUBSCRIPTION_VALID with some subscription flagged valid whose expires is
   * later than now; a null subscriptions or subscription yields false.
   */
  override fun shouldCache(checkSubscription: CheckProductValidityResponse): Boolean =
    checkSubscription.code == CheckProductValidityCode.SUBSCRIPTION_VALID &&
      checkSubscription.subscriptions?.subscription?.any { it.valid && it.expires > timeProvider.now() } ?: false
}
