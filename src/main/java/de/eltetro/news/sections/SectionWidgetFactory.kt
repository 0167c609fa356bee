/*
 * Turns a regular section's teasers into widget data, combining a title that opens the section and
 * can remove its widget, teaser entries, a button labelled from the section name, and an
 * end-of-section marker. The includeBigTeaser flag decides whether the first article gets a
 * big-teaser entry. Title and button text both come from SectionIds.sectionLabel.
 */
package de.eltetro.news.sections

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.events.RemoveWidgetUIEvent
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.customization.model.WidgetType
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.start.model.ButtonWidgetData
import de.eltetro.news.home.start.model.EndOfSectionData
import de.eltetro.news.home.start.model.TitleWidgetData
import javax.inject.Inject

class SectionWidgetFactory @Inject constructor(
    private val resources: Resources
) {
    private val bigTeaserCount = 1

    fun buildSectionWidgets(
        sectionId: String,
        articles: List<ArticleTeaser>,
        openSectionEvent: Any,
        includeBigTeaser: Boolean = true,
    ): List<Any> {
        // An empty list yields no widgets, and also keeps first() below from throwing.
        if (articles.isEmpty()) return emptyList()

        val articleIds = articles.map { it.id }
        val sectionLabel = SectionIds.sectionLabel(sectionId)
        // The section label is inserted into the section_button format string; an id whose label
        // is 0 would make getString fail here.
        val buttonLabel = String.format(
            resources.getString(R.string.section_button),
            resources.getString(sectionLabel)
        )
        val firstArticle = articles.first()

        return listOf(
            TitleWidgetData(
                titleResourceId = sectionLabel,
                clickEvent = openSectionEvent,
                actionEvent = RemoveWidgetUIEvent(
                    widgetType = WidgetType.fromSectionId(sectionId)
                )
            )
        ) + if (includeBigTeaser) {
            // The big teaser's dataId is the article id followed by the section id, as for the
            // small teasers.
            listOf(
                ArticleBigTeaserWidgetData(
                    article = firstArticle,
                    sectionArticleIds = articleIds,
                    dataId = firstArticle.id + sectionId
                )
            )
        } else {
            // Without a big teaser the drop count below becomes zero, so the first article is not
            // skipped.
            emptyList()
        } + articles.drop(
            if (includeBigTeaser) bigTeaserCount else 0
        ).map { articleTeaser ->
            ArticleSmallTeaserWidgetData(
                article = articleTeaser,
                sectionArticleIds = articleIds,
                dataId = articleTeaser.id + sectionId
            )
        } + ButtonWidgetData(buttonLabel, openSectionEvent) + EndOfSectionData()
    }
}
