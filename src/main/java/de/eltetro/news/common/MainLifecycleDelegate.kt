package de.eltetro.news.common

import android.os.Bundle

/**
 * Receives the main lifecycle callbacks of an activity, fragment or page. Every callback defaults
 * to a no-op, so an implementation overrides only the ones it needs.
 */
interface MainLifecycleDelegate {
    fun onCreate(savedInstanceState: Bundle? = null) {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onSaveInstanceState(outState: Bundle?) {}

    fun onStop() {}

    fun onDestroy() {}
}
