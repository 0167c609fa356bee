/*
 * Drives the start page of the home screen by loading customized top-news and favorite widgets,
 * then section widgets, mixing ad widgets in, and pushing each result both to listContract and to
 * the itemsData mirror. onCreate subscribes to bus events and starts the first load, so view and
 * listContract must be assigned before it runs. onResume refreshes after an expired session, and
 * onDestroy releases ads and drops the global subscriptions. The loading flag keeps one
 * top-news-then-sections chain running at a time. Removing a widget saves a reordered widget
 * sequence and posts a snackbar whose undo action saves the old one back.
 */
package de.eltetro.news.home.start.presenter

import android.content.res.Resources
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import de.axelspringer.weltmobil.R
import de.eltetro.news.SessionTracker
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.PageVisibility
import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.ads.AdPageNames
import de.eltetro.news.common.ads.AdWidgets
import de.eltetro.news.common.ads.view.BannerAdWidget
import de.eltetro.news.common.errors.NetworkTimeoutErrorDelegate
import de.eltetro.news.common.resolution.NetworkReachException
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.subscribers.ResolvedSubscriber
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.bus.DefaultEventBus
import de.eltetro.news.common.events.RemoveWidgetUIEvent
import de.eltetro.news.common.events.SnackbarMessage
import de.eltetro.news.common.view.viewextension.AdapterEventsDelegate
import de.eltetro.news.common.view.viewextension.EventsDelegate
import de.eltetro.news.common.view.viewextension.PartedItemsView
import de.eltetro.news.common.view.widget.WidgetViewHolder
import de.eltetro.news.data.ArticleTeaserHolder
import de.eltetro.news.data.CustomizationChangedEvent
import de.eltetro.news.data.WidgetDataReloadEvent
import de.eltetro.news.data.articles.model.AdData
import de.eltetro.news.data.customization.WidgetListStore
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.data.customization.model.WidgetType
import de.eltetro.news.data.bus.ManagedEventBusManager
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.home.start.model.ArticleTeaserWidgetData
import de.eltetro.news.home.start.model.EndOfSectionData
import de.eltetro.news.home.start.model.toLabelResource
import de.eltetro.news.home.start.view.HomeStartView
import de.eltetro.news.home.widgets.recyclerview.SelfDataLoadingWidget
import de.eltetro.news.tracking.HomeScreenPageView
import de.eltetro.news.tracking.MultiTracker
import java.util.LinkedList
import javax.inject.Inject

class StartViewPagePresenter @Inject constructor(
        private val multiTracker: MultiTracker,
        private val customizedWidgetsDataFetcher: StartPresenter,
        private val globalBusSubscriber: ManagedEventBusManager,
        private val widgetsRepository: WidgetListStore,
        private val adsSettings: AdConfig,
        private val activityBusSubscriber: DefaultEventBus,
        private val bus: DefaultEvent,
        private val resources: Resources,
        private val schedulers: SchedulerProvider,
        private val appBackgroundTimeTracker: SessionTracker)
    : MainLifecycleDelegate, NetworkTimeoutErrorDelegate,
        PageVisibility, AdapterEventsDelegate, EventsDelegate {

    companion object {
        /**
         * Passed as the duration of the widget-removed snackbar in showWidgetRemovedSnackbar.
         */
        private var SNACKBAR_DURATION = 5_000

        private fun getSnackbarDuration(): Int {
            return SNACKBAR_DURATION
        }
    }

    private var isVisible: Boolean = false

    override fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    lateinit var view: HomeStartView
    lateinit var listContract: PartedItemsView

    /**
     * Mirrors what was last handed to listContract and serves as the previous list when favorites
     * are re-applied in fetchFavorites.
     */
    private var itemsData: LinkedList<Any> = LinkedList()

    /**
     * Set when a load chain starts and cleared only when sections finish or fail, or after a
     * network error on the top-news stage, so further load requests in between return at once.
     */
    private var loading = false
    /**
     * Filled from onCreateViewHolder; ad widgets are released in onDestroy and self-loading
     * widgets reload on refresh and on WidgetDataReloadEvent.
     */
    private var adWidgets: MutableList<BannerAdWidget> = mutableListOf()
    private var selfDataLoadingWidgets: MutableList<SelfDataLoadingWidget> = mutableListOf()

    private var firstVisible = true


    override fun onVisible() {
        super<PageVisibility>.onVisible()
        // The first call is skipped, so a page view is tracked only from the second time the page
        // becomes visible.
        if (firstVisible) {
            firstVisible = false
        } else {
            multiTracker.trackPageView(HomeScreenPageView(HomeScreenPageView.HomeScreenNames.START))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<MainLifecycleDelegate>.onCreate(savedInstanceState)

        globalBusSubscriber.subscribeTo(ArticleTeaserHolder::class) { event -> onFavoritesChanged(event) }
        globalBusSubscriber.subscribeTo(CustomizationChangedEvent::class
        ) {
            // A customization change shows progress and forces a reload, unless a load chain is
            // already running.
            listContract.showProgress()
            loadTopNewsAndFavorites(true)
        }
        globalBusSubscriber.subscribeTo(WidgetDataReloadEvent::class
        ) {
            // Data-reload events ask each collected widget for an unforced reload.
            selfDataLoadingWidgets.forEach { widget ->
                widget.loadData(false)
            }
        }
        activityBusSubscriber.subscribeTo(RemoveWidgetUIEvent::class) { removeWidget(it.widgetType) }

        loadTopNewsAndFavorites()
    }

    override fun onResume() {
        super<MainLifecycleDelegate>.onResume()
        // Pull fresh data when the session tracker reports the session as expired.
        if (appBackgroundTimeTracker.isSessionExpired) refresh()
    }

    override fun onDestroy() {
        super<MainLifecycleDelegate>.onDestroy()
        // Ads are released before the global bus subscriptions are dropped.
        adWidgets.forEach { it.releaseAd() }
        globalBusSubscriber.unsubscribeAll()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // intentionally left blank
    }

    override fun onCreateViewHolder(holder: RecyclerView.ViewHolder) {
        // todo find better way to access widget if widget once created
        if (holder is WidgetViewHolder<*> && holder.widget is BannerAdWidget) {
            // Widgets are captured at view-holder creation so they can be released or reloaded
            // later without going through the adapter.
            adWidgets.add(holder.widget as BannerAdWidget)
        }

        if (holder is WidgetViewHolder<*> && holder.widget is SelfDataLoadingWidget) {
            selfDataLoadingWidgets.add(holder.widget as SelfDataLoadingWidget)
        }
    }

    override fun onRefresh() = refresh()

    override fun criticalErrorRefresh() = refresh()


    fun refresh() {
        listContract.showProgress()
        loadTopNewsAndFavorites(true)
        // Self-loading widgets fetch their own data, so they are forced separately from the
        // presenter's load chain.
        selfDataLoadingWidgets.forEach { it.loadData(true) }
    }

    private fun loadTopNewsAndFavorites(force: Boolean = false) {
        if (loading) return
        loading = true
        view.clearErrorState()
        // Work runs on the IO scheduler and results arrive on the main thread; the first lambda
        // handles items, the second runs on completion and chains into loadSections, and the
        // trailing one handles errors.
        customizedWidgetsDataFetcher.observeWidgets(force)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(ResolvedSubscriber<List<Any>>(
                        view.criticalResolution,
                        { widgetItems ->
                            listContract.hideProgress()

                            // Top-news results replace the whole list rather than appending, so
                            // sections added later follow them.
                            val widgetsWithAds = createTopNewsWidgetsWithAds(widgetItems)
                            listContract.setItems(widgetsWithAds)
                            itemsData.clear()
                            itemsData.addAll(widgetsWithAds)
                        },
                        {
                            loadSections(force)
                        }
                ) {
                    listContract.hideProgress()
                    // A failure other than no-internet or timeout empties the list; a forced load
                    // then retries once unforced, and if that also fails, sections load unforced.
                    // For example, force=true fails, then force=false fails, then
                    // loadSections(false) runs.
                    if (!NetworkReachException.isNoInternetOrTimeoutError(it)) {
                        listContract.setItems(mutableListOf<Any>())
                        itemsData.clear()
                        // retry once without forcing, otherwise continue with the sections
                        if (force) {
                            loading = false
                            loadTopNewsAndFavorites(false)
                        } else loadSections(false)
                    } else {
                        // On network errors the chain stops here without loading sections, keeping
                        // existing content only if it holds article teasers.
                        clearIfNoContent()
                        loading = false
                    }
                })

    }

    private fun loadSections(force: Boolean = false) {
        // Ads being enabled is read once per section load, so a settings change mid-stream has no
        // effect until the next load.
        val adsEnabled = adsSettings.isAdsEnabled()
        var adLoaded = false
        customizedWidgetsDataFetcher.buildCheckedItems(force)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(ResolvedSubscriber<List<Any>>(view.nonCriticalResolution, { widgetItems ->
                    if (adsEnabled && !adLoaded) {
                        val widgetsWithAds = createSectionWidgetsWithAds(widgetItems)
                        listContract.addItems(widgetsWithAds)
                        itemsData.addAll(widgetsWithAds)
                        // adLoaded stays false while emitted batches contain no EndOfSectionData,
                        // so later batches keep trying until one medium ad is placed.
                        adLoaded = widgetsWithAds.any { it is AdData }
                    } else {
                        listContract.addItems(widgetItems)
                        itemsData.addAll(widgetItems)
                    }
                }, {
                    // The footer ad is appended once, after all section batches have completed.
                    if (adsEnabled) listContract.addItems(
                            listOf(AdWidgets.footerWidgetAd(pageId = AdPageNames.homePagePath))
                    )
                    listContract.hideProgress()
                    clearIfNoContent()
                    // Releasing the flag here ends the load chain and lets the next refresh or
                    // reload start.
                    loading = false
                }, {
                    listContract.hideProgress()
                    clearIfNoContent()
                    loading = false
                }))

    }

    private fun clearIfNoContent() {
        // Only article teasers count as content, so a list holding just ads or section markers is
        // emptied.
        if (!hasContent()) {
            listContract.setItems(mutableListOf<Any>())
            itemsData.clear()
        }
    }

    fun hasContent(): Boolean {
        listContract.getItems().forEach {
            if (it is ArticleTeaserWidgetData) return true
        }

        return false
    }

    /*
    * Create widget ads for top news widgets when ads are enabled:
    * an ad at the first place and a content ad behind the configured widget slot,
    * or at the end if the list is shorter.
    * */
    private fun createTopNewsWidgetsWithAds(widgets: List<Any>): List<Any> {
        // With ads enabled and widgetSlotTwo at 2, widgets [A, B, C] become [top ad, A, B, content
        // ad, C]: the insert index counts the top ad, so the content ad follows the first
        // widgetSlotTwo widgets. With only [A] the size check fails and the content ad is
        // appended.
        var widgetsWithAds = widgets.toMutableList()
        if (adsSettings.isAdsEnabled()) {
            // first ad on top
            widgetsWithAds = listOf(AdWidgets.smallWidgetAd(pageId = AdPageNames.homePagePath))
                    .plus(widgets).toMutableList()

            if (widgetsWithAds.size > AdConfig.widgetSlotTwo) {
                // add ad behind the configured widget slot
                widgetsWithAds.add(AdConfig.widgetSlotTwo + 1,
                        AdWidgets.contentWidgetAd(pageId = AdPageNames.homePagePath, sticky = true))
            } else {
                // add ad as last element
                widgetsWithAds.add(AdWidgets.contentWidgetAd(pageId = AdPageNames.homePagePath, sticky = true))
            }
        }

        return widgetsWithAds
    }

    // Adds a single ad behind the first end of a section.
    private fun createSectionWidgetsWithAds(widgets: List<Any>): List<Any> {
        // For [S1, End, S2, End] this returns [S1, End, medium ad, S2, End]; without any
        // EndOfSectionData the input comes back unchanged as a new list.
        var oneAdAdded = false
        val widgetsWithAds = mutableListOf<Any>()
        widgets.forEach {
            widgetsWithAds.add(it)
            if (!oneAdAdded && it is EndOfSectionData) {
                widgetsWithAds.add(AdWidgets.mediumWidgetAd(pageId = AdPageNames.homePagePath, sticky = true))
                oneAdAdded = true
            }
        }
        return widgetsWithAds
    }

    private fun onFavoritesChanged(holder: ArticleTeaserHolder) {
        // The teaser whose article id matches the changed holder is redrawn before the favorites
        // list itself is refetched.
        listContract.itemChanged { data ->
            data is ArticleTeaserWidgetData && data.article.id == holder.item.id
        }
        fetchFavorites()
    }

    private fun fetchFavorites() {
        customizedWidgetsDataFetcher.refreshFavorites()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(ResolvedSubscriber<List<Any>>(view.nonCriticalResolution,
                        { widgetItems ->
                            listContract.setItems(widgetItems, itemsData)
                            // itemsData is the same object passed as the previous list just above,
                            // so it is overwritten only after that call.
                            itemsData.clear()
                            itemsData.addAll(widgetItems)
                        }) { })
    }

    private fun removeWidget(widgetType: Int) {
        // The sequence returned by persist is kept as the old order, both for building the new
        // order and for the undo action.
        val oldWidgetSequence = widgetsRepository.persist()
        updateWidgetRepository(widgetType, oldWidgetSequence)
        showWidgetRemovedSnackbar(widgetType, oldWidgetSequence)
    }

    private fun updateWidgetRepository(removeWidgetType: Int,
                                       oldWidgetSequence: List<WidgetDescriptor>) {
        // Descriptors are copied so unchecking one leaves the old sequence intact for undo.
        val cloneOldSequence = oldWidgetSequence.map { descriptor -> descriptor.copy() }
        // If no descriptor has the removed type, nothing is unchecked, but the sequence is still
        // reordered and saved.
        val deselectedWidgetDescriptor = cloneOldSequence.firstOrNull { it.type == removeWidgetType }
        deselectedWidgetDescriptor?.checked = false

        // Both filters keep the original order. For example, after unchecking movable B, [A
        // checked, B, C unchecked movable, D unchecked fixed] becomes [A, D, B, C].
        val selectedSequence = cloneOldSequence.filter { it.checked || !it.movable }
        val unselectedSequence = cloneOldSequence.filter { !it.checked && it.movable }

        val newSequence = selectedSequence + unselectedSequence
        storeWidgets(newSequence)
    }


    private fun showWidgetRemovedSnackbar(removeWidgetType: Int, oldWidgetSequence: List<WidgetDescriptor>) {
        // The removed widget's label is formatted into the removed_widget text.
        val snackbarText = String.format(resources.getString(R.string.removed_widget),
                resources.getString(WidgetType.toLabelResource(removeWidgetType)))
        val actionLabel = resources.getString(R.string.undo)

        // Undo saves the old sequence back through storeWidgets, which also reloads the list.
        bus.post(SnackbarMessage(snackbarText, getSnackbarDuration())
                .setAction(actionLabel) { storeWidgets(oldWidgetSequence) })
    }


    private fun storeWidgets(newWidgetSequence: List<WidgetDescriptor>) {
        // Saving is followed by an unforced reload, which returns at once if a load chain is still
        // running.
        widgetsRepository.saveWidgets(newWidgetSequence)
        loadTopNewsAndFavorites()
    }
}
