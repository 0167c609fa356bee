package de.eltetro.news.onboarding.view

import de.eltetro.news.common.view.viewextension.ViewExtensionBase

/**
 * Told when the user continues past the last onboarding page.
 */
interface OnboardingEventsDelegate : ViewExtensionBase {
    fun onOnboardingFinished()
}
