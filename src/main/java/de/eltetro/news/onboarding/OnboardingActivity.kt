/*
 * Screen of the onboarding pager. injectComponent sets the layout, injects, and then passes the
 * pager and continue button to the view extension. It makes the presenter the extension's events
 * delegate and gives the presenter this screen as its view, then registers both as main delegates.
 * The companion start launches it from any activity.
 */
package de.eltetro.news.onboarding

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.android.ActivityView
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.databinding.OnboardingActivityBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.onboarding.presenter.OnboardingPresenter
import de.eltetro.news.onboarding.view.OnboardingViewExtension
import javax.inject.Inject

/**
 * Onboarding pages over the main screen on the first visit.
 */
class OnboardingActivity : BaseActivity(), ActivityView {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, OnboardingActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: OnboardingPresenter
    @Inject
    lateinit var viewExtension: OnboardingViewExtension

    override fun injectComponent(component: UiInjector) {
        // The layout must be set before setViews, which takes the pager and the button from this
        // binding.
        val binding = DataBindingUtil.setContentView<OnboardingActivityBinding>(this, R.layout.onboarding_activity)
        component.injectOnboardingActivity(this)
        viewExtension.setViews(binding.viewPager, binding.continueButton)
        viewExtension.eventsDelegate = presenter
        presenter.view = this
        registerMainDelegates(viewExtension, presenter)
    }
}
