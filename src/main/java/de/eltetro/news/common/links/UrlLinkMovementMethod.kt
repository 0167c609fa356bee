/*
 * Turns a finger lift over a URLSpan into an onUrlClick call with that span's URL. Every other
 * touch action is left to LinkMovementMethod. Subclasses supply onUrlClick.
 */
package de.eltetro.news.common.links

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class UrlLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return if (event.action != MotionEvent.ACTION_UP) {
            //Handle only click
            super.onTouchEvent(widget, buffer, event)
        } else {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates into text layout coordinates by removing padding and
            // adding scroll. For example, x=50 with left padding 10 and scrollX 0 gives 40.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // A zero-length range returns the spans covering that offset, and only the first one
            // is used.
            val links = buffer.getSpans(off, off, URLSpan::class.java)
            if (links.isNotEmpty()) {
                val url: String = links[0].url
                onUrlClick(url)
            }
            // Every lift is consumed, even when no link was hit.
            true
        }
    }

    abstract fun onUrlClick(url: String)
}
