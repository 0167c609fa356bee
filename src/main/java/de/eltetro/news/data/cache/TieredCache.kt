package de.eltetro.news.data.cache

import de.eltetro.news.data.local.PersistenceStrategy
import rx.Observable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Caches in memory and in a persistence strategy.
 *
 * @param persistenceStrategyProvider will be used for each subcache
 */
open class TieredCache<K, V> @Inject constructor(
        val memoryCache: MemoryCache<K,V>,
        private val persistenceStrategyProvider: Provider<out PersistenceStrategy<V>>
) {

    // One persistence strategy is kept per key
    private val strategies = HashMap<K, PersistenceStrategy<V>>()

    /**
     * Returns cached data or calls the given Observable.
     */
    open fun get(key: K, default: Observable<V>, skipCache: Boolean): Observable<V> {
        val strategy = strategyFor(key)
        // On a memory miss, the first persisted value is loaded into memory so the lookup below
        // can return it.
        if (!memoryCache.hasKey(key)) {
            val data = strategy.load().firstOrNull()
            data?.also { memoryCache.put(key, it) }
        }

        // Both memory hits and fresh results pass through this map, so a hit is saved again as
        // well.
        return memoryCache.get(key, default, skipCache)
                .map { data ->
                    if (memoryCache.shouldCache(data)) {
                        // Saved as a one-element list, because each key has its own strategy.
                        strategy.save(listOf(data))
                    }
                    data
                }
    }

    open fun clear() {
        memoryCache.clear()
        // Only strategies created by this instance for keys requested so far receive the empty
        // list.
        strategies.values.forEach { it.save(emptyList()) }
    }

    private fun strategyFor(key: K): PersistenceStrategy<V> {
        if (!strategies.containsKey(key)) {
            // Each key gets its strategy from the provider once and reuses it afterwards.
            strategies.put(key, persistenceStrategyProvider.get())
        }
        return strategies[key]!!
    }

}
