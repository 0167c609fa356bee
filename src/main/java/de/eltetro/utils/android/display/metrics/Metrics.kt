package de.eltetro.utils.android.display.metrics

import android.content.Context
import android.content.res.Resources
import android.view.ViewConfiguration

/**
 * Height in pixels of the system navigation bar, or 0 on a device without one (hardware keys).
 */
fun getNavigationBarHeight(resources: Resources, context: Context): Int {
    if (ViewConfiguration.get(context).hasPermanentMenuKey()) {
        return 0
    }
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
