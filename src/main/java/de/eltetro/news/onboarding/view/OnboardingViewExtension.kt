package de.eltetro.news.onboarding.view

import android.support.v4.view.ViewPager
import android.view.View
import de.eltetro.news.common.view.ViewPagerAdapter
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.onboarding.OnboardingPage
import javax.inject.Inject
import javax.inject.Provider

/**
 * One page per OnboardingPage in the pager; continue turns to the next page and, on the last one,
 * tells the delegate that the onboarding is done.
 */
class OnboardingViewExtension @Inject constructor(
        private val adapter: ViewPagerAdapter,
        private val pageProvider: Provider<OnboardingPageView>
) : EventsDelegatingViewExtension<OnboardingEventsDelegate> {

    override var eventsDelegate: OnboardingEventsDelegate? = null

    private var viewPager: ViewPager? = null

    fun setViews(viewPager: ViewPager, continueButton: View) {
        adapter.pages = OnboardingPage.values().map { page -> pageProvider.get().also { it.data = page } }
        viewPager.adapter = adapter
        continueButton.setOnClickListener { onContinueClicked() }
        this.viewPager = viewPager
    }

    fun onContinueClicked() {
        val pager = viewPager ?: return
        if (pager.currentItem < adapter.count - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            eventsDelegate?.onOnboardingFinished()
        }
    }
}
