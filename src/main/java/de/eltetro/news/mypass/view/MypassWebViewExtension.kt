package de.eltetro.news.mypass.view

import android.databinding.DataBindingUtil
import android.view.View
import android.webkit.WebView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.AppVersionInfo
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.mypass.MypassWebViewClient
import de.eltetro.news.databinding.MypassWebViewActivityBinding
import javax.inject.Inject

/**
 * The web view of the login, register and purchase screens: the page the SDK asks for is loaded
 * into it, with a progress indicator while a page loads. setContentView must run before the
 * presenter shows progress or loads a page.
 */
class MypassWebViewExtension @Inject constructor(
        uiNavigator: ContentNavigator,
        private val activity: BaseActivity,
        appVersionInfo: AppVersionInfo
) : ViewExtension {

    private var webView: WebView? = null
    private var progressView: View? = null

    /**
     * Makes the web view page the activity's content.
     */
    fun setContentView() {
        val binding = DataBindingUtil.setContentView<MypassWebViewActivityBinding>(activity, R.layout.mypass_web_view_activity)
        webView = binding.webView
        progressView = binding.progressBar
    }

    fun showProgress(show: Boolean) {
        progressView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The SDK's client sees every page of the flow, so it can follow the flow's redirects.
     */
    fun loadUrl(client: MypassWebViewClient, url: String) {
        webView?.let {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.webViewClient = client
            it.loadUrl(url)
        }
    }
}
