package de.eltetro.news.common.resolution

/**
 * Provides support to resolve mypass errors.
 */
interface MypassResolution {

    /**
     * A mypass error has been found.
     *
     * @return <code>TRUE</code> if the error can be handled, <code>FALSE<code> otherwise.
     */
    fun handleMypassError(message: String) = false

    /**
     * Purchasing process failed.
     *
     * @return <code>TRUE</code> if the error can be handled, <code>FALSE<code> otherwise.
     */
    fun handlePurchaseError() = false
}
