package de.eltetro.news.data.mypass.hooks

import de.altaro.android.event.SdkEvent
import de.altaro.android.event.WebViewEvent
import de.eltetro.news.data.mypass.MypassException
import javax.inject.Inject
import rx.i_2

class SdkErrorHook @Inject constructor() : SdkHook {
    /**
     * While this is null, error events are dropped without notice.
     */
    var subscriber: i_2<*>? = null

    /**
     * Finished and failed web view events report nothing to subscriber here.
     */
    override fun onWebViewFinished(event: WebViewEvent) {
        super.onWebViewFinished(event)
    }


    override fun onSdkEvent(event: SdkEvent) {
        if (event.isError) {
            // Only SDK events carry an error code; web view errors pass just the message.
            subscriber?.a(MypassException(event.errorCode, event.message))
        }
    }


    override fun onWebViewStarted(event: WebViewEvent) {
        if (event.isError) {
            subscriber?.a(MypassException(event.message))
        }
    }

    override fun onWebViewRedirect(event: WebViewEvent) {
        if (event.isError) {
            subscriber?.a(MypassException(event.message))
        }
    }

    override fun onWebViewFailed(event: WebViewEvent) {
        super.onWebViewFailed(event)
    }
}
