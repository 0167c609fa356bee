package android.support.v4.view

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Runs action on each single tap on the pager. Swipes still reach the pager, since the touch
 * listener consumes nothing.
 */
fun ViewPager.onTap(action: () -> Unit) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            action()
            return true
        }
    })
    setOnTouchListener { _, event ->
        detector.onTouchEvent(event)
        false
    }
}

/**
 * Runs action with the position of each newly selected page.
 */
fun ViewPager.onPageChanged(action: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            action(position)
        }
    })
}
