/*
 * StartViewPage builds the home start screen: a pull-to-refresh recycler list whose items come
 * from StartViewPagePresenter and are drawn by one injected WidgetAdapterPart per item data class.
 * createView inflates the layout and sets binding, so it has to run before doInjections, which
 * reads binding. doInjections then connects the presenter, the PartedRecyclerViewExtension, the
 * parts and the two error overlays. Critical errors go to widgetErrorResolution, which works
 * through the overlays, while non-critical errors only show a snackbar message. destroyView tears
 * down the overlays and the extension's views after the base class.
 */
package de.eltetro.news.home.start.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.ads.model.SmallAdData
import de.eltetro.news.common.ads.view.BannerAdWidget
import de.eltetro.news.common.androidview.WeltLinearLayoutManager
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget
import de.eltetro.news.common.errors.NetworkTimeoutErrorDelegate
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget
import de.eltetro.news.common.resolution.NetworkReachException
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.resolution.WidgetResolution
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.LifecycleViewPage
import de.eltetro.news.common.view.viewextension.AdapterEventsDelegate
import de.eltetro.news.common.view.viewextension.EventsDelegate
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension
import de.eltetro.news.common.view.widget.titlewidget.DarkTitleWidget
import de.eltetro.news.common.view.widget.titlewidget.TitleWidget
import de.eltetro.news.data.articles.model.AdData
import de.eltetro.news.databinding.RefreshableRecyclerViewScreenBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.start.model.ArticleHeroTeaserWidgetData
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.start.model.ButtonWidgetData
import de.eltetro.news.home.start.model.DarkTitleWidgetData
import de.eltetro.news.home.start.model.PicturesOfTheDayWidgetData
import de.eltetro.news.home.start.model.SeparatorWidgetData
import de.eltetro.news.home.start.model.StockExchangeWidgetData
import de.eltetro.news.home.start.model.TitleWidgetData
import de.eltetro.news.home.start.model.WeatherWidgetData
import de.eltetro.news.home.start.presenter.StartViewPagePresenter
import de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetView
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidget
import de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget
import de.eltetro.news.home.widgets.teaser.HeroArticleTeaserWidget
import de.eltetro.news.home.widgets.teaser.SmallArticleTeaserWidget
import de.eltetro.news.home.widgets.weather.view.WeatherWidget
import de.eltetro.news.tracking.MultiTracker

import javax.inject.Inject

import kotlin.jvm.JvmField

class StartViewPage(val activity : BaseActivity) : LifecycleViewPage(activity), HomeStartView {

    /**
     * Built once from the activity when the page is constructed; createView uses it instead of its
     * context argument.
     */
    private var inflater = LayoutInflater.from(activity)

    @Inject
    lateinit var separatorWidgetAdapterPart: WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>

    @Inject
    lateinit var buttonWidgetAdapterPart: WidgetAdapterPart<ButtonWidgetData, ButtonWidgetView>

    @Inject
    lateinit var titleWidgetAdapterPart: WidgetAdapterPart<TitleWidgetData, TitleWidget>

    @Inject
    lateinit var darkTitleWidgetAdapterPart: WidgetAdapterPart<DarkTitleWidgetData, DarkTitleWidget>

    @Inject
    lateinit var picturesOfTheDayWidgetAdapterPart: WidgetAdapterPart<PicturesOfTheDayWidgetData, PicturesOfTheDayWidgetView>

    /**
     * Both ad parts render into BannerAdWidget, but they are registered under different data
     * classes (AdData here, SmallAdData below), so each ad model picks its own part.
     */
    @Inject
    lateinit var adWidgetAdapterPart: WidgetAdapterPart<AdData, BannerAdWidget>

    @Inject
    lateinit var adTopWidgetAdapterPart: WidgetAdapterPart<SmallAdData, BannerAdWidget>

    @Inject
    lateinit var stockWidgetAdapterPart: WidgetAdapterPart<StockExchangeWidgetData, StockExchangeWidget>

    @Inject
    lateinit var weatherWidgetAdapterPart: WidgetAdapterPart<WeatherWidgetData, WeatherWidget>

    @Inject
    lateinit var articleSmallWidgetAdapterPart: WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>

    @Inject
    lateinit var articleBigWidgetAdapterPart: WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>

    @Inject
    lateinit var articleHeroWidgetAdapterPart: WidgetAdapterPart<ArticleHeroTeaserWidgetData, HeroArticleTeaserWidget>

    @Inject
    @JvmField
    var presenter : StartViewPagePresenter? = null

    @Inject
    @JvmField
    var partedRecyclerViewExtension : PartedRecyclerViewExtension? = null

    @Inject
    lateinit var widgetErrorResolution: WidgetResolution

    @Inject
    @JvmField
    var networkTimeoutErrorWidget: NetworkTimeoutErrorWidget? = null

    @Inject @JvmField
    var criticalNetworkErrorWidget: CriticalNetworkErrorWidget? = null

    @Inject
    lateinit var uiResolver: SnackbarHelper

    /**
     * Hands back the injected resolution that doInjections configures with the two overlay
     * widgets.
     */
    override val criticalResolution: ResolutionStrategy
        get() = widgetErrorResolution

    /**
     * The getter creates a new anonymous UiResolution on each access. Its three overrides all show
     * the same connection-error message and return true.
     */
    override val nonCriticalResolution: ResolutionStrategy
        get() = object : UiResolution(uiResolver) {

            override fun handleNetworkReach(networkReachException: NetworkReachException) : Boolean {
                uiResolver.showMessage(R.string.error_connection)
                return true
            }

            override fun handleGenericHttpError() : Boolean {
                uiResolver.showMessage(R.string.error_connection)
                return true
            }

            override fun handleNotFound() : Boolean {
                uiResolver.showMessage(R.string.error_connection)
                return true
            }
        }

    @Inject
    lateinit var multiTracker: MultiTracker


    override fun doInjections(activityComponent: UiInjector) {
        activityComponent.injectStartViewPage(this)

        // The lambda calls presenter.hasContent() each time the resolution invokes it, so it
        // reflects the content present at that moment, not at injection time.
        widgetErrorResolution.setWidgets(criticalNetworkErrorWidget!!, networkTimeoutErrorWidget!!, { presenter!!.hasContent() })
        // The spread operator passes the array as varargs, registering the presenter and the
        // extension for the page's main lifecycle callbacks.
        setMainLifecycleDelegates(*arrayOf<MainLifecycleDelegate>(presenter!!, partedRecyclerViewExtension!!))
        // The presenter receives this page as its view and the extension as its list contract.
        presenter!!.view = this
        presenter!!.listContract = partedRecyclerViewExtension!!

        binding.recyclerList.setContentDescription("StartViewPageRecyclerView")
        binding.recyclerList.setLayoutManager(WeltLinearLayoutManager(activity))

        // OVERLAYS

        val container = binding.root as ViewGroup
        // The presenter is cast to NetworkTimeoutErrorDelegate. If it does not implement that
        // interface, this throws ClassCastException.
        networkTimeoutErrorWidget?.setDelegate(presenter as NetworkTimeoutErrorDelegate)
        // Both overlays are attached to the inflated root. This is why binding must exist by this
        // point.
        networkTimeoutErrorWidget?.attachTo(container)
        criticalNetworkErrorWidget?.attachTo(container)

        // ITEMS

        partedRecyclerViewExtension!!
                .setParts(
                        linkedMapOf(
                                ButtonWidgetData::class to buttonWidgetAdapterPart,
                                StockExchangeWidgetData::class to stockWidgetAdapterPart,
                                PicturesOfTheDayWidgetData::class to picturesOfTheDayWidgetAdapterPart,
                                WeatherWidgetData::class to weatherWidgetAdapterPart,
                                TitleWidgetData::class to titleWidgetAdapterPart,
                                DarkTitleWidgetData::class to darkTitleWidgetAdapterPart,
                                ArticleBigTeaserWidgetData::class to articleBigWidgetAdapterPart,
                                ArticleSmallTeaserWidgetData::class to articleSmallWidgetAdapterPart,
                                ArticleHeroTeaserWidgetData::class to articleHeroWidgetAdapterPart,
                                SmallAdData::class to adTopWidgetAdapterPart,
                                AdData::class to adWidgetAdapterPart,
                                SeparatorWidgetData::class to separatorWidgetAdapterPart
                        )
                )
        // The parts registered just above map each data KClass to its part, and linkedMapOf keeps
        // them in insertion order. This call then gives the extension the list, the refresh layout
        // and the progress bar from the binding.
        partedRecyclerViewExtension!!.setViews(binding.recyclerList, binding.pullToRefresh, binding.progressBar)
        // The same presenter instance is cast to both event interfaces. Each cast throws if the
        // presenter lacks that interface.
        partedRecyclerViewExtension!!.eventsDelegate = presenter as EventsDelegate
        partedRecyclerViewExtension!!.setAdapterEventsDelegate(presenter as AdapterEventsDelegate)
    }

    /**
     * Inflates with the activity-based inflater and without a parent, ignoring both arguments. It
     * also assigns binding, which doInjections and the overlays depend on.
     */
    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = RefreshableRecyclerViewScreenBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Hides both overlays. The safe calls skip any widget that was not injected.
     */
    override fun clearErrorState() {
        networkTimeoutErrorWidget?.hideError()
        criticalNetworkErrorWidget?.hideError()
    }

    /**
     * Null, meaning this page supplies no title resource.
     */
    override val title: Int? = null

    /**
     * The base teardown runs first, then the overlays and finally the extension's views. The safe
     * calls tolerate missing injections.
     */
    override fun destroyView() {
        super.destroyView()
        criticalNetworkErrorWidget?.destroyView()
        networkTimeoutErrorWidget?.destroyView()

        partedRecyclerViewExtension?.destroyViews()
    }

    /**
     * Delegates entirely to the extension, which owns the recycler view.
     */
    override fun scrollToTop() {
        partedRecyclerViewExtension?.scrollToTop()
    }

    /**
     * Declared lateinit and set only in createView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RefreshableRecyclerViewScreenBinding

}
