package de.eltetro.news.gallery.view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * The gallery's pager. A zoomable page can hand the pager a multi-touch event whose pointer index
 * no longer exists, which makes ViewPager throw; such an event is dropped instead.
 */
class ViewPagerFixed @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean =
            try {
                super.onTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }
}
