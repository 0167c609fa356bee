/*
 * Base for hooks that report SDK results through an RxJava subscriber; each callback forwards to
 * the empty SdkHook default, so subclasses override the ones that emit.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.event.SdkEvent
import de.altaro.android.event.WebViewEvent
import rx.Subscriber

open class SdkSubscriberHook<T> : SdkHook {
    /**
     * Must be set before a subclass reads it; lateinit throws if it is still unset.
     */
    lateinit var subscriber: Subscriber<in T>

    override fun onSdkEvent(event: SdkEvent) {
        super.onSdkEvent(event)
    }

    override fun onWebViewStarted(event: WebViewEvent) {
        super.onWebViewStarted(event)
    }

    override fun onWebViewFinished(event: WebViewEvent) {
        super.onWebViewFinished(event)
    }

    override fun onWebViewFailed(event: WebViewEvent) {
        super.onWebViewFailed(event)
    }

    override fun onWebViewRedirect(event: WebViewEvent) {
        super.onWebViewRedirect(event)
    }
}
