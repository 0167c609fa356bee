package de.eltetro.news.common.resolution

import retrofit2.adapter.rxjava.HttpException

/**
 * Defines an strategy to handle exceptions when these errors can not be solved
 * in the presenter (exp: http errors ...)
 */
interface ExceptionResolution {

    /**
     * Resolves network reachability errors.
     *
     * @param networkReachException The contextual network reach exception.
     * @return <code>TRUE</code> if the error can be handled, <code>FALSE<code> otherwise.
     */
    fun handleNetworkReach(networkReachException: NetworkReachException) = false

    /**
     * Resolves network responses with status codes outside the 200.. range.
     *
     * @param httpException The contextual http exception
     * @return <code>TRUE</code> if the error can be handled, <code>FALSE<code> otherwise.
     */
    fun handleHttpException(httpException: HttpException): Boolean

    /**
     * Resolves any throwable.
     *
     * @param t The contextual throwable instance.
     * @return <code>TRUE</code> if the error can be handled, <code>FALSE<code> otherwise.
     */
    fun handleThrowable(t: Throwable) = false
}
