/*
 * Injectable wrapper around the Resources.pxToDp extension.
 */
package de.eltetro.news.common.android

import android.content.res.Resources
import javax.inject.Inject

class DpConverter
@Inject
constructor() {

    fun pxToDp(px: Float, resources: Resources): Float = resources.pxToDp(px)

}
