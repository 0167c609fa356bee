/*
 * Home screen list page view whose category joins the page type with the screen name passed in as
 * level3.
 */
package de.eltetro.news.tracking

class HomeScreenPageView(level3: String) :
        PageView(ScreenGroup.LIST, TrackingPageType.HOMESCREEN, level3) {

    class HomeScreenNames {
        companion object {
            const val START = "Startseite"
            const val NEWSTICKER = "Newsticker"
            const val VIDEOS = "Videos"
            const val PROFILE = "Profil"
        }

    }

    init {
        name = ScreenType.HOME_SCREEN
        // START gives "homescreen_Startseite".
        category = "${level2}_${level3}"
    }
}
