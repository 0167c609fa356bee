/*
 * Builds ad entries for widget slots. Each factory passes the page id and flags through unchanged.
 * All but the small variant take their slot number from AdConfig's companion values.
 */
package de.eltetro.news.common.ads

import de.eltetro.news.common.ads.model.SmallAdData
import de.eltetro.news.data.articles.model.AdData

/**
 * factory methods to build AdData data
 */
class AdWidgets {

    companion object {
        /**
         * Declared as AdData, so callers see only the base type.
         */
        fun smallWidgetAd(pageId: String, sticky: Boolean = false, section: Boolean = false): AdData = SmallAdData(pageId, sticky, section)
        fun contentWidgetAd(pageId: String, sticky: Boolean = false, section: Boolean = false) = AdData(pageId, AdConfig.widgetSlotTwo, sticky, section)
        fun mediumWidgetAd(pageId: String, sticky: Boolean = false, section: Boolean = false) = AdData(pageId, AdConfig.widgetSlotThree, sticky, section)
        fun footerWidgetAd(pageId: String, sticky: Boolean = false, section: Boolean = false) = AdData(pageId, AdConfig.widgetSlotFour, sticky, section)
    }
}
