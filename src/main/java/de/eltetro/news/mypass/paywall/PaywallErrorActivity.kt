/*
 * Shows the paywall error page and wires its data binding, view extension and presenter together
 * at injection time.
 */
package de.eltetro.news.mypass.paywall

import android.databinding.DataBindingUtil
import android.os.Bundle
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.databinding.PaywallErrorPageBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.mypass.paywall.presenter.PaywallErrorPresenter
import de.eltetro.news.mypass.paywall.view.PaywallErrorViewExtension
import javax.inject.Inject

class PaywallErrorActivity : SubScreenActivity(), PaywallErrorView {
    @Inject
    lateinit var viewExtension: PaywallErrorViewExtension
    @Inject
    lateinit var presenter: PaywallErrorPresenter
    private lateinit var binding: PaywallErrorPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.paywall_error_title)
    }

    /**
     * Order matters: the layout is bound first, then the fields are injected, and only then are
     * the injected presenter and view extension used, since touching a lateinit field earlier
     * throws.
     */
    override fun injectComponent(activityComponent: UiInjector) {
        binding = DataBindingUtil.setContentView(this, R.layout.paywall_error_page)
        activityComponent.injectPaywallErrorActivity(this)
        registerMainDelegates(presenter)
        binding.viewModel = viewExtension
        viewExtension.eventsDelegate = presenter
        presenter.view = this
    }

    /**
     * Clears the view extension's call-button flag; that view extension is the bound layout's view
     * model.
     */
    override fun hideCallButton() {
        viewExtension.showCallButton.set(false)
    }

}
