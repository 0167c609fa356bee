package de.eltetro.news.common.resolution

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.UnknownHostException

/**
 * Wraps an error that came from the network being out of reach (no connection, no route, timeout).
 */
class NetworkReachException(cause: Throwable) : Exception(cause) {

    companion object {
        /**
         * True when the error, or one of its causes, says the server could not be reached.
         */
        @JvmStatic
        fun isNetworkReach(t: Throwable?): Boolean {
            var e = t
            while (e != null) {
                if (e is UnknownHostException || e is ConnectException || e is NoRouteToHostException
                        || e is SocketException || e is InterruptedIOException) {
                    return true
                }
                e = if (e.cause === e) null else e.cause
            }
            return false
        }

        @JvmStatic
        fun isNoInternetOrTimeoutError(t: Throwable?): Boolean = isNetworkReach(t)
    }
}
