/*
 * Reports whether the device's active network is a connected mobile data link. It asks the system
 * ConnectivityManager through a private lookup that turns a null Context into no network.
 */
package de.altaro.android.billing.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.pridevik.LogLevel;
import de.altaro.android.log.Logger;

public class BillingHelper2 {

    // Only connected mobile network types count as available.
    public static boolean isNetworkAvailable(Context context_) {
        NetworkInfo activeNetwork = getActiveNetworkInfo2(context_);

        if (activeNetwork != null) {
            Logger.log(LogLevel.INFO, activeNetwork.toString());
            int networkType = activeNetwork.getType();
            // Wi-Fi, Ethernet and other non-mobile types return false even when connected, so a
            // device with only Wi-Fi counts as unavailable.
            switch (networkType) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                    return activeNetwork.isConnected();
                default:
                    return false;
            }
        }

        return false;
    }

    private static NetworkInfo getActiveNetworkInfo2(Context context_) {
        NetworkInfo activeNetwork = null;

        // A null context is logged and yields a null NetworkInfo, which isNetworkAvailable maps to
        // false instead of throwing.
        if (context_ == null) {
            Logger.log(LogLevel.ERROR, "Context cannot be null.");
        } else {

            ConnectivityManager connectivityMgr = (ConnectivityManager) context_.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, which is the other path
            // to false.
            activeNetwork = connectivityMgr.getActiveNetworkInfo();
        }

        return activeNetwork;
    }

}
