/*
 * Loads and shows an interstitial ad with the default site prefix and the first default format id,
 * and passes key-up and destroy calls on to the interstitial view. setInterstitialView must be
 * called before any other method, because the lateinit field throws until it is set.
 */
package de.eltetro.news.common.ads.view

import android.view.KeyEvent

import com.smartadserver.android.library.SASInterstitialView

import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.view.viewextension.ViewExtension

import javax.inject.Inject

/**
 * Controller for Interstitial ads.
 */

class InterstitialAdViewExtension @Inject constructor() : AdViewController, ViewExtension {

    companion object {
        const val TAG = "InterstitialAdView"
    }

    private lateinit var interstitialView: SASInterstitialView

    fun setInterstitialView(interstitialView: SASInterstitialView) {
        this.interstitialView = interstitialView;
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent?) {
        interstitialView.onKeyPreIme(keyCode, event)
    }

    override fun loadAndDisplayAd(pageId: String?) {
        // A null page id loads nothing.
        if (pageId != null) {
            val siteId = AdConfig.defaults.formatIdPrefix
            val formatId = AdConfig.defaults.formatIdOne

            interstitialView.loadAd(siteId, pageId, formatId, true, "", InterstitialAdResponseHandler())
        }
    }

    override fun destroy() {
        interstitialView.onDestroy()
    }
}
