package de.eltetro.news.tracking

/**
 * Page view of a native screen that has no content of its own (settings, statistics, the
 * navigation drawer…); the screen type gives level3, so e.g. SETTINGS gives the category
 * "native_Einstellungen".
 */
open class TrackingEvent(screenType: ScreenType) :
        PageView(ScreenGroup.OTHER, TrackingPageType.NATIVE, screenType.label) {

    enum class ScreenType(val label: String) {
        NAVIGATION_DRAWER("Navigation"),
        SETTINGS("Einstellungen"),
        STATS("Statistik"),
        STOCK_EXCHANGE("Boerse"),
        FAVORITES("Favoriten"),
        VIDEO("Video"),
        Overlay("Overlay")
    }

    init {
        name = PageView.ScreenType.NATIVE
        category = "${level2}_$level3"
    }
}
