/*
 * Drops cache entries older than maxAge, measured in the units TimeProvider.now() returns.
 */
package de.eltetro.news.data.cache

import de.eltetro.news.data.prefs.TimeProvider
import java.util.AbstractMap
import java.util.LinkedHashMap

/**
 * Evicts items that exceed the defined maximum age.
 */
class AgePruneStrategy<K, V>(private val timeProvider: TimeProvider,
                             private val maxAge: Int) : PruneStrategy<K, V> {
    override fun prune(cache: AbstractMap<K, TimedValue<V>>) {
        // With now at 1000 and maxAge at 300, entries created before 700 are removed, and one
        // created at exactly 700 stays.
        val maxTimestamp = timeProvider.now() - maxAge
        cache.filter { it.value.createdAt < maxTimestamp }.keys.forEach { cache.remove(it) }
    }
}
