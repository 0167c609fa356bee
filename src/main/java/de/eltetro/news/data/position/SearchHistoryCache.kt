/*
 * Caches up to 100 search entries, each a text paired with a number. Entries match by text alone,
 * so addOrReplace with a known text replaces its number in place.
 */
package de.eltetro.news.data.position

import de.eltetro.news.data.local.BoundedCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchHistoryCache @Inject constructor(persistenceStrategy: SearchHistoryStore)
    : BoundedCache<Pair<String, Double>>(100, persistenceStrategy) {

    override fun matches(item1: Pair<String, Double>, item2: Pair<String, Double>): Boolean
            = item1.first == item2.first
}
