/*
 * Reads the active network from the platform ConnectivityManager to tell whether a connection
 * exists and whether it is slow. Only mobile networks on one of the listed subtypes count as slow.
 * Wi-Fi, any other type and no network at all count as fast.
 */
package de.eltetro.news.common

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionChecker @Inject constructor(private val connectivityManager: ConnectivityManager) {

    /**
     * With no active network the safe call yields null and the result is false; a network that is
     * still connecting already counts as connected.
     */
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false

    /**
     * A null active network fails the mobile-type check and so falls through to FAST.
     */
    fun getNetworkSpeed(): NetworkSpeed = if (connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE) {
        if (connectivityManager.activeNetworkInfo?.subtype in slowNetworkSubtypes) NetworkSpeed.SLOW else NetworkSpeed.FAST
    } else {
        NetworkSpeed.FAST
    }

    companion object {
        private val FIRST_LEVEL = 1
        private val SECOND_LEVEL = 2
        private val THIRD_LEVEL = 3
        /**
         * Mobile subtypes treated as slow; any other subtype, including an unknown one, counts as
         * fast.
         */
        private val slowNetworkSubtypes = listOf(
                TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_IDEN)
    }
}
