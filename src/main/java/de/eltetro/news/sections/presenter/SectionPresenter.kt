/*
 * Loads one news section's list and hands it to a PartedItemsView: an optional shortcut suggestion
 * card, then article teaser widgets, with banner ads mixed in when enabled. onCreate starts the
 * first load and subscribes to ArticleTeaserHolder bus events, which reload the list; refresh and
 * critical-error retry force a fetch. fetchItems puts the dialog stream ahead of the teasers,
 * collects everything into one list, then inserts ads. sectionId and partedRecyclerViewExtension
 * must be assigned before onCreate. Banner widgets created by the adapter are gathered so
 * onDestroy can release them.
 */
package de.eltetro.news.sections.presenter

import android.content.res.Resources
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.ads.AdPageNames
import de.eltetro.news.common.ads.AdWidgets
import de.eltetro.news.common.ads.view.BannerAdWidget
import de.eltetro.news.common.errors.NetworkTimeoutErrorDelegate
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.subscribers.ResolvedSubscriber
import de.eltetro.news.common.view.dialogwidget.model.DialogItemData
import de.eltetro.news.common.view.viewextension.AdapterEventsDelegate
import de.eltetro.news.common.view.viewextension.EventsDelegate
import de.eltetro.news.common.view.viewextension.PartedItemsView
import de.eltetro.news.common.view.widget.WidgetViewHolder
import de.eltetro.news.data.ArticleTeaserHolder
import de.eltetro.news.data.articles.ArticleRepository
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.bus.ManagedEventBusManager
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.sections.SectionViewRepository
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.data.sections.model.SectionView
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.start.model.ArticleTeaserWidgetData
import de.eltetro.news.newsticker.presenter.NewstickerView
import de.eltetro.news.sections.SectionBroadcaster
import de.eltetro.news.sections.sectionLabel
import javax.inject.Inject
import rx.Observable
import rx.lang.kotlin.filterNotNull

open class SectionPresenter
@Inject
constructor() :
        BasePresenter<NewstickerView>(),
        NetworkTimeoutErrorDelegate,
        AdapterEventsDelegate,
        EventsDelegate {

    @Inject
    lateinit var sectionViewsRepository: SectionViewRepository

    @Inject
    lateinit var articlesRepository: ArticleRepository

    @Inject
    lateinit var shortcutCreator: SectionBroadcaster

    @Inject
    lateinit var uiResolver: SnackbarHelper

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var schedulers: SchedulerProvider

    // Read by fetchItems, the view counter and the ad path, so it must be set before onCreate or
    // the lateinit access throws.
    lateinit var sectionId: String

    lateinit var partedRecyclerViewExtension: PartedItemsView

    var showBigTeaser: Boolean = true
    var showFavorite: Boolean = false
    var showAds: Boolean = true

    // When a fetch yields no items, this object becomes the only list entry; if it is null, the
    // empty list is shown as is.
    var emptyStateData: Any? = null

    @Inject
    lateinit var adsSettings: AdConfig

    @Inject
    lateinit var globalBusSubscriber: ManagedEventBusManager

    // Last list passed to the view, kept so hideDialogItem can drop the dialog card without a new
    // fetch.
    private var items: List<Any> = emptyList()
    var adWidgets = mutableListOf<BannerAdWidget>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchItems(true)
        // A non-null bundle means the presenter is being recreated, so the section view is counted
        // only on a fresh start.
        if (savedInstanceState == null) sectionViewsRepository.incrementViewCount(sectionId)
        // Favorite changes reload without forcing, letting the repository answer from its cache.
        globalBusSubscriber.subscribeTo(ArticleTeaserHolder::class, { onFavoritesChanged() })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each banner collected in onCreateViewHolder is released here, before the bus
        // subscriptions are dropped.
        adWidgets.forEach { it.releaseAd() }
        globalBusSubscriber.unsubscribeAll()
    }

    override fun criticalErrorRefresh() {
        onRefresh()
    }

    override fun onRefresh() {
        fetchItems(true)
    }

    private fun onFavoritesChanged() {
        fetchItems()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
    }

    override fun onCreateViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is WidgetViewHolder<*> && holder.widget is BannerAdWidget) {
            adWidgets.add(holder.widget as BannerAdWidget)
        }
    }

    // Result order is zero or one dialog item, then the teasers, with ads inserted by
    // addAdBanners; forceFetch is passed straight to the teaser repository.
    private fun fetchItems(forceFetch: Boolean = false) {
        view?.clearErrorState()

        // The dialog appears only for a section in ALL_IDS whose view count has reached the
        // threshold and whose note is not yet handled; otherwise null is emitted and filtered out,
        // so this stream adds nothing.
        val showDialog = sectionViewsRepository.getSectionView(sectionId)
                .map<Any?> {
                    if (SectionIds.ALL_IDS.contains(sectionId)
                            && it.viewCount >= SectionView.AMOUNT_REQUIRED_TO_SHOW_SHORTCUT_CARD
                            && !it.noteHandled) {
                        createShortcutDialogItemData()
                    } else {
                        null
                    }
                }
                .filterNotNull()

        // concatWith keeps the dialog ahead of the teasers; each teaser list is flattened into
        // single items so toList builds one combined list. The view must be attached here, since
        // its resolution is dereferenced with !!.
        showDialog.concatWith(articlesRepository.getArticleTeasers(sectionId, SectionConstants.PAGE_SIZE, forceFetch)
                        .map { convertToTeaserWidgetData(it) }
                        .flatMap { Observable.from(it) })
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .toList()
                .map { addAdBanners(it) }
                .subscribe(ResolvedSubscriber(view?.resolution!!,
                        {
                            if (it.isEmpty() && emptyStateData != null) {
                                items = listOf(emptyStateData!!)
                            } else {
                                items = it
                            }
                            partedRecyclerViewExtension.setItems(items)
                            partedRecyclerViewExtension.hideProgress()
                        },
                        onErrorFunc = {
                            partedRecyclerViewExtension.hideProgress()
                        }))
    }

    // Every widget gets the same list of all teaser ids. With three teasers and showBigTeaser true
    // the result is big, small, small; with showBigTeaser false all three are small and carry
    // showFavorite.
    private fun convertToTeaserWidgetData(items: List<ArticleTeaser>): List<ArticleTeaserWidgetData> {
        val teasers = items.filterIsInstance<ArticleTeaser>()
        return with(teasers.map { it.id }) {
            items.mapIndexed { index, teaser ->
                if (index == 0 && showBigTeaser) {
                    ArticleBigTeaserWidgetData(teaser, this, teaser.id)
                } else {
                    ArticleSmallTeaserWidgetData(teaser, this, teaser.id, showFavorite)
                }
            }
        }
    }

    // Returns the input unchanged when showAds is false or ads are disabled in the config.
    // Positions count the dialog card too, because it is already in the list.
    private fun addAdBanners(items: List<Any>): List<Any> {
        if (showAds) {
            if (adsSettings.isAdsEnabled()) {
                with(items) {
                    var widgetCountForPosition3 = 0
                    val path = AdPageNames.getIndexPagePath(sectionId)
                    val result = mutableListOf<Any>()
                    // a content ad at the first slot, a medium ad at the second, none after that
                    for ((index, item) in this.withIndex()) {
                        // If widgetSlotThree were 3, eight items would get a content ad before
                        // index 3 and a medium ad before index 6, and no more inline ads after
                        // that; index 0 is excluded so no ad leads the list.
                        if (index > 0 && index % AdConfig.widgetSlotThree == 0) {
                            if (widgetCountForPosition3 == 0) {
                                result.add(AdWidgets.contentWidgetAd(path, true))
                            } else if (widgetCountForPosition3 == 1) {
                                result.add(AdWidgets.mediumWidgetAd(path, true))
                            }
                            widgetCountForPosition3++
                        }
                        result.add(item)
                    }

                    // The footer is appended even to an empty input, so with ads on the result is
                    // never empty and the empty-state check in fetchItems does not apply.
                    result.add(AdWidgets.footerWidgetAd(path))

                    return result
                }
            }
        }
        return items
    }

    // The message fills the section's label into the suggestion text; accepting creates the
    // shortcut, declining only hides the card.
    private fun createShortcutDialogItemData(): DialogItemData {
        return DialogItemData(String.format(resources.getString(R.string.section_shortcut_suggestion), resources.getString(SectionIds.sectionLabel(sectionId)))).apply {
            setPositiveButton(resources.getString(R.string.create_shortcut)) {
                addShortCut()
            }
            setNegativeButton(resources.getString(R.string.no_thanks)) {
                hideDialogItem()
            }
        }
    }

    private fun hideDialogItem() {
        // Marking the note handled makes later fetches emit null for the dialog, so the card stays
        // gone after a reload.
        sectionViewsRepository.markNoteHandled(sectionId)
        partedRecyclerViewExtension.setItems(items.filter { it !is DialogItemData })
    }

    private fun addShortCut() {
        shortcutCreator.broadcastSection(sectionId)
        uiResolver.showMessage(R.string.section_shortcut_created)
        hideDialogItem()
    }

    fun hasContent(): Boolean {
        // Counts whatever the view holds, including ads, the dialog card or the empty-state item.
        return partedRecyclerViewExtension.getItems().size > 0
    }
}
