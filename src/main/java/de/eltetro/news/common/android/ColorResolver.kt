package de.eltetro.news.common.android

import android.content.Context
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import javax.inject.Inject

class ColorResolver
@Inject
constructor() {

    /**
     * Returns a color associated with a particular resource ID
     * and styles for the current Context's theme.
     *
     */
    fun getColor(context: Context, @ColorRes colorRes: Int): Int =
            ContextCompat.getColor(context, colorRes)
}
