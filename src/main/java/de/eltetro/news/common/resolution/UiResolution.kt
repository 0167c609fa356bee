/*
 * Resolves errors by showing a snackbar message through SnackbarHelper. GPS retry, a lost
 * connection, an unreachable network, 404 and other HTTP errors each get their own string resource
 * and return true. Throwables are only printed, yet they are still reported as handled. Mypass and
 * purchase errors are declined with false. Because the class is open, subclasses can replace
 * single reactions.
 */
package de.eltetro.news.common.resolution

import de.axelspringer.weltmobil.R
import javax.inject.Inject

/**
 * Implements a default strategy that shows messages for errors.
 */
open class UiResolution @Inject constructor(val uiResolver: SnackbarHelper): HttpResolution {

    override fun canRetry(): Boolean {
        uiResolver.showMessage(R.string.error_enable_gps)
        return true
    }

    override fun onConnectionUnavailable(): Boolean {
        uiResolver.showMessage(R.string.error_connection)
        return true
    }

    override fun handleNotFound(): Boolean {
        uiResolver.showMessage(R.string.error_not_found)
        return true
    }

    override fun handleGenericHttpError(): Boolean {
        uiResolver.showMessage(R.string.error_http_exception)
        return true
    }

    override fun handleThrowable(t: Throwable): Boolean {
        t.printStackTrace()
        return true
    }

    override fun handleMypassError(message: String): Boolean = false

    override fun handlePurchaseError(): Boolean = false

    override fun handleNetworkReach(networkReachException: NetworkReachException): Boolean {
        uiResolver.showMessage(R.string.error_connection)
        return true
    }
}
