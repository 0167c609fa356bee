package de.eltetro.news.common.view.info

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client that reports a page that failed to load to its error handler.
 */
class InfoView : WebViewClient() {

    private var errorHandler: () -> Unit = {}

    fun setErrorHandler(errorHandler: () -> Unit) {
        this.errorHandler = errorHandler
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        errorHandler()
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Only the page itself counts; a missing image or script leaves the page usable.
        if (request?.isForMainFrame == true) {
            errorHandler()
        }
    }
}
