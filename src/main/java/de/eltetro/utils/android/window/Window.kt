package de.eltetro.utils.android.window

import android.app.Activity
import android.view.View

/**
 * Immersive mode hides the status and navigation bars; they come back for a while on a swipe from
 * the screen edge. Off shows the bars again.
 */
fun setImmersiveMode(activity: Activity, immersive: Boolean) {
    val decorView = activity.window.decorView
    decorView.systemUiVisibility = if (immersive) {
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    } else {
        View.SYSTEM_UI_FLAG_VISIBLE
    }
}
