package de.eltetro.news.common.ads.view

import de.eltetro.news.common.ads.AdConfig

/**
 * Response handler of an interstitial load. The interstitial view shows a loaded ad by itself, so
 * nobody listens for the result.
 */
class InterstitialAdResponseHandler : AdResponseForwarder(AdConfig.formatIdOne, null)
