/*
 * Callback through which the article view reports its first visible scroll position.
 */
package de.eltetro.news.article.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

interface ArticleEventsDelegate : ViewExtensionBase {
    fun onScrolledToPosition(firstVisiblePosition: Int)
}
