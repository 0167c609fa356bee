package de.eltetro.news.data.cache

import java.util.AbstractMap

/**
 * The PruneStrategy can be used to invalidate the cache.
 */
interface PruneStrategy<K, V> {
    /**
     * Changes the given map in place; MemoryCache calls this before every read.
     */
    fun prune(cache: AbstractMap<K, TimedValue<V>>)
}
