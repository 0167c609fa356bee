package de.eltetro.news.common.androidview

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.util.TypedValue

/**
 * A text view whose text can be made larger or smaller than the size its layout gives it.
 */
open class ResizableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The size from the layout, in pixels; every change is measured from it.
     */
    private val baseTextSizePx: Float = textSize

    /**
     * Sets the text size to the layout's size plus diffSp (which may be negative).
     */
    fun changeTextSizeBySp(diffSp: Float) {
        val diffPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, diffSp, resources.displayMetrics)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSizePx + diffPx)
    }
}
