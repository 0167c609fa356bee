/*
 * Cycles the article text size through the offsets -3, 0 and 3, restoring the saved choice at
 * start and saving each new one to preferences.
 */
package de.eltetro.news.article

import de.eltetro.news.data.local.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TextSizeSelector @Inject constructor(private val preferences: AppPreferences) {

    private val sizeOptions = arrayOf(-3f, 0f, 3f)
    private var selectedIndex = 1

    init {
        val previousSelection = preferences.textSizeSelection
        // A saved value that is not one of the options keeps the default middle option, 0.
        if (previousSelection in sizeOptions) selectedIndex = sizeOptions.indexOf(previousSelection)
    }

    fun cycleToNext() {
        if (++selectedIndex == sizeOptions.size) {
            selectedIndex = 0
        }
        preferences.textSizeSelection = getCurrentSize()
    }

    fun getCurrentSize() = sizeOptions[selectedIndex]

}
