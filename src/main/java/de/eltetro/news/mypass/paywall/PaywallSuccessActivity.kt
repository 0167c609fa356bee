/*
 * Shows the paywall success page and connects its binding, view extension and presenter once
 * injection has run.
 */
package de.eltetro.news.mypass.paywall

import android.databinding.DataBindingUtil
import android.os.Bundle
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.android.ActivityView
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.databinding.PaywallSuccessPageBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.mypass.paywall.presenter.PaywallSuccessPresenter
import de.eltetro.news.mypass.paywall.view.PaywallSuccessViewExtension
import javax.inject.Inject

class PaywallSuccessActivity : SubScreenActivity(), ActivityView {

    @Inject
    lateinit var paywallSuccessViewExtension: PaywallSuccessViewExtension
    @Inject
    lateinit var presenter: PaywallSuccessPresenter
    private lateinit var binding: PaywallSuccessPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.paywall_success_title)
    }

    /**
     * The binding exists before injection, and the injected fields are used only afterwards; the
     * presenter gets this activity as its view and the view extension as its contract, so it can
     * drive the page.
     */
    override fun injectComponent(activityComponent: UiInjector) {
        binding = DataBindingUtil.setContentView(this, R.layout.paywall_success_page)
        activityComponent.injectPaywallSuccessActivity(this)
        binding.viewModel = paywallSuccessViewExtension
        // Button clicks from the page reach the presenter through this delegate.
        paywallSuccessViewExtension.eventsDelegate = presenter
        registerMainDelegates(presenter)
        presenter.view = this
        presenter.setViewExtensionContract(paywallSuccessViewExtension)
    }

}
