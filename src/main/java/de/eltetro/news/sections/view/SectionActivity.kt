/*
 * Shows a section's articles as a pull-to-refresh list, set up from intent extras and driven by
 * SectionActivityPresenter. All setup runs in injectComponent: after injection it inflates the
 * layout and wires the error widgets. It then maps each widget data class to its adapter part and
 * links the presenter with the list extension. Last, it copies the intent extras onto the
 * presenter. The presenter and the extension hold references to each other, and the error
 * resolution asserts that the injected widgets exist. Navigation events are handled only between
 * onStart and onStop.
 */
package de.eltetro.news.sections.view

import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup

import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ads.view.BannerAdWidget
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.resolution.WidgetResolution
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.common.view.dialogwidget.model.DialogItemData
import de.eltetro.news.common.view.dialogwidget.DialogWidgetAdapter
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension
import de.eltetro.news.data.articles.model.AdData
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.databinding.RefreshableRecyclerViewScreenBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart
import de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget
import de.eltetro.news.home.widgets.teaser.SmallArticleTeaserWidget
import de.eltetro.news.main.presenter.NavigationEventHandler
import de.eltetro.news.newsticker.presenter.NewstickerView
import de.eltetro.news.sections.empty.SectionEmptyWidgetData
import de.eltetro.news.sections.presenter.SectionActivityPresenter
import de.eltetro.news.sections.sectionLabel

import javax.inject.Inject

import kotlin.jvm.JvmField

class SectionActivity : SubScreenActivity(), NewstickerView {

    @Inject
    lateinit var partedRecyclerViewExtension: PartedRecyclerViewExtension

    @Inject
    lateinit var articleSmallWidgetAdapterPart: WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>

    @Inject
    lateinit var articleBigWidgetAdapterPart: WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>

    @Inject
    lateinit var dialogItemAdapterPart: WidgetAdapterPart<DialogItemData, DialogWidgetAdapter>

    @Inject
    lateinit var AdAdapterPart: WidgetAdapterPart<AdData, BannerAdWidget>

    @Inject
    lateinit var emptyWidgetAdapterPart: WidgetAdapterPart<SectionEmptyWidgetData, SectionEmptyWidget>

    /**
     * Both error widgets are nullable; the resolution setup asserts they are present, while the
     * other calls skip them when null.
     */
    @Inject
    @JvmField
    var errorView: CriticalNetworkErrorWidget? = null
    @Inject
    @JvmField
    var widgetErrorView: NetworkTimeoutErrorWidget? = null
    @Inject
    lateinit var widgetErrorResolution: WidgetResolution

    @Inject
    lateinit var presenter: SectionActivityPresenter

    @Inject
    lateinit var navigationEventHandler: NavigationEventHandler

    @Inject
    lateinit var resolutionHandler: SnackbarHelper

    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectSectionActivity(this)

        val binding = DataBindingUtil.setContentView<RefreshableRecyclerViewScreenBinding>(this, R.layout.refreshable_recycler_view_screen)

        registerMainDelegates(presenter, partedRecyclerViewExtension)

        with(widgetErrorResolution) {
            // The lambda is evaluated whenever the resolution calls it, so it reflects the
            // presenter's content at that moment, not at setup.
            setWidgets(errorView!!, widgetErrorView!!, { presenter.hasContent() })
        }

        val group = binding.root as ViewGroup
        // The timeout widget reports to the presenter, and both error widgets are overlaid on the
        // root layout.
        widgetErrorView?.setDelegate(presenter)
        widgetErrorView?.attachTo(group)
        errorView?.attachTo(group)

        with(binding.recyclerList) {
            setContentDescription("SectionRecyclerView")
        }


        with(partedRecyclerViewExtension) {
            // linkedMapOf keeps insertion order, so the parts are registered in the order listed;
            // each key is the data class whose items that part renders.
            setParts(linkedMapOf(
                    ArticleBigTeaserWidgetData::class to articleBigWidgetAdapterPart,
                    ArticleSmallTeaserWidgetData::class to articleSmallWidgetAdapterPart,
                    DialogItemData::class to dialogItemAdapterPart,
                    AdData::class to AdAdapterPart,
                    SectionEmptyWidgetData::class to emptyWidgetAdapterPart
            ))
        }

        // The presenter gets this activity as its view and the same extension instance, so both
        // work on one list.
        with(presenter) {
            view = this@SectionActivity
            partedRecyclerViewExtension = this@SectionActivity.partedRecyclerViewExtension
        }

        binding.recyclerList.layoutManager = LinearLayoutManager(this@SectionActivity)

        // The extension forwards both list events and adapter events to the presenter.
        with(partedRecyclerViewExtension) {
            setViews(binding.recyclerList, binding.pullToRefresh, binding.progressBar)
            eventsDelegate = presenter
            setAdapterEventsDelegate(presenter)
        }

        // The launching intent must carry the extra.
        val sectionId = intent.getStringExtra(SECTION_ID)!!
        presenter.sectionId = sectionId
        // When an extra is absent, big teasers are on, favorites are off and ads are on.
        presenter.showBigTeaser = intent.getBooleanExtra(BIG_TEASER, true)
        presenter.showFavorite =intent.getBooleanExtra(SHOW_FAVORITE, false)
        presenter.showAds = intent.getBooleanExtra(SHOW_ADS, true)
        // A missing extra yields 0, and any value of 0 or below leaves emptyStateData unchanged. A
        // positive id, e.g. 5, builds data with that text id and the default image id.
        intent.getIntExtra(EMPTY_SECTION_TEXT_RESOURCE_ID, 0).let {
            if (it > 0) {
                presenter.emptyStateData = SectionEmptyWidgetData(textResourceId =  it)
            }
        }

        // A result of 0 leaves the title unchanged; any other value is loaded as a string
        // resource.
        SectionIds.sectionLabel(sectionId).let {
            if (it != 0) {
                setTitle(resources.getString(it))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unsubscribe in onStop, so the handler is active only while the screen is
        // started.
        navigationEventHandler.subscribe()
    }

    override fun onStop() {
        super.onStop()
        navigationEventHandler.unsubscribe()
    }

    /**
     * Returns the resolution that injectComponent configured with both error widgets.
     */
    override val resolution get() = widgetErrorResolution

    /**
     * Hides both error widgets and skips any that is null.
     */
    override fun clearErrorState() {
        widgetErrorView?.hideError()
        errorView?.hideError()
    }

    /**
     * Intent extra keys that injectComponent reads; code launching this screen puts its values
     * under these keys.
     */
    companion object {
        const val SECTION_ID = "SECTION_ID"
        const val BIG_TEASER = "BIG_TEASER"
        const val SHOW_FAVORITE = "SHOW_FAVORITE"
        const val SHOW_ADS = "SHOW_ADS"
        const val EMPTY_SECTION_TEXT_RESOURCE_ID = "EMPTY_SECTION_TEXT_RESOURCE_ID"
    }
}
