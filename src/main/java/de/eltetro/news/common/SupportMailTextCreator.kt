/*
 * Builds the support mail body by filling a string resource template with version, device and
 * account details read from AppVersionInfo at call time.
 */
package de.eltetro.news.common

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportMailTextCreator @Inject constructor(private val metaDataProvider: AppVersionInfo, private val resources: Resources) {

    fun getSupportMailText(): String {
        // Joins version code and name with " / "; for example, code 42 and name "3.1" give "42 /
        // 3.1".
        val appVersion = metaDataProvider.versionCode.toString() + " / " + metaDataProvider.versionName
        val sdkVersion = metaDataProvider.sdkVersion
        val deviceName = metaDataProvider.deviceName
        val userId = metaDataProvider.myPassUserId
        val subscriptionId = metaDataProvider.myPassSubscriptionId
        val subscriptionStatus = metaDataProvider.subscriptionStatus
        // The six values fill the template's format arguments in this order. The template must not
        // use more than six arguments, or formatting throws.
        return resources.getString(R.string.support_mail_text, appVersion, sdkVersion, deviceName, userId, subscriptionId, subscriptionStatus)
    }
}
