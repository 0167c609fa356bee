package de.eltetro.news.home.widgets.pictures_of_the_day.presenter

import java.util.LinkedHashMap
import java.util.Random

import javax.inject.Inject

/**
 * Holds elements and the counts how often they were picked. Allows to pick elements randomly
 * among the elements that were picked least often.
 */
open class LeastShownPicker<T> @Inject constructor() {
    private val pickCounts = mutableMapOf<T, Int>()

    /**
     * Sets the elements that can be picked by this instance.
     */
    fun setElements(elements: List<T>) {
        // Replacing the elements resets every count to zero; duplicates collapse to one entry.
        pickCounts.clear()
        elements.forEach { addElement(it) }
    }

    private fun addElement(element: T) {
        pickCounts.put(element, 0)
    }

    /**
     * Picks one of the registered elements randomly, avoiding the elements that were already picked more
     * than others. Counts the count of that pick internally so subsequent picks won't pick this
     * element faster again than others.
     */
    fun next() = pickExcluding(listOf())

    /**
     * Returns null when no elements are set or all are excluded. Ties are broken at random, and
     * excluded elements keep their counts.
     */
    fun pickExcluding(except: List<T>): T? {
        val availablePictureCounts: Map<T, Int> = pickCounts.filterKeys { !except.contains(it) }
        if (availablePictureCounts.isEmpty()) {
            return null
        }

        // With counts {a=2, b=1, c=1} the minimum is 1, so a cannot be picked until b and c reach
        // 2.
        val minShownCount: Int = availablePictureCounts.values.sorted().first()
        val availableLeastPickedImages: Map<T, Int> = availablePictureCounts.filter { (_, v) ->
            v == minShownCount
        }
        val next: Pair<T, Int> = availableLeastPickedImages.toList()[Random().nextInt(availableLeastPickedImages.size)]
        pickCounts.put(next.first, next.second + 1)
        return next.first
    }

    fun getElements() = pickCounts.keys.toList()
}
