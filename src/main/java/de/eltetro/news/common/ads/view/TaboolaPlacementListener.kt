/*
 * Receives clicks on placement items, passing along the clicked item.
 */
package de.eltetro.news.common.ads.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase
import de.eltetro.news.data.taboola.model.TaboolaPlacementItem

interface TaboolaPlacementListener : ViewExtensionBase {

    fun onPlacementClick(placement: TaboolaPlacementItem)

}
