package de.eltetro.news.common.resolution

/**
 * Provides a strategy to solve connectivity issues.
 */
interface ConnectivityResolution {

    /**
     * The device internet is not reachable.
     *
     * @return <code>TRUE</code> if the error can be handled, <code>FALSE<code> otherwise.
     */
    fun onConnectionUnavailable() = false

    /**
     * The device internet is reachable again.
     *
     * @return <code>TRUE</code> if the error can be handled, <code>FALSE<code> otherwise.
     */
    fun onConnectionAvailable() = false
}
