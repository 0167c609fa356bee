/*
 * Hosts the home page customization screen, which shows a toolbar above a list. It gets its
 * collaborators injected, then wires the presenter and the widgets view extension to each other.
 * User edits go from the extension to the presenter, and the presenter sends data back to the
 * list. The presenter also gets this activity as its view, and the activity exposes the injected
 * UiResolution as its resolution strategy.
 */
package de.eltetro.news.home.customization.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.databinding.RecyclerViewScreenWithToolbarBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter
import javax.inject.Inject

class HomeCustomizationActivity : SubScreenActivity(), ResolvedView {
    @Inject lateinit var presenter: HomeCustomizationPresenter
    @Inject lateinit var customizedWidgetsViewExtension: CustomizedWidgetsViewExtension
    @Inject lateinit var uiResolution: UiResolution

    override fun injectComponent(activityComponent: UiInjector) {
        val binding = DataBindingUtil
                .setContentView<RecyclerViewScreenWithToolbarBinding>(this, R.layout.recycler_view_screen_with_toolbar)
        // Fills the lateinit fields, so it must run before the lines below that read them.
        activityComponent.injectHomeCustomizationActivity(this)

        registerMainDelegates(presenter, customizedWidgetsViewExtension)

        presenter.view = this
        presenter.customizedWidgetsViewExtension = customizedWidgetsViewExtension
        customizedWidgetsViewExtension.eventsDelegate = presenter

        binding.recyclerList.layoutManager = LinearLayoutManager(this)

        customizedWidgetsViewExtension.setRecyclerView(binding.recyclerList)

        setupToolbar(binding.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.label_customize_homepage)
    }

    /**
     * Only valid after injectComponent has run, since uiResolution is lateinit.
     */
    override val resolution: ResolutionStrategy get() = uiResolution
}
