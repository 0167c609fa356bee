package de.eltetro.base.android.prefs

import android.content.SharedPreferences

/**
 * Writes one value under the given key and applies the edit asynchronously.
 */
fun SharedPreferences.putPreference(key: String, value: Long) = edit().putLong(key, value).apply()

fun SharedPreferences.putPreference(key: String, value: Int) = edit().putInt(key, value).apply()

fun SharedPreferences.putPreference(key: String, value: String) = edit().putString(key, value).apply()

fun SharedPreferences.putPreference(key: String, value: Set<String>) = edit().putStringSet(key, value).apply()
