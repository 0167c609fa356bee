package de.eltetro.news.common.resolution

/**
 * Allows a presenter to retry obtaining the required data when the GPS location is available.
 */
interface Reconnectable {

    /**
     * Reconnects the presenter with the corresponding service when the GPS location is available.
     *
     * @return <code>TRUE</code> if the error can be retried, <code>FALSE</code> if there is no
     * retry or the retry can not be done.
     */
    fun canRetry() = false
}
