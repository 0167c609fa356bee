/*
 * Reports SDK and web-view events flagged as errors to the held subscriber as a MypassException;
 * finished and failed web-view events fall through to the empty SdkHook defaults.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.event.SdkEvent
import de.altaro.android.event.WebViewEvent
import de.eltetro.news.data.mypass.MypassException
import javax.inject.Inject
import rx.Subscriber

class SdkErrorHook @Inject constructor() : SdkHook {
    /**
     * Nullable, so errors arriving before a subscriber is set are dropped rather than throwing.
     */
    var subscriber: Subscriber<*>? = null

    override fun onWebViewFinished(event: WebViewEvent) {
        super.onWebViewFinished(event)
    }


    /**
     * SDK errors carry an error code into the exception, while the web-view handlers below build
     * it from the message alone.
     */
    override fun onSdkEvent(event: SdkEvent) {
        if (event.isError) {
            subscriber?.onError(MypassException(event.errorCode, event.message))
        }
    }


    override fun onWebViewStarted(event: WebViewEvent) {
        if (event.isError) {
            subscriber?.onError(MypassException(event.message))
        }
    }

    override fun onWebViewRedirect(event: WebViewEvent) {
        if (event.isError) {
            subscriber?.onError(MypassException(event.message))
        }
    }

    override fun onWebViewFailed(event: WebViewEvent) {
        super.onWebViewFailed(event)
    }
}
