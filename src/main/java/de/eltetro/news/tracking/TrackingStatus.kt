package de.eltetro.news.tracking

/**
 * Single flag for callers, where true means tracking is turned off.
 */
interface TrackingStatus {
    val isTrackingDisabled: Boolean
}
