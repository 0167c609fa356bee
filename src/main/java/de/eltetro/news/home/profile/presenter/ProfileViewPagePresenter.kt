/*
 * Presents the profile page as one list with three parts: the user's name when logged in, recent
 * favorites, a separator, then recent history. Each part is held in its own cached Observable
 * field. The fetch methods replace these fields, and refreshViews merges whatever the fields hold
 * at that moment, off the main thread. The results are delivered on the main thread to
 * listContract. Loads run on resume, on becoming visible, and on global bus events about article
 * teasers, which reload only favorites. screenContract and listContract must be assigned before
 * any refresh delivers items.
 */
package de.eltetro.news.home.profile.presenter

import android.os.Bundle
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.PageVisibility
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.subscribers.ResolvedSubscriber
import de.eltetro.news.common.view.viewextension.PartedItemsView
import de.eltetro.news.data.ArticleTeaserHolder
import de.eltetro.news.data.bus.ManagedEventBusManager
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.favorites.FavoritesRepository
import de.eltetro.news.data.history.HistoryRepository
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.home.profile.SectionWidgetDataProvider
import de.eltetro.news.home.profile.userdata.UserProfileWidgetData
import de.eltetro.news.home.start.model.SeparatorWidgetData
import de.eltetro.news.main.event.OpenSectionActivityEvent
import de.eltetro.news.tracking.HomeScreenPageView
import de.eltetro.news.tracking.MultiTracker
import javax.inject.Inject
import rx.Observable

class ProfileViewPagePresenter @Inject constructor(private val favoritesRepository: FavoritesRepository,
                                                   private val historyRepository: HistoryRepository,
                                                   private val sectionWidgetDataProvider: SectionWidgetDataProvider,
                                                   private val globalBusSubscriber: ManagedEventBusManager,
                                                   private val multiTracker: MultiTracker,
                                                   private val authenticator: MypassProductRepository,
                                                   private val resolution: UiResolution,
                                                   private val schedulers: SchedulerProvider
) : MainLifecycleDelegate, PageVisibility {

    /**
     * Only stored by setVisible and read by isVisible(); no loading here depends on it.
     */
    private var isVisible: Boolean = false
    lateinit var screenContract: ResolvedView
    lateinit var listContract: PartedItemsView
    /**
     * Starts as a single empty list so combineLatest can emit before any fetch has run.
     */
    private var userObservable: Observable<List<Any>> = Observable.just(emptyList());
    private var favoritesObservable: Observable<List<Any>> = Observable.just(emptyList())
    private var historyObservable: Observable<List<Any>> = Observable.just(emptyList())

    /**
     * Passed to the widget factories as the event for opening the full virtual section. The two
     * events differ in one flag and in their empty-state text.
     */
    private val openFavoritesEvent = OpenSectionActivityEvent(SectionIds.VIRTUAL_SECTION_FAVORITE, false, true, false, R.string.favorite_section_empty)
    private val openHistoryEvent = OpenSectionActivityEvent(SectionIds.VIRTUAL_SECTION_HISTORY, false, false, false, R.string.history_empty_text)

    fun isVisible(): Boolean = isVisible

    override fun setVisible(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any ArticleTeaserHolder event on the global bus triggers a favorites reload. onDestroy
        // removes the subscription.
        globalBusSubscriber.subscribeTo(ArticleTeaserHolder::class) { onFavoritesChanged() }
    }

    override fun onDestroy() {
        super.onDestroy()
        globalBusSubscriber.unsubscribeAll()
    }

    /**
     * The fetches must reassign the fields before refreshViews reads dataItems, otherwise the
     * merge would use the previous observables.
     */
    private fun updateViews() {
        fetchUserData()
        fetchFavorites()
        fetchHistory()
        refreshViews()
    }

    /**
     * combineLatest emits only after both sources have emitted. With the default argument, it
     * pairs the list with a single empty list. setItems receives the new items as the first
     * argument and c's list as the second.
     */
    private fun refreshViews(c: Observable<List<Any>> = Observable.just(emptyList())) {
        Observable.combineLatest(dataItems, c, { t1, t2 -> Pair(t1, t2) })
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(ResolvedSubscriber(resolution,
                        { listContract.setItems(it.first, it.second) }))
    }

    /**
     * items is captured before fetchFavorites, so it still reads the old favorites observable.
     * refreshViews then passes the new list first and this old list second.
     */
    private fun onFavoritesChanged() {
        val items = dataItems
        fetchFavorites()
        refreshViews(items)
    }

    /**
     * A getter, so each access builds a fresh combination from the current fields. Example: logged
     * out, with no favorites and no history, it yields title, empty item, separator, title, empty
     * item, which is five items.
     */
    private val dataItems: Observable<List<Any>>
        get() =
            Observable.combineLatest(userObservable, favoritesObservable, historyObservable,
                    { user, favorites, history -> user.plus(favorites).plus(SeparatorWidgetData()).plus(history) })


    /**
     * cache() makes every subscriber to this observable share one user-info fetch. A fetch error
     * becomes an empty list, so the user part is simply left out.
     */
    private fun fetchUserData() {
        if (authenticator.isLoggedIn()) {
            userObservable =
                    authenticator.fetchUserInfo()
                            .map<List<Any>> { listOf(UserProfileWidgetData(it.firstName, it.lastName)) }
                            .onErrorReturn { emptyList() }
                            .cache()
        } else {
            userObservable = Observable.just(emptyList())
        }
    }

    /**
     * fromCallable defers reading the repository until subscription. A thrown error becomes an
     * empty list, which drops the whole favorites part, title included.
     */
    private fun fetchFavorites() {
        favoritesObservable = Observable.fromCallable { dataForFavoritesWidget }
                .onErrorReturn { emptyList() }
                .cache()
    }

    private fun fetchHistory() {
        historyObservable = Observable.fromCallable { dataForHistoryWidget }
                .onErrorReturn { emptyList() }
                .cache()
    }

    /**
     * Takes the last entries in reverse order. For example, [a,b,c,d,e,f,g] reversed gives
     * [g,f,e,d,c,b,a], and taking 5 leaves [g,f,e,d,c].
     */
    private val dataForFavoritesWidget: List<Any>
        get() = sectionWidgetDataProvider.createSectionData(
                R.string.my_favorites,
                favoritesRepository.favorites.reversed().take(SECTION_ARTICLES_COUNT),
                openFavoritesEvent,
                R.string.favorites_empty,
                R.drawable.favorites_empty
        )

    /**
     * No image resource is passed, so the history empty state gets the default of 0.
     */
    private val dataForHistoryWidget: List<Any>
        get() = sectionWidgetDataProvider.createHistoryData(
                R.string.history,
                historyRepository.history.reversed().take(SECTION_ARTICLES_COUNT),
                openHistoryEvent,
                R.string.history_empty_text
        )

    override fun onHidden() {
        super.onHidden()
    }

    /**
     * Each time the page becomes visible, all parts reload and a PROFILE page view is tracked.
     */
    override fun onVisible() {
        super.onVisible()
        updateViews()
        multiTracker.trackPageView(HomeScreenPageView(HomeScreenPageView.HomeScreenNames.PROFILE))
    }

    /**
     * Reloads on every resume, whatever the isVisible flag holds.
     */
    override fun onResume() {
        super.onResume()
        updateViews()
    }

    companion object {

        /**
         * The maximum number of articles shown in each of the favorites and history sections.
         */
        const val SECTION_ARTICLES_COUNT = 5
    }
}
