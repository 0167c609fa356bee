/*
 * Forwards each SDK and web-view callback to every registered listener in registration order,
 * letting one listener registered with the SDK serve many hooks; events, including null ones, are
 * passed on exactly as received.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.event.SdkEvent
import de.altaro.android.event.SdkListener
import de.altaro.android.event.WebViewEvent
import java.util.concurrent.CopyOnWriteArrayList

class SdkHookDispatcher : SdkListener {
    /**
     * Dispatch iterates a copy-on-write snapshot without locking, so listeners may add or remove
     * hooks from inside a callback.
     */
    private var listeners: MutableList<SdkListener> = CopyOnWriteArrayList()

    fun addHook(hook: SdkListener) {
        synchronized(this) {
            listeners.add(hook)
        }
    }

    fun removeHook(hook: SdkListener) {
        synchronized(this) {
            listeners.remove(hook)
        }
    }

    override fun onWebViewFinished(event: WebViewEvent?) {
        listeners.forEach { it.onWebViewFinished(event) }
    }

    override fun onWebViewFailed(event: WebViewEvent?) {
        listeners.forEach { it.onWebViewFailed(event) }
    }

    override fun onSdkEvent(event: SdkEvent?) {
        listeners.forEach { it.onSdkEvent(event) }
    }

    override fun onWebViewStarted(event: WebViewEvent?) {
        listeners.forEach { it.onWebViewStarted(event) }
    }

    override fun onWebViewRedirect(event: WebViewEvent?) {
        listeners.forEach { it.onWebViewRedirect(event) }
    }
}
