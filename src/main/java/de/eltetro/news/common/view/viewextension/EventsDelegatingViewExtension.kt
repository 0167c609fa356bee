package de.eltetro.news.common.view.viewextension

/**
 * A view extension that hands its user events to a delegate, usually the presenter.
 */
interface EventsDelegatingViewExtension<T : ViewExtensionBase> : ViewExtension {
    var eventsDelegate: T?
}
