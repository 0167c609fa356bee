/*
 * Persists a list of string-number pairs as one Gson JSON string under preferencesKey. preferences
 * and gson arrive by field injection. preferencesKey must be assigned before load or save, because
 * reading an unset lateinit property throws. load returns an empty list when Gson yields null, as
 * it does for the empty-string default.
 */
package de.eltetro.news.data.position

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.eltetro.news.data.local.PersistenceStrategy
import java.lang.reflect.Type
import javax.inject.Inject

class SearchHistoryStore @Inject constructor() : PersistenceStrategy<Pair<String, Double>> {

    companion object {
        val favoritesListType: Type by lazy { object : TypeToken<List<Pair<String, Double>>>() {}.type }
    }

    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var gson: Gson

    lateinit var preferencesKey: String

    override fun load(): List<Pair<String, Double>> {
        val json = preferences.getString(preferencesKey, "")
        val favorites = gson.fromJson<List<Pair<String, Double>>>(json, favoritesListType)
        return favorites ?: listOf()
    }

    override fun save(items: List<Pair<String, Double>>) {
        val json = gson.toJson(items)
        with(preferences.edit()) {
            putString(preferencesKey, json).apply()
        }
    }
}
