/*
 * Adapts the ad view's response callbacks to AdLoadingListener by adding the format id given at
 * construction, so one listener can tell several formats apart. With a null listener, results are
 * dropped.
 */
package de.eltetro.news.common.ads.view

import com.smartadserver.android.library.model.SASAdElement
import com.smartadserver.android.library.ui.SASAdView

open class AdResponseForwarder(private val formatId: Int, private val listener: AdLoadingListener?) : SASAdView.AdResponseHandler {
    override fun adLoadingFailed(exception: Exception?) {
        listener?.adLoadingFailed(formatId, exception)
    }
    override fun adLoadingCompleted(adElement: SASAdElement) {
        listener?.adLoadingComplete(formatId, adElement)
    }
}
