/*
 * Holds observable title, description and image resource ids for one onboarding page, so the
 * data-bound layout updates when bindPage copies them from an OnboardingPage.
 */
package de.eltetro.news.onboarding.view

import android.databinding.ObservableInt
import de.eltetro.news.onboarding.OnboardingPage
import javax.inject.Inject

class OnboardingViewModel @Inject constructor() {

    val titleRes: ObservableInt = ObservableInt()
    val descriptionRes: ObservableInt = ObservableInt()
    val imageRes: ObservableInt = ObservableInt()

    fun bindPage(data: OnboardingPage) {
        titleRes.set(data.title)
        descriptionRes.set(data.description)
        imageRes.set(data.image)
    }
}
