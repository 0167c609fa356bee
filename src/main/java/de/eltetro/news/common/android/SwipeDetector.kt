/*
 * Classifies a fling into a direction on its dominant axis, requiring minimum distance and
 * velocity.
 */
package de.eltetro.news.common.android

import android.view.MotionEvent

class SwipeDetector() {

    enum class SwipeDirection {
        NONE, UP, RIGHT, DOWN, LEFT
    }

    companion object {
        // For swipe gesture detection
        val MIN_SWIPE_DISTANCE = 250
        val MIN_SWIPE_VELOCITY = 100
    }

    fun getSwipeDirection(event1: MotionEvent, event2: MotionEvent, velocityX: Float, velocityY: Float): SwipeDirection {
        val diffX = event2.x - event1.x
        val diffY = event2.y - event1.y

        // Ties go to the vertical branch. With diffX 300, diffY -100 and velocityX 150, the result
        // is RIGHT, and with diffX 200 it is NONE.
        if (Math.abs(diffX) > Math.abs(diffY)) {
            if (Math.abs(diffX) > MIN_SWIPE_DISTANCE && Math.abs(velocityX) > MIN_SWIPE_VELOCITY) {
                return if (diffX > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT
            }
        } else {
            // If the dominant axis fails the thresholds, the other axis is not checked and the
            // result is NONE.
            if (Math.abs(diffY) > MIN_SWIPE_DISTANCE && Math.abs(velocityY) > MIN_SWIPE_VELOCITY) {
                return if (diffY > 0) SwipeDirection.DOWN else SwipeDirection.UP
            }
        }
        return SwipeDirection.NONE
    }
}
