/*
 * Persists teaser lists as one JSON array under a single SharedPreferences key, using injected
 * preferences and Gson.
 */
package de.eltetro.news.data.articles

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.local.PersistenceStrategy
import java.lang.reflect.Type
import javax.inject.Inject

class ArticleTeaserPreferences @Inject constructor(): PersistenceStrategy<ArticleTeaser> {
  companion object {
    /**
     * The TypeToken keeps the List element type that erasure would otherwise drop.
     */
    val favoritesListType: Type by lazy { object : TypeToken<List<ArticleTeaser>>() {}.type }
  }

  @Inject
  lateinit var preferences: SharedPreferences

  @Inject
  lateinit var gson: Gson

  /**
   * This key is not injected and must be assigned before load or save, or access throws.
   */
  lateinit var preferencesKey: String

  override fun load(): List<ArticleTeaser> {
    val json = preferences.getString(preferencesKey, "")
    // A null parse result becomes an empty list.
    return gson.fromJson<List<ArticleTeaser>>(json, favoritesListType) ?: emptyList()
  }

  override fun save(items: List<ArticleTeaser>) {
    val json = gson.toJson(items)
    preferences.edit().putString(preferencesKey, json).apply()
  }
}
