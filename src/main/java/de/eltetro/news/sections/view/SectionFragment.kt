/*
 * Hosts one news section as a pull-to-refresh list under a toolbar. newInstance stores the section
 * id in the arguments, and onCreateView inflates the binding. injectComponent then injects
 * dependencies and wires the presenter, the parted recycler extension and both error widgets to
 * that binding and to one another. Because every wiring step reads the binding, it must exist
 * before injectComponent runs.
 */
package de.eltetro.news.sections.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ads.view.BannerAdWidget
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.resolution.WidgetResolution
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.BaseFragment
import de.eltetro.news.common.view.dialogwidget.DialogWidgetAdapter
import de.eltetro.news.common.view.dialogwidget.model.DialogItemData
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension
import de.eltetro.news.data.articles.model.AdData
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.databinding.RefreshableRecyclerViewScreenWithToolbarBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart
import de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget
import de.eltetro.news.home.widgets.teaser.SmallArticleTeaserWidget
import de.eltetro.news.newsticker.presenter.NewstickerView
import de.eltetro.news.sections.presenter.SectionPresenter
import de.eltetro.news.sections.sectionLabel
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class SectionFragment : BaseFragment(), NewstickerView {

    companion object {
        /**
         * Bundle key under which newInstance stores the section id and from which sectionId reads
         * it back; only this class can reassign it.
         */
        @JvmStatic var SECTION_ID = "SECTION_ID"
            private set

        /**
         * Use this factory rather than the constructor, because sectionId throws unless the
         * arguments hold the key.
         */
        @JvmStatic fun newInstance(sectionId: String) : SectionFragment {
            val fragment = SectionFragment()

            val bundle = Bundle()
            bundle.putString(SECTION_ID, sectionId)
            fragment.arguments = bundle

            return fragment
        }
    }

    @Inject lateinit var partedRecyclerViewExtension : PartedRecyclerViewExtension
    @Inject lateinit var articleSmallWidgetAdapterPart : WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>
    @Inject lateinit var articleBigWidgetAdapterPart : WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>
    @Inject lateinit var dialogItemAdapterPart : WidgetAdapterPart<DialogItemData, DialogWidgetAdapter>
    @Inject lateinit var AdAdapterPart : WidgetAdapterPart<AdData, BannerAdWidget>
    @Inject lateinit var presenter : SectionPresenter
    @Inject lateinit var activity : BaseActivity
    @Inject lateinit var resolutionHelper : SnackbarHelper

    /**
     * Both nullable widgets are dereferenced with !! during wiring, so a null injection throws
     * inside injectComponent.
     */
    @Inject @JvmField var errorView: CriticalNetworkErrorWidget? = null
    @Inject @JvmField var errorViewFeature: NetworkTimeoutErrorWidget? = null
    @Inject lateinit var widgetErrorResolution: WidgetResolution

    lateinit var binding: RefreshableRecyclerViewScreenWithToolbarBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.refreshable_recycler_view_screen_with_toolbar, container, false)

        return binding.getRoot()
    }

    override fun injectComponent(activityComponent: UiInjector) {
        activityComponent.injectSectionFragment(this)

        setMainLifecycleDelegates(presenter, partedRecyclerViewExtension)

        binding.recyclerList.contentDescription = "SectionRecyclerView"

        // The lambda lets the resolution ask the presenter at decision time whether content is
        // shown, instead of capturing one fixed answer.
        widgetErrorResolution.setWidgets(errorView!!, errorViewFeature!!, { presenter.hasContent() })

        // Both error widgets are attached to the content container, but only the timeout widget
        // gets the presenter as its delegate.
        binding.content.let { rootViewGroup ->
            errorViewFeature?.apply {
                setDelegate(presenter)
                attachTo(rootViewGroup)
            }
            errorView?.attachTo(rootViewGroup)
        }

        // Maps each item data class to the adapter part that renders it, and linkedMapOf keeps
        // this insertion order.
        partedRecyclerViewExtension.setParts(linkedMapOf(
                ArticleBigTeaserWidgetData::class to articleBigWidgetAdapterPart,
                ArticleSmallTeaserWidgetData::class to articleSmallWidgetAdapterPart,
                DialogItemData::class to dialogItemAdapterPart,
                AdData::class to AdAdapterPart
        ))
        // The presenter gets its view, section id and extension here; reading sectionId throws if
        // the arguments lack the key.
        presenter.view = this


        presenter.sectionId = sectionId
        presenter.partedRecyclerViewExtension = partedRecyclerViewExtension

        // The layout manager takes the injected activity as its context, not the fragment.
        partedRecyclerViewExtension.setViews(
                recyclerView = binding.recyclerList.apply {
                    layoutManager = LinearLayoutManager(activity)
                },
                pullToRefreshLayout = binding.pullToRefresh,
                progressBar = binding.progressBar
        )
        // The presenter handles both the extension's own events and its adapter's events.
        partedRecyclerViewExtension.eventsDelegate = presenter
        partedRecyclerViewExtension.setAdapterEventsDelegate(presenter)
    }


    override val resolution: ResolutionStrategy get() = widgetErrorResolution

    override fun onResume() {
        super.onResume()

        updateToolbar()
    }

    /**
     * Setup and resume both refresh the toolbar, so the activity points back at this fragment's
     * toolbar whenever it resumes.
     */
    override fun onSetup() {
        updateToolbar()
    }

    /**
     * Throws when the arguments lack the key or the factory was bypassed.
     */
    val sectionId: String
        get() = arguments!!.getString(SECTION_ID)!!

    /**
     * Hides both error widgets, and a null widget is skipped.
     */
    override fun clearErrorState() {
        errorViewFeature?.hideError()
        errorView?.hideError()
    }

    private fun updateToolbar() {
        val sectionId = sectionId
        // 0 means the section has no title resource
        val labelRes = SectionIds.sectionLabel(sectionId)
        // Example: a label of 0 leaves the toolbar's current title unchanged, while any other
        // value is looked up as a string resource.
        if (labelRes != 0) {
            binding.toolbar.title = resources.getString(labelRes)
        }

        // This runs whether or not a title was set, so the activity always adopts this fragment's
        // toolbar.
        activity.toolbar = binding.toolbar

    }


}
