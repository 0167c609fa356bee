/*
 * Gives one view the width and height of another view's drawing rect, then runs a callback.
 */
package de.eltetro.news.article.widgets.video.view

import android.view.View
import android.widget.FrameLayout
import de.eltetro.news.common.androidview.ViewMeasure

class ViewSizeAdjuster {
    private lateinit var measure: ViewMeasure

    fun adjustSize(otherView: View, viewToResize: View, onAdjusted: () -> Unit) {
        val drawingRect = measure.getDrawingRect(otherView)
        // Height is the rect's bottom edge, not bottom minus top.
        val height = drawingRect.bottom
        val width = drawingRect.width()
        if (height == 0 && width == 0) {
            // Not measured yet: adjust again after the next layout pass.
            otherView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing itself first keeps each registration to a single retry.
                    otherView.removeOnLayoutChangeListener(this)
                    adjustSize(otherView, viewToResize, onAdjusted)
                }
            })
        }
        // This also runs when the view is unmeasured, so the view is set to 0×0 and onAdjusted
        // fires now, then again after layout.
        viewToResize.layoutParams = FrameLayout.LayoutParams(width, height)
        onAdjusted()
    }
}
