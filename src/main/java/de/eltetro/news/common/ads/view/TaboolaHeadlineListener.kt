/*
 * Receives subtitle clicks from the headline view extension.
 */
package de.eltetro.news.common.ads.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface TaboolaHeadlineListener : ViewExtensionBase {
    fun onSubTitleClick()
}
