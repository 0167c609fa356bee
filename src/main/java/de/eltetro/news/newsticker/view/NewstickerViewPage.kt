/*
 * Shows the newsticker as a pull-to-refresh recycler list built from two adapter parts, one for
 * title rows and one for teaser rows. doInjections wires the injected presenter, the parted
 * recycler extension and two network error widgets together. It reads binding, so createView must
 * have run before it. The presenter is the page's lifecycle delegate, the timeout widget's
 * delegate and the extension's events delegate. widgetErrorResolution, which is also the page's
 * resolution strategy, is given both error widgets and a content check on the presenter.
 */
package de.eltetro.news.newsticker.view

import android.content.Context
import android.content.res.Resources
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.resolution.WidgetResolution
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.LifecycleViewPage
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension
import de.eltetro.news.databinding.RefreshableRecyclerViewScreenBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.start.model.TitleWidgetData
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart
import de.eltetro.news.newsticker.presenter.NewstickerViewContract
import de.eltetro.news.newsticker.presenter.NewstickerViewPagePresenter
import org.jetbrains.anko.padding
import javax.inject.Inject

class NewstickerViewPage(val activity: BaseActivity) : LifecycleViewPage(activity),
        NewstickerViewContract {

    @Inject lateinit var widgetErrorResolution: WidgetResolution
    @Inject lateinit var resources: Resources
    @Inject lateinit var uiResolution: UiResolution
    @Inject lateinit var uiResolver: SnackbarHelper
    @Inject lateinit var presenter: NewstickerViewPagePresenter

    @Inject lateinit var newstickerTeaserWidgetAdapterPart: WidgetAdapterPart<ArticleBigTeaserWidgetData,
            NewstickerTeaserWidget>

    @Inject @JvmField var criticalNetworkErrorWidget: CriticalNetworkErrorWidget? = null
    @Inject @JvmField var networkTimeoutErrorWidget: NetworkTimeoutErrorWidget? = null
    @Inject @JvmField var partedRecyclerViewExtension: PartedRecyclerViewExtension? = null
    @Inject lateinit var yesterdayTitleAdapterPart : WidgetAdapterPart<TitleWidgetData,
            NewstickerTitleWidget>

    lateinit var binding: RefreshableRecyclerViewScreenBinding

    /**
     * The page supplies no title resource.
     */
    override val title: Int? = null

    override val resolution: ResolutionStrategy get() = widgetErrorResolution

    override fun doInjections(activityComponent: UiInjector) {
        activityComponent.injectNewstickerViewPage(this)

        // The lambda is called when the resolution needs it, so it sees presenter.hasContent() at
        // that moment and not a value taken during injection. The !! makes the page fail at once
        // if either widget was not injected.
        widgetErrorResolution.setWidgets(criticalNetworkErrorWidget!!,
                networkTimeoutErrorWidget!!) { presenter.hasContent() }

        // Both the presenter and the recycler extension receive the page's main lifecycle
        // callbacks.
        setMainLifecycleDelegates(*arrayOf<MainLifecycleDelegate>(presenter, partedRecyclerViewExtension!!))
        val viewGroup = binding.root as ViewGroup
        // Both error widgets are attached to the page's root view group, and the presenter
        // receives the timeout widget's callbacks.
        networkTimeoutErrorWidget?.setDelegate(presenter)
        networkTimeoutErrorWidget?.attachTo(viewGroup)
        criticalNetworkErrorWidget?.attachTo(viewGroup)

        // The presenter gets this page as its view and the same extension instance that this page
        // configures, so both work on one list.
        presenter.view = this
        presenter.partedRecyclerViewExtension = partedRecyclerViewExtension!!

        binding.recyclerList.contentDescription = "NewstickerViewPageRecyclerView"

        // The list is laid out linearly.
        binding.recyclerList.layoutManager = LinearLayoutManager(activity)
        // Anko view helper applied with the normal spacing dimension
        binding.recyclerList.padding = resources.getDimensionPixelSize(R.dimen.space_normal)

        // linkedMapOf keeps insertion order, with the title part first and then the teaser part.
        // Each key is the data class whose items that part renders.
        partedRecyclerViewExtension!!.setParts(linkedMapOf(
                TitleWidgetData::class to yesterdayTitleAdapterPart,
                ArticleBigTeaserWidgetData::class to newstickerTeaserWidgetAdapterPart))


        // The extension takes over the list, the pull-to-refresh container and the progress bar
        // from the binding.
        partedRecyclerViewExtension!!.setViews(binding.recyclerList, binding.pullToRefresh,
                binding.progressBar)

        // Events raised by the extension go to the presenter.
        partedRecyclerViewExtension!!.eventsDelegate = presenter
    }

    /**
     * Hides both error widgets. A widget that is null is skipped by the safe call.
     */
    override fun clearErrorState() {
        networkTimeoutErrorWidget?.hideError()
        criticalNetworkErrorWidget?.hideError()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = RefreshableRecyclerViewScreenBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun destroyView() {
        super.destroyView()
        // The extension releases its views after the base page has destroyed its own.
        partedRecyclerViewExtension?.destroyViews()
    }

    override fun scrollToTop() {
        partedRecyclerViewExtension?.scrollToTop()
    }
}
