package de.eltetro.news.common.ads

import de.eltetro.news.data.articles.model.ArticleVideo
import de.eltetro.news.data.articles.model.VideoAd
import de.eltetro.news.data.articles.model.extensions.postRollAd
import de.eltetro.news.data.articles.model.extensions.preRollAd

import java.net.URLEncoder

import javax.inject.Inject

/**
 * build ad tags for pre/post roll video ads
 */
class VastTagBuilder @Inject constructor() {

    companion object {
        /**
         * Charset passed to URLEncoder for every query parameter.
         */
        @JvmField
        val charset = "UTF-8"
    }

    /**
     * build the vast tags for the given video, using the current system millis as timestamp
     * @param adId the advertising id, sent as uid parameter
     */
    fun buildVastTags(video: ArticleVideo, adId : String) : VastTags {
        // Pre-roll and post-roll tags share one timestamp.
        val timestamp: String = System.currentTimeMillis().toString()

        // A video without a pre-roll or post-roll ad gets an empty string rather than null.
        val preRollVastTag = video.preRollAd?.let { buildVastUrl(it, timestamp, adId) } ?: ""
        val postRollVastTag = video.postRollAd?.let { buildVastUrl(it, timestamp, adId) } ?: ""

        return VastTags(preRollVastTag, postRollVastTag)
    }

    private fun buildVastUrl(ad: VideoAd, timestamp: String, advertisingId: String) : String {
        val pageName = getURLEncodedParameter(ad.pageName)
        val escenicId = getURLEncodedParameter(ad.escenicId)
        val encodedAdvertisingId = getURLEncodedParameter(advertisingId)
        val formatId = getURLEncodedParameter(ad.formatId)

        // The site id reuses formatIdOne.
        val site = "ac?siteid=${AdConfig.formatIdOne}"
        val pageNameParameter = "&pgname=$pageName"
        val formatIdParameter = "&fmtid=$formatId"
        val timestampParameter = "&tmstp=$timestamp"
        val advertisingIdParameter = "&uid=$encodedAdvertisingId"
        // The target value is already encoded: %3D is "=" and %3B is ";". It decodes to
        // contentId=<id>;vpp=native, and only escenicId is encoded separately.
        val targetParameter = "&tgt=contentId%3D$escenicId%3Bvpp%3Dnative"

        // visit=M and out=vast are fixed for every tag.
        return "https://ww251.smartadserver.com/$site$pageNameParameter$formatIdParameter&visit=M&out=vast$timestampParameter$advertisingIdParameter$targetParameter"
    }

    /**
     * encodes the string parameters according to UTF-8
     */
    private fun getURLEncodedParameter(input: String?) : String = URLEncoder.encode(input ?: "", charset)
}
