/*
 * Adapts SdkWebViewClient so that page-start, page-finish and error callbacks go to listeners the
 * caller can replace. Resource errors and SSL errors both call errorHandler, and SSL errors also
 * cancel the load. HTTP error responses are swallowed. The page callbacks run the base
 * implementation before the listener.
 */
package de.eltetro.news.data.mypass

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import de.altaro.android.core.SdkWebViewClient
import javax.inject.Inject

class MypassWebViewClient @Inject constructor() : SdkWebViewClient() {
    var onPageStartedListener: (() -> Unit)? = null
    var onPageFinishedListener: (() -> Unit)? = null
    var errorHandler: () -> Unit = { }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) = errorHandler()

    /**
     * HTTP error statuses such as 404 do not reach errorHandler.
     */
    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) = Unit

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        // Cancelling stops the load instead of proceeding past the certificate error.
        handler.cancel()
        errorHandler()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStartedListener?.invoke()
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageFinishedListener?.invoke()
    }
}
