/*
 * Describes an article screen that can clear its error state, offers two resolution strategies and
 * reports whether its page is visible.
 */
package de.eltetro.news.article.presenter

import de.eltetro.news.common.presenter.ErrorStateClearable
import de.eltetro.news.common.resolution.ResolutionStrategy

interface ArticleScreenView : ErrorStateClearable {
    val criticalResolution: ResolutionStrategy
    val nonCriticalResolution: ResolutionStrategy
    fun isPageVisible(): Boolean

}
