/*
 * Touch listener that runs its own gesture detection and also passes every event on to another
 * view. The view underneath keeps its own touch handling, while taps and downward flings reach the
 * overridable onTap and onSwipeDown hooks.
 */
package de.eltetro.news.gallery.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import de.eltetro.news.common.android.SwipeDetector

open class TouchForwardingListener(ctx: Context, private val viewToForwardTouchesTo: View) : GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(ctx, this)
    private val directionDetector = SwipeDetector()

    /**
     * Returns true, so the touched view consumes each event; the target view receives it through
     * dispatchTouchEvent instead.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        viewToForwardTouchesTo.dispatchTouchEvent(event)
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean  = super.onSingleTapConfirmed(e)

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        onTap()
        return super.onSingleTapUp(e)
    }

    override fun onDown(e: MotionEvent) = true

    /**
     * e1 can be null, and then no swipe direction is checked.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, vX: Float, vY: Float): Boolean {
        if (e1 != null) {
            val sd =  directionDetector.getSwipeDirection(e1, e2, vX, vY)
            when(sd) {
                SwipeDetector.SwipeDirection.DOWN -> onSwipeDown()
                else -> {}
            }
        }
        return super.onFling(e1, e2, vX, vY)
    }


    open fun onTap() {
    }

    open fun onSwipeDown() {
    }
}
