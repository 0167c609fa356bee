/*
 * Holds article content in a singleton in-memory cache keyed by String, built on MemoryCache with
 * the injected time source.
 */
package de.eltetro.news.data.articles

import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.cache.LoginPruneStrategy
import de.eltetro.news.data.cache.MemoryCache
import de.eltetro.news.data.cache.SizePruneStrategy
import de.eltetro.news.data.prefs.NanoTimeProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticleContentCache @Inject constructor(
        systemNanoTimeProvider: NanoTimeProvider,
        subscriptionStatusChangePruneStrategy: LoginPruneStrategy<String, ArticleContent>
) : MemoryCache<String, ArticleContent>(systemNanoTimeProvider) {
    init {
        // Both prune strategies are set once during construction: a size strategy given 100, then
        // the injected login strategy.
        setPruneStrategies(listOf(
                SizePruneStrategy(100),
                subscriptionStatusChangePruneStrategy))
    }
}
