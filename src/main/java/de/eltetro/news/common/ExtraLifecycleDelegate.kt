/*
 * Lets a component receive activity callbacks, with default bodies so an implementer overrides
 * only what it needs. The Boolean methods return false unless overridden, and @Keep stops code
 * shrinking from removing or renaming the interface.
 */
package de.eltetro.news.common

import android.content.Intent
import android.support.annotation.Keep
import android.view.KeyEvent

@Keep
interface ExtraLifecycleDelegate {
    fun onBackPressed(): Boolean = false

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun onNewIntent(intent: Intent?) {}

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = false
}
