package de.eltetro.news.home.start.view

import de.eltetro.news.common.resolution.ResolutionStrategy
import de.eltetro.news.home.view.HomeView

internal interface HomeStartView : HomeView {

    /**
     * Callers choose the strategy for critical or non-critical cases.
     */
    fun getCriticalResolution(): ResolutionStrategy
    fun getNonCriticalResolution(): ResolutionStrategy
    fun clearErrorState()
}
