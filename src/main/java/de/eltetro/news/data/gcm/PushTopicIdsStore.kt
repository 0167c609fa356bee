/*
 * Persisted, bounded store of push topic id strings, built with a limit of 99, where two ids match
 * only when the strings are equal.
 */
package de.eltetro.news.data.gcm

import de.eltetro.news.data.local.BoundedCache
import de.eltetro.news.data.local.PersistenceStrategy

class PushTopicIdsStore(persistenceStrategy: PersistenceStrategy<String>)
	: BoundedCache<String>(PushTopicIdsStore.limit, persistenceStrategy) {

	companion object {
		private var maxItems = 99
		val limit: Int get() = maxItems
	}

	override fun matches(item1: String, item2: String): Boolean = item1 == item2
}
