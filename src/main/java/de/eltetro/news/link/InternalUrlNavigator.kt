/*
 * Turns a URL into an in-app screen: UrlChecker resolves the target and the matching
 * ContentNavigator call opens it.
 */
package de.eltetro.news.link

import de.eltetro.news.common.ContentNavigator
import javax.inject.Inject

class InternalUrlNavigator @Inject constructor(private val uiNavigator : ContentNavigator, private val urlChecker: UrlChecker) {

    fun navigate(url : String): Boolean{
        val target = urlChecker.resolve(url)
        // Returns true only when a screen was opened; a null or unknown target gives false, and
        // LinkHandler then tries an external open.
        return when (target) {
            is HomeTarget -> {
                uiNavigator.startMainIntent()
                true
            }
            is SectionTarget -> {
                uiNavigator.startSectionActivity(target.sectionId)
                true
            }
            is ArticleTarget -> {
                // An article opens as a swipe list holding just that one id.
                uiNavigator.showSwipeArticles(arrayListOf(target.articleId))
                true
            }
            else -> {
                false
            }
        }

    }
}
