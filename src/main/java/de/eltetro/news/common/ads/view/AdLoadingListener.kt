/*
 * Callback interface that receives ad load results tagged with a format id; both methods do
 * nothing by default.
 */
package de.eltetro.news.common.ads.view

import com.smartadserver.android.library.model.SASAdElement
import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface AdLoadingListener : ViewExtensionBase {
    fun adLoadingComplete(formatId: Int, adElement: SASAdElement) {}
    fun adLoadingFailed(formatId: Int, exception: Exception?) {}

}
