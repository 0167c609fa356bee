/*
 * Combines ResolvedView and HomeView into one view contract for the profile page.
 */
package de.eltetro.news.home.profile.presenter

import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.home.view.HomeView

interface ProfileViewPageContract : ResolvedView, HomeView
