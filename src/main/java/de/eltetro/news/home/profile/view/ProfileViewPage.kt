/*
 * Hosts the profile screen as one vertical RecyclerView. Each row type comes from an injected
 * adapter part, selected by the class of the row's data. createView inflates the layout.
 * doInjections then fills the injected fields, registers the presenter and the list extension as
 * lifecycle delegates, sets up the list and links the presenter to this page and to the list.
 * doInjections reads binding, so createView must come first.
 */
package de.eltetro.news.home.profile.view

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.LifecycleViewPage
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension
import de.eltetro.news.databinding.RecyclerViewScreenBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.home.profile.presenter.ProfileViewPageContract
import de.eltetro.news.home.profile.presenter.ProfileViewPagePresenter
import de.eltetro.news.home.profile.userdata.UserProfileWidgetData
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.start.model.SeparatorWidgetData
import de.eltetro.news.home.start.model.TitleWidgetData
import de.eltetro.news.home.start.view.SeparatorWidgetView
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart
import de.eltetro.news.sections.empty.SectionEmptyWidgetData
import de.eltetro.news.sections.view.SectionEmptyWidget
import javax.inject.Inject

class ProfileViewPage(val activity: BaseActivity) : LifecycleViewPage(activity),
    ProfileViewPageContract {

    @Inject
    lateinit var presenter: ProfileViewPagePresenter
    /**
     * Returned as this page's resolution strategy.
     */
    @Inject
    lateinit var uiResolution: UiResolution
    /**
     * Nullable with a JVM field for injection, so the code below uses !! where it needs a value
     * and safe calls during teardown and scrolling.
     */
    @Inject
    @JvmField
    var partedRecyclerViewExtension: PartedRecyclerViewExtension? = null

    @Inject
    lateinit var userProfileWidgetAdapterPart: WidgetAdapterPart<UserProfileWidgetData, UserProfileWidget>

    @Inject
    lateinit var titleWidgetAdapterPart: WidgetAdapterPart<TitleWidgetData, ProfileTitleWidget>

    @Inject
    lateinit var teaserWidgetAdapterPart: WidgetAdapterPart<ArticleSmallTeaserWidgetData, ProfileTeaserWidget>

    @Inject
    lateinit var separatorWidgetAdapterPart: WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>

    @Inject
    lateinit var emptyWidgetAdapterPart: WidgetAdapterPart<SectionEmptyWidgetData, SectionEmptyWidget>

    lateinit var binding: RecyclerViewScreenBinding

    /**
     * No title resource for this page.
     */
    override val title: Int? = null

    override val resolution: ResolutionStrategy
        get() = uiResolution

    override fun doInjections(activityComponent: UiInjector) {
        activityComponent.injectProfileViewPage(this)
        // Throws NullPointerException if injection left the extension unset.
        setMainLifecycleDelegates(presenter, partedRecyclerViewExtension!!)
        // Gives the list a fixed, non-localised content description.
        binding.recyclerList.contentDescription = "ProfileViewPageRecyclerView"
        binding.recyclerList.layoutManager = LinearLayoutManager(activity)
        // Maps each row data class to the part that builds its widget. linkedMapOf keeps the
        // listed order.
        partedRecyclerViewExtension!!.setParts(
            linkedMapOf(
                UserProfileWidgetData::class to userProfileWidgetAdapterPart,
                SectionEmptyWidgetData::class to emptyWidgetAdapterPart,
                TitleWidgetData::class to titleWidgetAdapterPart,
                ArticleSmallTeaserWidgetData::class to teaserWidgetAdapterPart,
                SeparatorWidgetData::class to separatorWidgetAdapterPart
            )
        )
        partedRecyclerViewExtension!!.setViews(binding.recyclerList)
        // The presenter drives the screen through this page and pushes row data through the list
        // extension.
        presenter.screenContract = this
        presenter.listContract = partedRecyclerViewExtension!!
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = RecyclerViewScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The safe call skips list teardown when the extension was never injected.
     */
    override fun destroyView() {
        super.destroyView()
        partedRecyclerViewExtension?.destroyViews()
    }

    /**
     * Does nothing if the extension is null.
     */
    override fun scrollToTop() {
        partedRecyclerViewExtension?.let { it.scrollToTop() }
    }
}
