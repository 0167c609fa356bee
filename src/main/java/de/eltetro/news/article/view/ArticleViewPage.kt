/*
 * Shows an article as a page and wires it up after the layout is inflated. The page receives by
 * injection a presenter, two error widgets, two resolution strategies and a list extension. It
 * connects these to each other and to the binding, then asks the presenter to load the article by
 * its id. Critical errors are resolved through the widget resolution, while other errors are only
 * logged. The lifecycle hooks hide errors, tear down the widgets and extension, and pass
 * visibility changes on to the presenter.
 */
package de.eltetro.news.article.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.article.presenter.ArticleScreenView
import de.eltetro.news.article.presenter.ArticleViewPagePresenter
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget
import de.eltetro.news.common.errors.NetworkTimeoutErrorDelegate
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget
import de.eltetro.news.common.resolution.LoggingResolution
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.resolution.WidgetResolution
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.LifecycleViewPage
import de.eltetro.news.databinding.ArticleViewPageBinding
import de.eltetro.news.di.UiInjector
import javax.inject.Inject

class ArticleViewPage(activity: BaseActivity, val articleId: String) : LifecycleViewPage(activity), ArticleScreenView {

    /**
     * Injected fields stay null or uninitialised until doInjections runs; the nullable ones are
     * dereferenced with !! there and with ?. in the later hooks.
     */
    @Inject
    @JvmField
    var presenter: ArticleViewPagePresenter? = null

    @Inject
    lateinit var loggingResolution: LoggingResolution

    @Inject
    lateinit var widgetErrorResolution: WidgetResolution

    @Inject
    lateinit var uiResolver: SnackbarHelper

    @Inject
    @JvmField
    var articleViewPageExtension: ArticleViewPageExtension? = null

    @Inject
    @JvmField
    var criticalNetworkErrorWidget: CriticalNetworkErrorWidget? = null
    @Inject
    @JvmField
    var networkTimeoutErrorWidget: NetworkTimeoutErrorWidget? = null

    private lateinit var binding: ArticleViewPageBinding
    override val title: Int?
        get () = null

    /**
     * Reading either strategy before injection throws, since both return lateinit fields.
     */
    override val criticalResolution: ResolutionStrategy
        get() = widgetErrorResolution
    override val nonCriticalResolution: ResolutionStrategy
        get() = loggingResolution

    /**
     * Needs createView to have set binding already. Injection must come first, and the widgets
     * reach the resolution before anything can be resolved. Loading the article comes last, so the
     * view and extension are already attached to the presenter.
     */
    override fun doInjections(activityComponent: UiInjector) {
        activityComponent.injectArticleViewPage(this)
        widgetErrorResolution.setWidgets(criticalNetworkErrorWidget!!, networkTimeoutErrorWidget!!)
        setMainLifecycleDelegates(presenter!!)
        val parent = binding.root as ViewGroup
        // The presenter must also implement NetworkTimeoutErrorDelegate here and
        // ArticleEventsDelegate below, or these casts throw.
        networkTimeoutErrorWidget?.setDelegate(presenter as NetworkTimeoutErrorDelegate)
        networkTimeoutErrorWidget?.attachTo(parent)
        criticalNetworkErrorWidget?.attachTo(parent)
        with(binding) {
            recyclerList.contentDescription = "ArticleViewPageRecyclerView"
            viewExtension = articleViewPageExtension
        }

        presenter!!.view = this
        presenter!!.articleViewExtension = articleViewPageExtension!!
        articleViewPageExtension!!.setViews(binding.recyclerList)

        articleViewPageExtension!!.eventsDelegate = presenter as ArticleEventsDelegate
        presenter!!.loadArticle(articleId)
    }

    override fun clearErrorState() {
        networkTimeoutErrorWidget?.hideError()
        criticalNetworkErrorWidget?.hideError()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        binding = ArticleViewPageBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Base teardown runs first, then both error widgets and the extension release their views.
     */
    override fun destroyView() {
        super.destroyView()
        criticalNetworkErrorWidget?.destroyView()
        networkTimeoutErrorWidget?.destroyView()
        articleViewPageExtension?.destroyViews()
    }

    /**
     * Tells the presenter the page became visible; the safe call does nothing if injection has not
     * yet happened.
     */
    override fun onVisible() {
        super.onVisible()
        presenter?.viewVisibilityChanged(true)
    }

    override fun onHidden() {
        super.onHidden()
        presenter?.viewVisibilityChanged(false)
    }

    /**
     * Reports the visibility flag kept by the base page.
     */
    override fun isPageVisible() = isVisible
}
