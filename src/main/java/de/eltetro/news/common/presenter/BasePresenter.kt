package de.eltetro.news.common.presenter

import de.eltetro.news.common.MainLifecycleDelegate

/**
 * Presenter that takes care of the lifecycle of an associated [PresenterView].
 */
abstract class BasePresenter<V : PresenterView> : MainLifecycleDelegate {

    /**
     * Reference to the view bound to this Presenter.
     */
    var view: V? = null
}
