/*
 * Subscribes the device to the breaking news push topic and records the subscription in app
 * preferences. The stored set of enabled topic ids decides whether any network work starts at all.
 * A token from the registrator is passed to the topic repository, and the id is stored locally
 * only when that call emits true.
 */
package de.eltetro.news.preferences.push.presenter

import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.gcm.PushTopicsRepository
import de.eltetro.news.data.local.AppPreferences
import de.eltetro.news.gcm.GcmRegistrator
import de.eltetro.news.preferences.push.PushConstants
import javax.inject.Inject

class PushPreferencesPresenter2 @Inject constructor(private val pushTopicsRepository: PushTopicsRepository,
                                                    private val gcmRegistrator: GcmRegistrator,
                                                    private val applicationSharedPreferences: AppPreferences,
                                                    private val schedulers: SchedulerProvider) {


    // Subscribes the device to the breaking news topic unless it is already enabled; errors are ignored.
    fun subscribePushTopic() {
        if (!applicationSharedPreferences.enabledTopicIds.contains(PushConstants.breakingNewsTopicId)) {
            // Each emitted token is fed into the subscribe call, and the whole chain runs on the
            // IO scheduler.
            gcmRegistrator.observeToken()
                    .flatMap { token -> pushTopicsRepository.subscribeToTopic(PushConstants.breakingNewsTopicId, token) }
                    .subscribeOn(schedulers.ioScheduler())
                    .subscribe({ isDevice ->
                        if (isDevice) {
                            applicationSharedPreferences.addEnabledTopicId(PushConstants.breakingNewsTopicId)
                        }
                    }, {})
        }
    }
}
