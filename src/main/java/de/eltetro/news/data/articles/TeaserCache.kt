/*
 * Caches lists of article teasers in one in-memory singleton keyed by String. Entries are dropped
 * by an AgePruneStrategy that shares the cache's time source and is given the limit 5 * 60 *
 * 1_000.
 */
package de.eltetro.news.data.articles

import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.cache.AgePruneStrategy
import de.eltetro.news.data.cache.MemoryCache
import de.eltetro.news.data.prefs.NanoTimeProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeaserCache @Inject constructor(systemNanoTimeProvider: NanoTimeProvider) :
    MemoryCache<String, List<ArticleTeaser>>(systemNanoTimeProvider) {
    init {
        setPruneStrategies(listOf(AgePruneStrategy(systemNanoTimeProvider, 5 * 60 * 1_000)))
    }
}
