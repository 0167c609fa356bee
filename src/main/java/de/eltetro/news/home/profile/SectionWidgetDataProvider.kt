/*
 * Turns an article list into the widget items for one profile-page section. An empty list always
 * yields a title item followed by an empty-state item built from the given image and text
 * resources. A non-empty list goes to one of two factories: favorites to FavoriteWidgetFactory,
 * and history to SectionWidgetFactory under the virtual history section id.
 */
package de.eltetro.news.home.profile

import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.home.start.model.TitleWidgetData
import de.eltetro.news.sections.FavoriteWidgetFactory
import de.eltetro.news.sections.SectionWidgetFactory
import de.eltetro.news.sections.empty.SectionEmptyWidgetData
import javax.inject.Inject

class SectionWidgetDataProvider @Inject constructor(private val favoriteDataProvider: FavoriteWidgetFactory,
                                                    private val historyDataProvider: SectionWidgetFactory) {

    fun createSectionData(titleResId: Int, articles: List<ArticleTeaser>, openSectionEvent: Any,
                          textResId: Int, imageResId: Int): List<Any> =
            if (articles.isEmpty()) createEmptyData(titleResId, imageResId, textResId)
            else favoriteDataProvider.buildWidgets(titleResId, articles, openSectionEvent)

    /**
     * imageResId defaults to 0, so a caller that omits it passes 0 into the empty-state item.
     */
    fun createHistoryData(titleResId: Int, articles: List<ArticleTeaser>, openSectionEvent: Any,
                          textResId: Int, imageResId: Int = 0): List<Any> =
            if (articles.isEmpty()) createEmptyData(titleResId, imageResId, textResId)
            else historyDataProvider.buildSectionWidgets(SectionIds.VIRTUAL_SECTION_HISTORY, articles, openSectionEvent, false)

    /**
     * The title comes first so the empty state appears beneath its section heading.
     */
    private fun createEmptyData(titleResId: Int, imageResId: Int, textResId: Int): List<Any> =
            listOf(TitleWidgetData(titleResId),
                    SectionEmptyWidgetData(imageResId, textResId))
}
