/*
 * Gives each SdkListener callback, covering SDK events and web-view start, finish, failure and
 * redirect, an empty default so hooks override only what they need.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.event.SdkEvent
import de.altaro.android.event.SdkListener
import de.altaro.android.event.WebViewEvent

interface SdkHook : SdkListener {
    override fun onWebViewStarted(event: WebViewEvent) {
    }

    override fun onSdkEvent(event: SdkEvent) {
    }

    override fun onWebViewFinished(event: WebViewEvent) {
    }

    override fun onWebViewFailed(event: WebViewEvent) {
    }

    override fun onWebViewRedirect(event: WebViewEvent) {
    }
}
