/*
 * Builds the item lists for the home start screen's widgets from the user's configured widget
 * descriptors. The descriptor list is read from WidgetListStore at construction and read again
 * whenever a CustomizationChangedEvent arrives on the bus. observeWidgets produces the top news
 * widgets. buildCheckedItems loads sections, curated sections, pictures and the WELTPLUS section,
 * and emits the remaining widgets in configured order as their data arrives. refreshFavorites
 * re-marks favorites in data that is already loaded and rebuilds every widget. All three store
 * their results in the shared widgetDataProvider, which turns descriptors into items; only
 * observeWidgets calls reset on it.
 */
package de.eltetro.news.home.start.presenter

import de.eltetro.news.data.CustomizationChangedEvent
import de.eltetro.news.data.articles.ArticleRepository
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.bus.ManagedEventBusManager
import de.eltetro.news.data.customization.WidgetListStore
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.data.customization.model.WidgetType
import de.eltetro.news.data.customization.model.getCuratedSectionId
import de.eltetro.news.data.customization.model.getSectionId
import de.eltetro.news.data.customization.model.isCuratedSection
import de.eltetro.news.data.customization.model.isPicturesOfTheDay
import de.eltetro.news.data.customization.model.isSection
import de.eltetro.news.data.favorites.FavoritesRepository
import de.eltetro.news.data.pictures_of_the_day.PicturesOfTheDayRepository
import de.eltetro.news.data.sections.model.CuratedSection
import de.eltetro.news.data.sections.model.Section
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.sections.presenter.SectionConstants
import rx.Observable
import javax.inject.Inject

/**
 * Presenter handling tasks associated with the Start Fragment.
 */
class StartPresenter @Inject constructor(private val customizedWidgetsRepository: WidgetListStore,
                                         private val articlesRepository: ArticleRepository,
                                         private val favoritesRepository: FavoritesRepository,
                                         private val widgetDataProvider: HomeStartPresenter,
                                         private val picturesOfTheDayRepository: PicturesOfTheDayRepository,
                                         globalBusSubscriber: ManagedEventBusManager) {

    /**
     * Widgets in the user's configured order. Every observable below checks this list to decide
     * what to load, so it must hold the current configuration before any of them is built.
     */
    var widgetDescriptors: List<WidgetDescriptor> = emptyList()
        private set

    init {
        // Load the widgets from our repository
        loadWidgetDescriptors()
        // Reload the widgets whenever the customization changes
        globalBusSubscriber.subscribeTo(CustomizationChangedEvent::class) { loadWidgetDescriptors() }
    }

    private fun loadWidgetDescriptors() {
        widgetDescriptors = customizedWidgetsRepository.ensureLoaded()
    }

    /**
     * combineLatest waits until both top news and favorites have emitted, then emits again
     * whenever either one does. The combiner only stores both lists in widgetDataProvider, and the
     * map step then builds items. Only TOP_NEWS descriptors become items here; the other widgets
     * come from buildCheckedItems.
     */
    fun observeWidgets(online: Boolean): Observable<List<Any>> {
        widgetDataProvider.reset()
        return Observable.combineLatest(
                mutableListOf(
                        topNewsObservable(online),
                        getFavoritesObservable())
        ) { responses ->
            widgetDataProvider.teasers = responses.first() as List<ArticleTeaser>
            widgetDataProvider.favoriteTeasers = responses[1] as List<ArticleTeaser>
        }.map {
            widgetDataProvider.createWidgetItems(
                    // show only the TopNews widgets
                    widgetDescriptors.filter { w -> w.type == WidgetType.TOP_NEWS }
            )
        }
    }

    /**
     * Re-applies favorite flags to every article already held in widgetDataProvider, then reloads
     * favorites and rebuilds items for all descriptors, not only top news. It loads no sections
     * itself, so it only reflects data that earlier calls stored.
     */
    fun refreshFavorites(): Observable<List<Any>> {
        widgetDataProvider.sections.forEach {
            favoritesRepository.markFavorites(it.articles)
        }

        widgetDataProvider.curatedSections.forEach {
            favoritesRepository.markFavorites(it.articles)
        }

        favoritesRepository.markFavorites(widgetDataProvider.teasers)

        return getFavoritesObservable().map {
            newFavorites ->
            widgetDataProvider.favoriteTeasers = newFavorites
            widgetDataProvider.createWidgetItems(widgetDescriptors)
        }
    }

    /**
     * Emits item lists step by step: each emission holds only the descriptors newly released in
     * configured order, because createItemsForCheckedDescriptors removes what it returns from
     * checkedItems. mergeDelayError lets the other loads go on when one fails and reports the
     * error only after the rest finish.
     */
    fun buildCheckedItems(refreshing: Boolean): Observable<List<Any>> {
        // Ready flags for each non top news descriptor, in configured order. Descriptors that need
        // no load here start as true; sections, curated sections and pictures start as false until
        // their result arrives.
        val checkedItems = linkedMapOf(
                *widgetDescriptors
                        .filter { it.type != WidgetType.TOP_NEWS }
                        .map {
                            Pair(it, !it.isSection() && !it.isCuratedSection() && !it.isPicturesOfTheDay())
                        }.toTypedArray())
        // Adding observables for sections so we can show
        // widgets for sections that are ready first.
        val sectionObservables = mutableListOf<Observable<*>>()
                .apply {
                    addAll(sectionObservables(refreshing))
                    addAll(curatedSectionObservables(refreshing))
                    add(picturesObservable())
                    add(weltPlusSectionObservable(refreshing))
                }

        if (sectionObservables.isEmpty()) {
            return Observable.just(createItemsForCheckedDescriptors(checkedItems, false))
        }

        return Observable.mergeDelayError(sectionObservables)
                .map {
                    // Each result is matched back to a descriptor by type and id, and only the
                    // first matching descriptor still in the map is flagged. The WELTPLUS section
                    // also arrives here as a Section, and a result with no matching descriptor is
                    // still stored in widgetDataProvider.
                    when {
                        it is Section -> {
                            widgetDataProvider.addSection(it)
                            val key = checkedItems.keys.firstOrNull { wd -> wd.isSection() && wd.getSectionId() == it.id }
                            if (key != null) {
                                checkedItems[key] = true
                            }
                        }
                        it is CuratedSection -> {
                            widgetDataProvider.addCuratedSection(it)
                            val key = checkedItems.keys.firstOrNull { wd -> wd.isCuratedSection() && wd.getCuratedSectionId() == it.id }
                            if (key != null) {
                                checkedItems[key] = true
                            }
                        }
                        // An empty pictures result still marks its widget ready, so later widgets
                        // are not held back.
                        it is List<*> && it.all { it is ArticleImage } -> {
                            widgetDataProvider.pictures = it as List<ArticleImage>
                            val key = checkedItems.keys.firstOrNull { wd -> wd.isPicturesOfTheDay() }
                            if (key != null) {
                                checkedItems[key] = true
                            }
                        }
                    }
                    // Runs after every result, so a result that releases nothing still produces an
                    // emission with an empty list.
                    createItemsForCheckedDescriptors(checkedItems)
                }
    }

    /**
     * With takeCheckedOnly, pops entries off the front of the map while they are flagged ready and
     * stops at the first one that is not, so a ready widget never shows before an unready one
     * above it. Example: A=true, B=false, C=true returns A and leaves B and C; once B turns true,
     * the next call returns B and C. Without takeCheckedOnly, all keys are returned whatever their
     * flags, and the map is left unchanged.
     */
    private fun createItemsForCheckedDescriptors(map: LinkedHashMap<WidgetDescriptor, Boolean>,
                                                 takeCheckedOnly: Boolean = true): List<Any> {

        if (map.isEmpty()) return emptyList()

        val descriptors = arrayListOf<WidgetDescriptor>()
        if (takeCheckedOnly) {
            var curEntry = map.entries.firstOrNull()
            while (curEntry != null && curEntry.value) {
                descriptors.add(curEntry.key)
                map.remove(curEntry.key)
                curEntry = map.entries.firstOrNull()
            }
        } else {
            descriptors.addAll(map.keys)
        }
        return if (descriptors.isNotEmpty()) widgetDataProvider.createWidgetItems(descriptors) else emptyList()
    }

    /**
     * One load per section descriptor, with online passed as forceRefresh.
     */
    private fun sectionObservables(online: Boolean): List<Observable<Section>> {
        val sections = toSections(widgetDescriptors)
        return if (sections.isNotEmpty()) {
            sections.map {
                articlesRepository.getSection(it.id, SectionConstants.PAGE_SIZE, forceRefresh = online)
            }
        } else {
            emptyList()
        }
    }

    private fun curatedSectionObservables(online: Boolean): List<Observable<CuratedSection>> {
        val curatedSections = toCuratedSections(widgetDescriptors)
        return if (curatedSections.isNotEmpty()) {
            curatedSections.map {
                articlesRepository.getCuratedSection(it.id, forceRefresh = online)
            }
        } else {
            emptyList()
        }
    }

    private fun topNewsObservable(online: Boolean): Observable<List<ArticleTeaser>> {
        return if (widgetDescriptors.any { w -> w.type == WidgetType.TOP_NEWS }) {
            articlesRepository.getTopNews(forceRefresh = online)
        } else {
            Observable.just(emptyList())
        }
    }

    /**
     * Favorites are read at call time, reversed and cut to FAVORITE_ARTICLES_COUNT, so [a, b, c,
     * d, e] becomes [e, d, c]. Without a FAVORITES widget an empty list is emitted, so
     * combineLatest in observeWidgets still fires.
     */
    private fun getFavoritesObservable(): Observable<List<ArticleTeaser>> {
        return if (widgetDescriptors.any { w -> w.type == WidgetType.FAVORITES }) {
            Observable.just(favoritesRepository.favorites.reversed().take(StartPresenterConstants.FAVORITE_ARTICLES_COUNT))
        } else {
            Observable.just(emptyList())
        }
    }


    /**
     * Load errors become an empty list. This keeps the pictures load from failing the merge and
     * still marks the pictures widget ready.
     */
    private fun picturesObservable(): Observable<List<ArticleImage>> {
        return if (widgetDescriptors.any { w -> w.type == WidgetType.PICTURES_OF_THE_DAY }) {
            picturesOfTheDayRepository.loadPicturesOfTheDay()
                    .map { it.images }
                    .onErrorReturn { emptyList() }
        } else {
            Observable.just(emptyList())
        }
    }

    /**
     * Without a WELTPLUS widget this completes without emitting, so it adds nothing to the merge.
     */
    private fun weltPlusSectionObservable(online: Boolean): Observable<Section> {
        return if (widgetDescriptors.any { w -> w.type == WidgetType.WELTPLUS }) {
            articlesRepository.getSection(SectionIds.VIRTUAL_SECTION_WELTPLUS, SectionConstants.PAGE_SIZE, forceRefresh = online)
        } else {
            Observable.empty<Section>()
        }
    }

    /**
     * The Section objects only carry ids for sectionObservables; each id comes from getSectionId,
     * falling back to getCuratedSectionId.
     */
    private fun toSections(list: List<WidgetDescriptor>): MutableList<Section> {
        return list.filter { it.isSection() }
                .map { Section(it.getSectionId() ?: it.getCuratedSectionId() ?: "") }
                .toMutableList()
    }


    /**
     * Uses the same id fallback as toSections, for curated section descriptors.
     */
    private fun toCuratedSections(list: List<WidgetDescriptor>): MutableList<CuratedSection> {
        return list.filter { it.isCuratedSection() }
                .map { CuratedSection(it.getSectionId() ?: it.getCuratedSectionId() ?: "") }
                .toMutableList()
    }
}
