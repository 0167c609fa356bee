/*
 * Keeps an overlay view glued to a placeholder inside a scrolling list. attachOverlay puts the
 * overlay in the container and sizes it to the placeholder. After that, every scroll re-runs
 * updateOverlay, which either hides the overlay or moves it to the placeholder's y and shows it
 * only while it overlaps the container.
 */
package de.eltetro.news.article.widgets.video.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.androidview.removeFromParent

class VideoOverlayPlacer {
    private lateinit var placeHolder: View
    private lateinit var overlay: View
    private lateinit var bounds: OverlayBounds
    private lateinit var adjuster: ViewSizeAdjuster

    fun attachOverlay(placeHolder: View, overlay: View, container: ViewGroup, recyclerView: RecyclerView) {
        this.placeHolder = placeHolder
        this.overlay = overlay
        bounds.recordContainer(container)
        // An overlay held by a different parent is detached first; one already in this container
        // stays, and the check below skips re-adding it.
        if (overlay.parent != container) {
            overlay.removeFromParent()
        }
        if (overlay.parent == null) {
            // Index 0 puts the overlay first among the container's children.
            container.addView(overlay, 0)
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateOverlay()
            }
        })
        adjuster.adjustSize(placeHolder, overlay, this::updateOverlay)
    }

    fun updateOverlay() {
        if (!hideIfAtTop()) {
            // Position comes before visibility because isInBounds reads the overlay's newly set
            // place.
            updatePosition()
            updateVisibility()
        }
    }

    // A placeholder reported at screen position (0, 0) hides the overlay.
    private fun hideIfAtTop(): Boolean {
        val atOrigin = bounds.isAtOrigin(placeHolder)
        if (atOrigin) {
            overlay.visibility = View.GONE
        }
        return atOrigin
    }

    private fun updateVisibility() {
        overlay.visibility = if (bounds.isInBounds(overlay)) View.VISIBLE else View.GONE
    }

    private fun updatePosition() {
        val y = bounds.locationInContainer(placeHolder)[1]
        overlay.y = y.toFloat()
    }
}
