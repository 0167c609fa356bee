/*
 * Contract for an ad view: load per page, forward key-up events, destroy.
 */
package de.eltetro.news.common.ads.view

import android.view.KeyEvent

interface AdViewController {
    fun loadAndDisplayAd(pageId: String?)
    fun handleKeyUp(keyCode: Int, event: KeyEvent?)
    fun destroy()
}
