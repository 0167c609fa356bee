/*
 * Drops the cached push token and forces a fresh topic subscription; clearing the token first
 * makes the check fetch a new one.
 */
package de.eltetro.news.gcm

import de.eltetro.news.data.local.AppPreferences
import javax.inject.Inject

class GcmTokenInvalidator @Inject constructor(
        private val applicationSharedPreferences: AppPreferences,
        private val pushSubscriptionChecker: PushSubscriptionChecker
) {
    fun invalidate() {
        applicationSharedPreferences.clearGcmToken()
        applicationSharedPreferences.stateSubscriptionsNeedRefresh = true
        pushSubscriptionChecker.checkSubscription()
    }
}
