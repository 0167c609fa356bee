/*
 * Stores the whole list of check responses as one Gson JSON string in SharedPreferences under the
 * injected key, and reads it back the same way.
 */
package de.eltetro.news.data.mypass.session

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.eltetro.news.data.local.PersistenceStrategy
import de.eltetro.news.data.mypass.model.CheckProductValidityResponse
import java.lang.reflect.Type
import javax.inject.Inject

class CheckProductValidityStore @Inject constructor(
  private val preferences: SharedPreferences,
  private val gson: Gson,
  private val preferencesKey: String)
  : PersistenceStrategy<CheckProductValidityResponse> {

  /**
   * If fromJson yields null, load returns an empty list instead.
   */
  override fun load(): List<CheckProductValidityResponse> =
    gson.fromJson(preferences.getString(preferencesKey, ""), listType) ?: listOf()

  override fun save(item: List<CheckProductValidityResponse>) {
    // Each save replaces the whole stored list; apply() commits the write in the background.
    preferences.edit().putString(preferencesKey, gson.toJson(item)).apply()
  }

  companion object {
    val listType: Type by lazy {
      // The anonymous TypeToken keeps the generic element type, which Gson needs to rebuild a list
      // of responses.
      object : TypeToken<List<CheckProductValidityResponse>>() {}.type
    }
  }
}
