package de.eltetro.news.video.view

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator
import javax.inject.Inject

/**
 * The player of the fullscreen video screen. It follows the activity's lifecycle and passes resume,
 * pause and destroy on to the player view.
 */
class FullscreenVideoViewExtension @Inject constructor(private val activityLifecycle: ActivityMainLifecycleDelegator) : VideoViewExtension() {

    init {
        activityLifecycle.registerDelegate(this)
    }

    override fun onResume() {
        playerView?.onResume()
    }

    override fun onPause() {
        playerView?.onPause()
    }

    override fun onDestroy() {
        activityLifecycle.unregisterDelegate(this)
        playerView?.onDestroy()
    }
}
