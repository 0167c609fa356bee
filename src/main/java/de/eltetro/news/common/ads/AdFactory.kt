package de.eltetro.news.common.ads

import com.longtailvideo.jwplayer.media.ads.Ad
import com.longtailvideo.jwplayer.media.ads.AdBreak
import com.longtailvideo.jwplayer.media.ads.AdSource

import javax.inject.Inject
import javax.inject.Singleton

/**
 * factory to create Ad related classes
 */
@Singleton
class AdFactory @Inject constructor() {

    /**
     * creates an ad break for a certain breakpoint
     *
     * @param key the breakpoint key
     * @param ad the ad definition
     */
    fun createAdEntry(key: String, ad: Ad) : AdBreak {
        // The key names the breakpoint at which this break plays.
        return AdBreak(key, ad)
    }

    /**
     * creates an ad definition
     *
     * @param adSource the ad source
     * @param content the ad content
     */
    fun createAd(adSource: AdSource, content: String) : Ad {
        // Pairs an ad source with its content string.
        return Ad(adSource, content)
    }
}
