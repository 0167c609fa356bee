/*
 * Loads the URL passed in its URL_EXTRA intent extra into a WebView, with a network timeout error
 * widget bound to the same error extension that the web view extension is given. Injection runs
 * first so both extensions exist before the layout is wired and the page is loaded.
 */
package de.eltetro.news.legal.licenses.view

import android.databinding.DataBindingUtil
import de.axelspringer.weltmobil.R
import de.eltetro.news.article.view.WebViewViewExtension
import de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.di.UiInjector
import de.eltetro.news.databinding.WebViewActivityBinding
import javax.inject.Inject

class WebViewActivity : SubScreenActivity() {

  companion object {
    /**
     * Intent extra key under which callers must pass the URL to load.
     */
    const val URL_EXTRA = "url_key"
  }

  @Inject
  lateinit var webViewExtension: WebViewViewExtension

  @Inject
  lateinit var networkTimeoutErrorViewExtension: NetworkTimeoutErrorViewExtension

  override fun injectComponent(activityComponent: UiInjector) {
    activityComponent.injectWebViewActivity(this)

    val binding = DataBindingUtil.setContentView<WebViewActivityBinding>(this, R.layout.web_view_activity)

    // The URL_EXTRA extra is required; without it this throws.
    val url = intent.getStringExtra(URL_EXTRA)!!
    webViewExtension.setWebView(binding.webView)
    webViewExtension.setErrorViewExtension(networkTimeoutErrorViewExtension)
    webViewExtension.loadWebsite(url)
    binding.errorWidget.viewModel = networkTimeoutErrorViewExtension
    disableHomeButton()
  }
}
