/*
 * Turns an ordered list of widget descriptors into one flat list of widget data items for the home
 * start screen. Callers first fill the shared state (teasers, sections, curated sections, favorite
 * teasers and pictures), then call createWidgetItems, and call reset to empty it all again. Each
 * descriptor is routed in buildWidgetItems either to a lookup by section or curated section id, or
 * by its type to one of the injected providers. A separator is inserted only ahead of non-empty
 * results whose descriptor asks for one. Only createWidgetItems holds the presenter's lock.
 */
package de.eltetro.news.home.start.presenter

import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetDataProvider
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.data.customization.model.WidgetType
import de.eltetro.news.data.customization.model.getCuratedSectionId
import de.eltetro.news.data.customization.model.getSectionId
import de.eltetro.news.data.customization.model.isCuratedSection
import de.eltetro.news.data.customization.model.isSection
import de.eltetro.news.data.customization.model.shouldDisplaySeparator
import de.eltetro.news.data.favorites.FavoritesRepository
import de.eltetro.news.data.sections.model.CuratedSection
import de.eltetro.news.data.sections.model.Section
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.home.start.model.SeparatorWidgetData
import de.eltetro.news.home.widgets.pictures_of_the_day.PicturesOfTheDayDataFactory
import de.eltetro.news.main.event.OpenSectionActivityEvent
import de.eltetro.news.sections.CuratedWidgetFactory
import de.eltetro.news.sections.FavoriteWidgetFactory
import de.eltetro.news.sections.SectionWidgetFactory
import de.eltetro.news.stockexchange.StockExchangeWidgetProvider
import de.eltetro.news.stockexchange.WeatherWidgetProvider

import java.util.ArrayList
import java.util.LinkedList

import javax.inject.Inject

/**
 * Presenter that encapsulates creation of article widgets
 */
class HomeStartPresenter @Inject constructor(
    private val picturesOfTheDayWidgetDataProvider: PicturesOfTheDayDataFactory,
    private val stockWidgetDataProvider: StockExchangeWidgetProvider,
    private val weatherWidgetDataProvider: WeatherWidgetProvider,
    private val sectionWidgetDataProvider: SectionWidgetFactory,
    private val curatedSectionWidgetDataProvider: CuratedWidgetFactory,
    private val titleWidgetDataProvider: TitleWidgetDataProvider,
    private val favoriteWidgetDataProvider: FavoriteWidgetFactory,
    private val topNewsWidgetDataProvider: TopNewsWidgetFactory,
    private val favoritesRepository: FavoritesRepository
) {

    /**
     * Passed as a whole to the top-news provider; callers replace the list rather than add to it.
     */
    var teasers: List<ArticleTeaser> = listOf()
    /**
     * Searched by id for section descriptors; addSection allows duplicate ids, and firstOrNull
     * means the earliest added section with an id wins.
     */
    val sections: ArrayList<Section> = arrayListOf()
    /**
     * Searched by id for curated section descriptors, with the same first-match rule as sections.
     */
    val curatedSections: ArrayList<CuratedSection> = arrayListOf()

    var favoriteTeasers: List<ArticleTeaser> = listOf()
    var pictures: List<ArticleImage> = listOf()

    fun addSection(section: Section) {
        sections.add(section)
    }

    fun addCuratedSection(curatedSection: CuratedSection) {
        curatedSections.add(curatedSection)
    }

    /**
     * Keeps descriptor order: for [section A with separator, weather returning nothing], the
     * result is [separator, A's items], and weather adds nothing.
     */
    fun createWidgetItems(descriptors: List<WidgetDescriptor>): List<Any> {
        return synchronized(this) {
            LinkedList<Any>().apply {
                descriptors.forEach { widgetDescriptor ->
                    val widgetItems = buildWidgetItems(widgetDescriptor)
                    // The separator goes before the descriptor's own items and only when they are
                    // non-empty, so an empty widget leaves no stray separator.
                    if (!widgetItems.isEmpty() && widgetDescriptor.shouldDisplaySeparator()) {
                        add(SeparatorWidgetData())
                    }
                    addAll(widgetItems)
                }
            }
        }
    }

    // MARK: - Private

    private fun buildWidgetItems(widgetDescriptor: WidgetDescriptor): List<Any> = when {
        // The section checks run before the type switch, so such descriptors never reach the
        // type-based providers.
        widgetDescriptor.isSection() -> buildSectionWidget(widgetDescriptor)
        widgetDescriptor.isCuratedSection() -> buildCuratedSectionWidget(widgetDescriptor)
        else -> with(widgetDescriptor.type) {
            when (this) {
                WidgetType.PICTURES_OF_THE_DAY -> picturesOfTheDayWidgetDataProvider.buildWidgets(pictures)
                WidgetType.WEATHER -> weatherWidgetDataProvider.getWidgets()
                WidgetType.STOCKS -> stockWidgetDataProvider.getWidgets()
                WidgetType.FAVORITES -> buildFavoritesWidget()
                WidgetType.TOP_NEWS -> topNewsWidgetDataProvider.createWidgets(teasers)
                // These types yield only a title item, built from the given string resource.
                WidgetType.TV_CENTER -> titleWidgetDataProvider.createData(R.string.label_tv_center)
                WidgetType.MY_TOPICS -> titleWidgetDataProvider.createData(R.string.label_my_topics)
                WidgetType.AUDIO -> titleWidgetDataProvider.createData(R.string.label_audio)
                WidgetType.VIDEO -> titleWidgetDataProvider.createData(R.string.label_video)
                WidgetType.TOP5 -> titleWidgetDataProvider.createData(R.string.label_top5)
                else -> listOf() // do nothing
            }
        }
    }

    /**
     * Titled with the favorites label and wired to open the virtual favorites section.
     */
    private fun buildFavoritesWidget(): List<Any> {
        return favoriteWidgetDataProvider.buildWidgets(R.string.my_favorites, favoriteTeasers,
                OpenSectionActivityEvent(SectionIds.VIRTUAL_SECTION_FAVORITE, false, true, false))
    }

    private fun buildSectionWidget(widgetDescriptor: WidgetDescriptor): List<Any> {

        // Returning early here also skips getSectionId, so with no sections loaded a descriptor
        // without an id cannot throw.
        if(sections.isEmpty())
            return listOf()

        // Marks favorites in every stored section on each call, not just the requested one, so n
        // section descriptors repeat this n times.
        sections.forEach { favoritesRepository.markFavorites(it.articles) }

        // The non-null assertion throws NullPointerException if a section descriptor yields no
        // section id.
        widgetDescriptor.getSectionId()!!.also { sectionId ->
            val section = sections.firstOrNull { it.id == sectionId }
            return if (section != null) {
                // Only the first WIDGET_COUNT articles are passed, while curated sections pass all
                // of theirs.
                sectionWidgetDataProvider.buildSectionWidgets(
                        section.id,
                        section.articles.take(StartPresenterConstants.WIDGET_COUNT),
                        OpenSectionActivityEvent(sectionId = sectionId))
            } else {
                // An id with no loaded section yields an empty list, so createWidgetItems adds
                // neither items nor a separator.
                listOf()
            }
        }
    }

    private fun buildCuratedSectionWidget(widgetDescriptor: WidgetDescriptor): List<Any> {

        if(curatedSections.isEmpty())
            return listOf()

        // As with sections, favorites are marked across all curated sections on each call.
        curatedSections.forEach { favoritesRepository.markFavorites(it.articles) }

        widgetDescriptor.getCuratedSectionId()!!.also { sectionId ->
            val section = curatedSections.firstOrNull { it.id == sectionId }
            return if (section != null) {
                curatedSectionWidgetDataProvider.buildWidgets(
                        section.id,
                        section.articles)
            } else {
                listOf()
            }
        }
    }

    /**
     * The two section lists are cleared in place, so the same list instances exposed through the
     * vals stay valid.
     */
    fun reset() {
        teasers = listOf()
        sections.clear()
        curatedSections.clear()
        favoriteTeasers = listOf()
        pictures = listOf()
    }
}
