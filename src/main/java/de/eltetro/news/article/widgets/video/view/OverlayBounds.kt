/*
 * Measures views in screen coordinates relative to a container whose top and bottom
 * recordContainer must store first.
 */
package de.eltetro.news.article.widgets.video.view

import android.view.View
import de.eltetro.news.common.androidview.ViewMeasure

class OverlayBounds {
    private var top: Int = 0
    private var bottom: Int = 0
    private lateinit var measure: ViewMeasure

    fun recordContainer(container: View) {
        top = measure.getLocationOnScreen(container)[1]
        bottom = top + container.height
    }

    fun isAtOrigin(view: View) = measure.getLocationOnScreen(view).let {
        it[0] == 0 && it[1] == 0
    }

    fun locationInContainer(view: View): IntArray {
        val location = measure.getLocationOnScreen(view)
        location[1] -= top
        return location
    }

    fun isInBounds(view: View): Boolean {
        val top = locationInContainer(view)[1]
        // A view is in bounds if any row of it overlaps the container. For example, a container
        // with top 100 and height 500, and a view at screen y 50 with height 80, give a relative
        // top of -50 and a bottom of 30, so the view counts.
        return top + view.height >= 0 && top <= bottom - this.top
    }
}
