/*
 * Subscribes the device's push token to the available topics, but only while AppPreferences flags
 * the subscriptions as needing a refresh.
 */
package de.eltetro.news.gcm

import de.eltetro.news.data.gcm.PushTopicsRepository
import de.eltetro.news.data.local.AppPreferences
import de.eltetro.news.data.bus.SchedulerProvider
import javax.inject.Inject

class PushSubscriptionChecker @Inject constructor(
        private val applicationSharedPreferences: AppPreferences,
        private val gcmRegistrator: GcmRegistrator,
        private val pushTopicsRepository: PushTopicsRepository,
        private val schedulers: SchedulerProvider
) {
    fun checkSubscription() {

        if (applicationSharedPreferences.stateSubscriptionsNeedRefresh) {

            // Token lookup and subscription run on the io scheduler. The flag is cleared on the
            // main thread for each emitted result, so an error or an empty result leaves it set
            // and a later call retries.
            gcmRegistrator.observeToken()
                    .concatMap({
                        pushTopicsRepository.subscribeAvailableTopics(it)
                    })
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
                    .subscribe({
                        applicationSharedPreferences.stateSubscriptionsNeedRefresh = false
                    }, {
                        //fail silently
                    })
        }
    }
}
