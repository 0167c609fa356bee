package de.eltetro.news.common.presenter

import de.eltetro.news.common.resolution.ResolutionStrategy

/**
 * Extends by views/presenters that require resolving errors and connectivity.
 */
interface ResolvedView : PresenterView {

    /**
     * The resolution strategy used by the view to solve any raised error.
     */
    val resolution: ResolutionStrategy?
}
