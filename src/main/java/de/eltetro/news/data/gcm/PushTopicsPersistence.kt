/*
 * Loads and saves a list of strings as one string set in SharedPreferences under the given key. A
 * missing key loads as an empty list.
 */
package de.eltetro.news.data.gcm

import android.content.SharedPreferences
import de.eltetro.news.data.local.PersistenceStrategy
import javax.inject.Inject

class PushTopicsPersistence @Inject constructor(private val preferences: SharedPreferences, private val preferencesKey: String): PersistenceStrategy<String> {

	override fun load(): List<String> {
		val list = mutableListOf<String>()
		list.addAll(preferences.getStringSet(preferencesKey, setOf())!!)
		return list
	}

	override fun save(items: List<String>) {
		// Turning the list into a set drops duplicates and order, so load may return items in
		// another order. commit writes synchronously.
		preferences.edit().putStringSet(preferencesKey, items.toSet()).commit()
	}
}
