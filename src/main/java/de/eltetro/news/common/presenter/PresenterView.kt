package de.eltetro.news.common.presenter

/**
 * A wrapper for the custom view widgets managed by a Presenter.
 */
interface PresenterView
