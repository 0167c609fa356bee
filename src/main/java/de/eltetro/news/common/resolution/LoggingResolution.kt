/*
 * Implements every callback of the resolution strategy by only logging. Connection, retry and
 * mypass events go through the LoggerHolder singleton, and exceptions are printed with their stack
 * traces. Each method returns false, so the caller is told that nothing was handled.
 */
package de.eltetro.news.common.resolution

import de.eltetro.news.data.log.LoggerHolder
import javax.inject.Inject
import retrofit2.adapter.rxjava.HttpException

/**
 * Implementation of a [ResolutionStrategy] that only logs and handles no error.
 */
class LoggingResolution @Inject constructor() : ResolutionStrategy {

    override fun onConnectionUnavailable(): Boolean {
        LoggerHolder.getInstance().error("connection unavailable")
        return false
    }

    override fun handleHttpException(httpException: HttpException): Boolean {
        httpException.printStackTrace()
        return false
    }

    override fun handleNetworkReach(networkReachException: NetworkReachException): Boolean {
        networkReachException.printStackTrace()
        return false
    }

    override fun handleThrowable(t: Throwable): Boolean {
        t.printStackTrace()
        return false
    }

    /**
     * Connection recovery is logged at info level, while the other callbacks log errors.
     */
    override fun onConnectionAvailable(): Boolean {
        LoggerHolder.getInstance().info("connection available")
        return false
    }

    /**
     * Retrying is declined here, so a caller checking canRetry always gets false.
     */
    override fun canRetry(): Boolean {
        LoggerHolder.getInstance().error("network error")
        return false
    }

    override fun handleMypassError(message: String): Boolean {
        LoggerHolder.getInstance().error("mypass error: " + message)
        return false
    }

    override fun handlePurchaseError(): Boolean {
        LoggerHolder.getInstance().error("mypass purchase error")
        return false
    }
}
