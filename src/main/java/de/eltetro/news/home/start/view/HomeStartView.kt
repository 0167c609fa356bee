/*
 * Home view contract that adds critical and non-critical resolution strategies and clearing of
 * error state.
 */
package de.eltetro.news.home.start.view

import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.home.view.HomeView

interface HomeStartView : HomeView {

    val criticalResolution: ResolutionStrategy
    val nonCriticalResolution: ResolutionStrategy
    fun clearErrorState()
}
