/*
 * Ties a WebView to a network timeout error view: a load error reported by the client blanks the
 * page and shows the error, and a refresh from the error view reloads the last URL and hides it.
 * setWebView must run before loading or enabling JavaScript, and the error view must be set before
 * any error or refresh.
 */
package de.eltetro.news.article.view

import android.webkit.WebView
import android.webkit.WebViewClient
import de.eltetro.news.common.errors.NetworkTimeoutErrorDelegate
import de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension
import de.eltetro.news.common.view.info.InfoView
import javax.inject.Inject

class WebViewViewExtension @Inject constructor(private val client: InfoView) : NetworkTimeoutErrorDelegate {

    private lateinit var webView: WebView
    private lateinit var url: String
    private lateinit var errorView: NetworkTimeoutErrorViewExtension

    fun setErrorViewExtension(errorView: NetworkTimeoutErrorViewExtension) {
        this.errorView = errorView
        this.errorView.eventsDelegate = this
    }

    fun setWebView(webView: WebView) {
        this.webView = webView
        this.webView.webViewClient = client
        this.client.setErrorHandler { showError() }
    }

    fun loadWebsite(url: String) {
        this.url = url
        this.webView.loadUrl(url)
    }

    fun enableJavascript() {
        this.webView.settings.javaScriptEnabled = true
    }

    override fun criticalErrorRefresh() {
        // url is lateinit, so loadWebsite must have been called before a refresh.
        this.webView.loadUrl(url)
        this.errorView.shown.set(false)
    }

    private fun showError() {
        this.webView.loadData("", "text/html", "utf-8")
        this.errorView.shown.set(true)
    }

}
