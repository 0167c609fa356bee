/*
 * View side of the paywall error screen, which can hide its call button.
 */
package de.eltetro.news.mypass.paywall

import de.eltetro.news.common.android.ActivityView

interface PaywallErrorView : ActivityView {
    fun hideCallButton()
}
