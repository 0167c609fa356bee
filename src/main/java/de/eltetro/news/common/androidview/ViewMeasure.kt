package de.eltetro.news.common.androidview

import android.graphics.Rect
import android.view.View

/**
 * Reads where a view is on screen and how big it is drawn.
 */
class ViewMeasure {

    fun getLocationOnScreen(view: View): IntArray = IntArray(2).also { view.getLocationOnScreen(it) }

    fun getDrawingRect(view: View): Rect = Rect().also { view.getDrawingRect(it) }
}
