/*
 * Counts for start screen widgets; FAVORITE_ARTICLES_COUNT caps the favorites shown.
 */
package de.eltetro.news.home.start.presenter

class StartPresenterConstants {
    companion object {
        const val WIDGET_COUNT: Int = 3
        const val FAVORITE_ARTICLES_COUNT: Int = 3
    }
}
