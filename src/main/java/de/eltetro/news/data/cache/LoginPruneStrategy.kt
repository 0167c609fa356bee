/*
 * Empties the whole cache whenever the subscription state reported by MypassProductRepository
 * changes between prune calls.
 */
package de.eltetro.news.data.cache

import de.eltetro.news.data.mypass.MypassProductRepository
import java.util.AbstractMap
import javax.inject.Inject

class LoginPruneStrategy<K, V> @Inject constructor(
        private val mypassAuthenticator: MypassProductRepository
) : PruneStrategy<K, V> {

    /**
     * Read at construction, so a change before the first prune still clears the cache.
     */
    private var lastState = mypassAuthenticator.hasActiveSubscription()

    override fun prune(cache: AbstractMap<K, TimedValue<V>>) {
        val state = mypassAuthenticator.hasActiveSubscription()
        if (state != lastState) cache.clear()
        lastState = state
    }
}
