/*
 * Collects app, device and account details into read-only properties for the support mail text.
 * Package data is fetched once at construction. Session and subscription values are queried from
 * their managers on every read, so they reflect the state at the moment of the call.
 */
package de.eltetro.news.common

import android.content.pm.PackageInfo
import android.content.res.Resources
import android.os.Build
import de.axelspringer.weltmobil.R
import de.eltetro.news.BaseContext
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.data.mypass.MypassRxManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppVersionInfo @Inject constructor(context: BaseContext,
                                         private val myPass: MypassRxManager,
                                         private val authenticator: MypassProductRepository) {
    /**
     * Fetched once with no flags and kept, so versionName and versionCode describe the install the
     * process started with.
     */
    private val packageInfo: PackageInfo = context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
    private val resources: Resources = context.resources

    val versionName: String
        get() = packageInfo.versionName ?: ""

    val versionCode: Int
        get() = packageInfo.versionCode

    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    /**
     * Joins manufacturer and model with one space; for example, manufacturer "Acme" and model "X1"
     * give "Acme X1".
     */
    val deviceName: String
        get() = Build.MANUFACTURER + " " + Build.MODEL

    /**
     * Both session values fall back to an empty string when the session manager returns null, so
     * callers never receive null.
     */
    val myPassUserId: String
        get() = myPass.getSessionId().orEmpty()

    val myPassSubscriptionId: String
        get() = myPass.getSessionKey().orEmpty()

    /**
     * Looked up on every read, so a change in subscription shows up the next time the text is
     * built.
     */
    val subscriptionStatus: String
        get() = if (authenticator.hasActiveSubscription())
            resources.getString(R.string.subscription_valid_status)
        else
            resources.getString(R.string.subscription_invalid_status)
}
