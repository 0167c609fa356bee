/*
 * Persists the widget list as a single JSON string under a key supplied at construction, using
 * Gson and the shared preferences.
 */
package de.eltetro.news.data.customization

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.data.local.PersistenceStrategy
import java.lang.reflect.Type
import javax.inject.Inject

class PreferencesWidgetStore @Inject constructor(
    private val preferences: SharedPreferences,
    private val gson: Gson,
    private val preferencesKey: String
) : PersistenceStrategy<WidgetDescriptor> {

    companion object {
        /**
         * The generic list type is built once, lazily, so that Gson can deserialise into
         * List<WidgetDescriptor> despite type erasure.
         */
        val listType: Type by lazy {
            object : TypeToken<List<WidgetDescriptor>>() {}.type
        }
    }

    /**
     * A null result from Gson becomes an empty list.
     */
    override fun load(): List<WidgetDescriptor> =
            preferences.getString(preferencesKey, "")
                    .let { gson.fromJson<List<WidgetDescriptor>>(it, listType) }
                    ?: emptyList()

    override fun save(items: List<WidgetDescriptor>) {
        preferences.edit().putString(
                preferencesKey,
                gson.toJson(items)
        ).apply()
    }
}
