/*
 * Builds the favorites block of widget data: a title that opens the section and can remove the
 * favorites widget, one small teaser per article flagged to show its favorite state, and a button
 * firing the same open event. All teasers share one list of article ids and carry a dataId ending
 * in favoriteWidgetSuffix.
 */
package de.eltetro.news.sections

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.events.RemoveWidgetUIEvent
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.customization.model.WidgetType
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.start.model.ButtonWidgetData
import de.eltetro.news.home.start.model.TitleWidgetData
import javax.inject.Inject

class FavoriteWidgetFactory @Inject constructor(
    private val resources: Resources
) {
    fun buildWidgets(
        titleRes: Int,
        articles: List<ArticleTeaser>,
        openSectionEvent: Any
    ): List<Any> {
        // An empty list yields no widgets, so the title and button never appear without teasers.
        if (articles.isEmpty()) return emptyList()
        val articleIds = articles.map { it.id }
        // The button text is a fixed string, not derived from titleRes.
        val buttonLabel = resources.getString(R.string.favorites_more)

        val title = TitleWidgetData(
            titleResourceId = titleRes,
            clickEvent = openSectionEvent.takeIf { articles.isNotEmpty() },
            actionEvent = RemoveWidgetUIEvent(
                widgetType = WidgetType.FAVORITES
            )
        )
        return listOf(title) + articles.map { articleTeaser ->
            ArticleSmallTeaserWidgetData(
                article = articleTeaser,
                sectionArticleIds = articleIds,
                dataId = articleTeaser.id + favoriteWidgetSuffix,
                showFavorite = true
            )
        } + ButtonWidgetData(buttonLabel, openSectionEvent)
    }

    /**
     * The suffix gives favorite teasers a dataId that differs from the article id plus section id
     * used by the section factories.
     */
    companion object {
        @JvmStatic
        val favoriteWidgetSuffix = "favoriteWidget"
    }
}
