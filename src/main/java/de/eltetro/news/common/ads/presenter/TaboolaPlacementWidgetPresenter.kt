/*
 * Opens a clicked Taboola placement's URL as an external page through the content navigator, but
 * only when the placement carries a URL.
 */
package de.eltetro.news.common.ads.presenter

import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.ads.view.TaboolaPlacementListener
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.presenter.PresenterView
import de.eltetro.news.data.taboola.model.TaboolaPlacementItem

import javax.inject.Inject

class TaboolaPlacementWidgetPresenter @Inject constructor(private val uiNavigator: ContentNavigator)
    : BasePresenter<PresenterView>(), TaboolaPlacementListener {

    override fun onPlacementClick(placement: TaboolaPlacementItem) {
        // A placement whose url is null is ignored, so clicking it does nothing.
        placement.url?.let {
            uiNavigator.openExternalUrl(it)
        }
    }
}
