package de.eltetro.news.home.view

/**
 * A page of the home screen.
 */
interface HomeView {
    fun scrollToTop()
}
