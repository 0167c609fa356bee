package de.eltetro.news.tracking

/**
 * Single flag for callers, where true means the tracker stops while tracking is turned off in the
 * settings.
 */
interface TrackingStatus {
    val stopsWhenTrackingDisabled: Boolean
}
