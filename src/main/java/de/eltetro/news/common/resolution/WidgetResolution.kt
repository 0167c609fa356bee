/*
 * Extends the snackbar strategy with two error widgets, chosen by whether the screen already shows
 * content. setWidgets must be called before any error arrives, because the lateinit fields throw
 * otherwise. Network-reach errors show the timeout widget when there is no content, or a snackbar
 * when there is, and hide the critical widget. HTTP errors show the critical widget only when
 * there is no content and hide the timeout widget.
 */
package de.eltetro.news.common.resolution

import de.axelspringer.weltmobil.R
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget
import javax.inject.Inject

class WidgetResolution @Inject constructor(uiResolver: SnackbarHelper): UiResolution(uiResolver) {

    private lateinit var criticalNetworkErrorWidget: CriticalNetworkErrorWidget
    private lateinit var timeoutErrorWidget: NetworkTimeoutErrorWidget
    private lateinit var hasContent: () -> Boolean

    fun setWidgets(criticalNetworkErrorWidget: CriticalNetworkErrorWidget,
                   timeoutErrorWidget: NetworkTimeoutErrorWidget,
                   hasContent: () -> Boolean = { false }) {

        this.criticalNetworkErrorWidget = criticalNetworkErrorWidget
        this.timeoutErrorWidget = timeoutErrorWidget
        this.hasContent = hasContent
    }

    override fun handleNetworkReach(networkReachException: NetworkReachException): Boolean {
        if (!hasContent()) {
            timeoutErrorWidget.showError()
        } else {
            uiResolver.showMessage(R.string.error_connection)
        }

        criticalNetworkErrorWidget.hideError()

        return true
    }

    override fun handleNotFound(): Boolean = showErrorWidgets()

    override fun handleGenericHttpError(): Boolean = showErrorWidgets()

    private fun showErrorWidgets(): Boolean{
        val noContent = !hasContent()

        // Manage error views visibility depending on whether content is available.
        if (noContent) {
            criticalNetworkErrorWidget.showError()
        }

        timeoutErrorWidget.hideError()

        // Returns true only when the critical widget was shown. With content on screen, the error
        // is reported as unhandled and no message appears.
        return noContent
    }
}
