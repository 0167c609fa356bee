package de.eltetro.news.tracking

/**
 * Timing of the tracking that runs while something plays.
 */
object TrackingConfig {
    /**
     * The tracked video position is updated at most once per this interval.
     */
    const val reportIntervalMillis = 10_000L
}
