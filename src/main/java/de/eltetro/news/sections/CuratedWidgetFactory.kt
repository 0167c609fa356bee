/*
 * Turns a curated section's teasers into one flat list of widget data: a title with a remove
 * action but no click target, a big teaser for the first article, small teasers for the rest, and
 * an end-of-section marker. The title label comes from curatedSectionLabel and the widget type
 * from WidgetType.fromSectionId, both keyed by the same section id.
 */
package de.eltetro.news.sections

import de.eltetro.news.common.events.RemoveWidgetUIEvent
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.customization.model.WidgetType
import de.eltetro.news.data.sections.model.CuratedSectionIds
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.start.model.EndOfSectionData
import de.eltetro.news.home.start.model.TitleWidgetData
import javax.inject.Inject

class CuratedWidgetFactory @Inject constructor() {

    /**
     * Number of leading articles shown as big teasers, and so skipped when the small teasers are
     * built.
     */
    private val bigTeaserCount = 1

    fun buildWidgets(sectionId: String, articles: List<ArticleTeaser>): List<Any> {
        // No articles means no widgets at all, not even the title, and keeps first() below from
        // throwing.
        if (articles.isEmpty()) return emptyList()

        val articleIds = articles.map { it.id }
        val sectionLabel = CuratedSectionIds.curatedSectionLabel(sectionId)
        val firstArticle = articles.first()

        // Three articles give five items: title, one big teaser, two small teasers, end marker.
        return listOf(
            TitleWidgetData(
                titleResourceId = sectionLabel,
                clickEvent = null,
                actionEvent = RemoveWidgetUIEvent(
                    widgetType = WidgetType.fromSectionId(sectionId)
                )
            ),
            ArticleBigTeaserWidgetData(
                article = firstArticle,
                sectionArticleIds = articleIds,
                dataId = firstArticle.id + sectionId
            )
        ) + articles.drop(bigTeaserCount).map { articleTeaser ->
            ArticleSmallTeaserWidgetData(
                article = articleTeaser,
                sectionArticleIds = articleIds,
                dataId = articleTeaser.id + sectionId
            )
        } + EndOfSectionData()
    }
}
