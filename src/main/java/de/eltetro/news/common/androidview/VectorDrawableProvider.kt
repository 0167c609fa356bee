package de.eltetro.news.common.androidview

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.content.res.ResourcesCompat

/**
 * Loads drawables that may be vector drawables, also on platforms without vector support.
 */
class VectorDrawableProvider(private val resources: Resources) {

    fun create(@DrawableRes drawableResourceId: Int): Drawable? =
            VectorDrawableCompat.create(resources, drawableResourceId, null)
                    ?: ResourcesCompat.getDrawable(resources, drawableResourceId, null)
}
