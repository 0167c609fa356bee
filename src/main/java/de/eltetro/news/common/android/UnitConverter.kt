/*
 * Divides pixels by the display scale factor, so 300px at density 2 gives 150dp.
 */
package de.eltetro.news.common.android

import android.content.res.Resources

fun Resources.pxToSp(px: Float): Float = px / displayMetrics.scaledDensity
fun Resources.pxToDp(px: Float): Float = px / displayMetrics.density
