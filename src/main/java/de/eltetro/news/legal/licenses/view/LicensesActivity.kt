/*
 * Licenses screen that inflates its layout, injects itself, wires the RecyclerView into the view
 * extension and hands itself and that extension to the presenter. It also supplies the resolution
 * the presenter requires.
 */
package de.eltetro.news.legal.licenses.view

import android.databinding.DataBindingUtil
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.common.resolution.UiResolution
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.di.UiInjector
import de.eltetro.news.databinding.LicensesActivityBinding
import de.eltetro.news.legal.licenses.presenter.LicensesPresenter
import javax.inject.Inject

class LicensesActivity : SubScreenActivity(), ResolvedView {

  @Inject
  lateinit var presenter: LicensesPresenter

  @Inject
  lateinit var viewExtension: LicensesViewExtension

  @Inject
  lateinit var uiResolution: UiResolution

  override fun injectComponent(activityComponent: UiInjector) {
    val binding = DataBindingUtil.setContentView<LicensesActivityBinding>(this, R.layout.licenses_activity)
    activityComponent.injectLicensesActivity(this)
    viewExtension.setRecyclerView(binding.dependenciesRecyclerView)
    // Both presenter targets are set before the presenter is registered, because loadLibraries
    // reads view and licenseView when the presenter starts.
    presenter.view = this
    presenter.licenseView = viewExtension
    registerMainDelegates(presenter)
    disableHomeButton()
  }

  override val resolution: ResolutionStrategy?
    get() = uiResolution

}
