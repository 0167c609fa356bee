/*
 * Loads a Smart AdServer banner into a given view and sizes it. The height stored for the format
 * is applied first. It is then replaced by the ad's optimal height on success, or by 1 on failure,
 * and the result is stored per format. The banner view's tag holds the format id last requested,
 * so a repeated load for the same format does nothing and callbacks for another format are
 * dropped. setViews must come first, or every view access is a no-op.
 */
package de.eltetro.news.common.ads.view

import android.databinding.ObservableField
import android.util.Log
import android.view.View

import com.smartadserver.android.library.SASBannerView
import com.smartadserver.android.library.model.SASAdElement

import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.articles.model.AdData

import javax.inject.Inject

/**
 * Loads a [SASBannerView] banner and resizes its cell to the height of the loaded ad.
 */

class BannerAdViewExtension @Inject constructor(private val adsSettings: AdConfig) : ViewExtension {

    companion object {
        /**
         * A height of 1 marks a banner with no ad; only heights above 1 count as a real banner.
         */
        const val BANNER_HEIGHT_INVISIBLE = 1
        const val TAG = "BannerAdView"
    }

    private var contentView: View? = null
    private var bannerView: SASBannerView? = null
    var showDivider: ObservableField<Boolean> = ObservableField()
    var showSeparator: ObservableField<Boolean> = ObservableField()
    var contentShown: ObservableField<Boolean> = ObservableField()

    fun setViews(contentView: View, bannerView: SASBannerView) {
        this.contentView = contentView
        this.bannerView = bannerView
    }

    fun load(ad: AdData) {
        // A null formatId skips loading; a non-numeric one makes toInt throw
        // NumberFormatException.
        ad.formatId?.toInt()?.let { formatId ->
            if (bannerView?.tag != formatId) {
                // Tagging before loading lets the listener tell whether a callback belongs to the
                // latest request.
                bannerView?.tag = formatId

                showDivider.set(ad.showDivider)
                showSeparator.set(ad.showSeparator)

                val siteId = AdConfig.defaults.formatIdPrefix
                val pageId = ad.pageId

                // Until the new ad reports its size, the cell uses the height stored by an earlier
                // load of this format.
                val storedHeight = adsSettings.getStoredInt(formatId)
                resizeBannerCell(storedHeight)

                bannerView?.run {
                    reset()
                    // The format id travels with the listener, so callbacks can be compared with
                    // the view's tag.
                    loadAd(siteId, pageId, formatId, true, "", AdResponseForwarder(formatId, BannerLoadingListener()))
                }
            }
        }
    }

    fun destroy() {
        // A NullPointerException from onDestroy is swallowed, so destroy does not crash.
        try {
            bannerView?.onDestroy()
        } catch (e: NullPointerException) {
            // ignored
        }
    }

    inner class BannerLoadingListener : de.eltetro.news.common.ads.view.AdLoadingListener {

        override fun adLoadingComplete(loadedFormatId: Int, adElement: SASAdElement) {
            // A result for a format other than the one tagged now, for example after the view was
            // rebound, is dropped.
            if (loadedFormatId == bannerView?.tag) {
                // Resizing changes visibility and layout params, so it runs on the UI thread.
                bannerView?.executeOnUIThread( {
                    val formatId = loadedFormatId
                    // If the banner view is gone, the height falls back to 1, which hides the
                    // cell.
                    val optimalHeight = bannerView?.optimalHeight ?: BANNER_HEIGHT_INVISIBLE

                    adsSettings.setStoredInt(formatId, optimalHeight)

                    resizeBannerCell(optimalHeight)
                })
            }
        }

        override fun adLoadingFailed(ad: Int, e: Exception?) {
            Log.e(TAG, e?.message.toString())
            if (ad == bannerView?.tag) {
                bannerView?.executeOnUIThread {
                    // Storing 1 means the next load of this format starts with the cell hidden.
                    adsSettings.setStoredInt(ad, BANNER_HEIGHT_INVISIBLE)

                    resizeBannerCell(BANNER_HEIGHT_INVISIBLE)
                }
            }
        }
    }

    /**
     * Example: a height of 250 shows the content and sets the banner to 250, while a height of 1
     * hides the content and shrinks the banner to 1.
     */
    private fun resizeBannerCell(height: Int) {
        // the content is only shown when a banner with a real height was loaded
        contentView?.visibility = if (height > BANNER_HEIGHT_INVISIBLE) View.VISIBLE else View.GONE
        contentShown.set(height > BANNER_HEIGHT_INVISIBLE)

        val params = bannerView?.layoutParams
        // Layout params are reassigned only when the height changes, which avoids a needless
        // relayout.
        if (params?.height != height) {
            params?.height = height
            bannerView?.layoutParams = params
        }
    }
}
