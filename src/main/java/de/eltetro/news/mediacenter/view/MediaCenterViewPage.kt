/*
 * Hosts the media center page, a refreshable recycler list of big article teasers. `createView`
 * inflates the binding, and then `doInjections` wires the injected error widgets, presenter and
 * recycler extension together, so `createView` must run first. The presenter receives this page as
 * its view and the extension as its list contract. Error display goes through the widget
 * resolution, and `destroyView` releases the extension's views.
 */
package de.eltetro.news.mediacenter.view

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.resolution.WidgetResolution
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.LifecycleViewPage
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension
import de.eltetro.news.databinding.RefreshableRecyclerViewScreenBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart
import de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget
import de.eltetro.news.mediacenter.presenter.MediaCenterViewPagePresenter
import de.eltetro.news.newsticker.presenter.NewstickerViewContract
import javax.inject.Inject

class MediaCenterViewPage (val activity: BaseActivity) : LifecycleViewPage(activity), NewstickerViewContract {

    @Inject
    lateinit var presenter: MediaCenterViewPagePresenter

    @JvmField
    @Inject
    var criticalNetworkErrorWidget: CriticalNetworkErrorWidget? = null

    @JvmField
    @Inject
    var networkTimeoutErrorWidget: NetworkTimeoutErrorWidget? = null

    @JvmField
    @Inject
    var partedRecyclerViewExtension: PartedRecyclerViewExtension? = null

    @Inject
    lateinit var widgetErrorResolution: WidgetResolution

    @Inject
    lateinit var articleBigWidgetAdapterPart: WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>

    @Inject
    lateinit var uiResolver: SnackbarHelper

    lateinit var binding: RefreshableRecyclerViewScreenBinding


    /**
     * This page supplies no title resource.
     */
    override val title: Int? = null

    override fun doInjections(activityComponent: UiInjector) {
        activityComponent.injectMediaCenterViewPage(this)

        // Both error widgets must be injected, or `!!` throws. The callback lets the resolution
        // ask the presenter whether content is already shown.
        widgetErrorResolution.setWidgets(criticalNetworkErrorWidget!!, networkTimeoutErrorWidget!!, { -> presenter.hasContent() })

        // The presenter and the recycler extension are registered as this page's main lifecycle
        // delegates.
        setMainLifecycleDelegates(presenter, partedRecyclerViewExtension!!)

        // `binding.root` is only set after `createView`, and the error widgets are overlaid inside
        // it.
        val rootView = binding.root as ViewGroup
        // The timeout widget calls back into the presenter, which handles it as a refresh.
        networkTimeoutErrorWidget?.setDelegate(presenter)
        networkTimeoutErrorWidget?.attachTo(rootView)
        criticalNetworkErrorWidget?.attachTo(rootView)

        // Both assignments come before the presenter loads, because `loadMediaCenter` dereferences
        // `view` and `listContract`.
        presenter.view = this
        presenter.listContract = partedRecyclerViewExtension!!
        binding.recyclerList.layoutManager = LinearLayoutManager(activity)
        // Only `ArticleBigTeaserWidgetData` is mapped to an adapter part, matching the items that
        // `MediaCenterDataProvider` emits.
        partedRecyclerViewExtension!!.setParts(linkedMapOf(
                ArticleBigTeaserWidgetData::class to articleBigWidgetAdapterPart
        ))
        partedRecyclerViewExtension!!.setViews(binding.recyclerList, binding.pullToRefresh, binding.progressBar)
        // Events from the list extension go to the presenter, whose `onRefresh` forces a fresh
        // fetch.
        partedRecyclerViewExtension!!.eventsDelegate = presenter
    }

    /**
     * The presenter calls this before each load, so stale error overlays disappear when a retry
     * starts.
     */
    override fun clearErrorState() {
        networkTimeoutErrorWidget?.hideError()
        criticalNetworkErrorWidget?.hideError()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = RefreshableRecyclerViewScreenBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * The extension's views are released after the base teardown runs.
     */
    override fun destroyView() {
        super.destroyView()

        partedRecyclerViewExtension?.destroyViews()
    }

    /**
     * The presenter hands this strategy to its subscriber, so load errors are shown through the
     * injected error widgets.
     */
    override val resolution: ResolutionStrategy
        get() = widgetErrorResolution

    override fun scrollToTop() {
        partedRecyclerViewExtension?.scrollToTop()
    }

}
