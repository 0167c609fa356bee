package de.eltetro.news.data.cache

import de.eltetro.news.data.prefs.TimeProvider
import rx.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches Objects in memory with configurable maximum sizes.
 * @param timeProvider will be used for timestamp generation in case you use a time based PruneStrategy
 */
open class MemoryCache<K, V>(val timeProvider: TimeProvider) {

    private var pruneStrategies: List<PruneStrategy<K, V>> = emptyList()
    /**
     * Concurrent map, because entries can be added from a different thread than the one reading.
     */
    private val cache: ConcurrentHashMap<K, TimedValue<V>> = ConcurrentHashMap()

    fun setPruneStrategies(pruneStrategies: List<PruneStrategy<K, V>>) {
        this.pruneStrategies = pruneStrategies
    }

    /**
     * Returns cached data or calls the given Observable.
     */
    fun get(key: K, default: Observable<V>, skipCache: Boolean): Observable<V> {
        // Strategies run before the lookup on every get, so a pruned entry is not returned.
        pruneStrategies.forEach { it.prune(cache) }
        // skipCache only bypasses reading; the fresh result below is still stored.
        return if (!skipCache && cache.containsKey(key)) {
            Observable.just(cache[key]!!.value)
        } else {
            // Storing happens only once the returned Observable is subscribed and emits, and only
            // for values that shouldCache accepts.
            default.map { data ->
                if (shouldCache(data)) {
                    put(key, data)
                }
                data
            }
        }
    }

    /**
     * Override if certain values should not be cached e.g. if there was an error.
     */
    open fun shouldCache(value: V): Boolean {
        return true
    }

    /**
     * Removes all cached entries.
     */
    open fun clear() {
        cache.clear()
    }

    /**
     * Skips shouldCache and stamps the entry with the current time, which age and size pruning
     * rely on.
     */
    fun put(key: K, value: V) {
        cache[key] = wrap(value)
    }

    fun hasKey(key: K): Boolean {
        return cache.containsKey(key)
    }

    private fun wrap(value: V): TimedValue<V> {
        return TimedValue(value, timeProvider.now())
    }
}
