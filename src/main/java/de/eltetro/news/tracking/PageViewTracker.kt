package de.eltetro.news.tracking

/**
 * Gets page views from MultiTracker after the user status fields are filled in.
 */
interface PageViewTracker : TrackingStatus {

    /**
     * Called every time a new page should be tracked.
     */
    fun trackPageView(pageView: PageView)
}
