package de.eltetro.news.data.cache

import java.util.AbstractMap

/**
 * Defines how many items are cached in max. While the cache exceeds
 * the max. amount, the oldest item is removed.
 */
class SizePruneStrategy<K, V>(
        private val maximumNumberOfEntries: Int = 100
) : PruneStrategy<K, V> {
    override fun prune(cache: AbstractMap<K, TimedValue<V>>) {
        // Each pass removes the oldest entry, so 103 entries with the default 100 take three
        // passes.
        while (cache.size > maximumNumberOfEntries) {
            val oldest = cache.minBy { it.value.createdAt }
            cache.remove(oldest?.key)
        }
    }
}
