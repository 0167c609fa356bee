/*
 * Keeps the latest article search text in SharedPreferences as a singleton. The getter reads
 * storage on each access. It falls back to cachedSearch only when no value is stored; cachedSearch
 * starts empty and tracks the last value set here.
 */
package de.eltetro.news.data.local

import android.content.SharedPreferences
import de.eltetro.base.android.prefs.putPreference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastArticleSearchStore @Inject constructor(private val sharedPreferences: SharedPreferences) {

    companion object {
        val lastArticleSearchKey = "KEY_LAST_ARTICLE_SEARCH"
    }

    private var cachedSearch = ""

    var lastArticleSearch: String
        get() = sharedPreferences.getString(lastArticleSearchKey, cachedSearch)!!
        set(value) {
            sharedPreferences.putPreference(lastArticleSearchKey, value)
            cachedSearch = value
        }
}
