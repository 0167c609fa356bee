/*
 * Manages push topic subscriptions on the push settings screen. On create it shows the
 * breaking-news topic at once from local state. If preferences flag a needed refresh, it
 * re-subscribes stored topics with the current token before fetching; otherwise it just fetches
 * the topic list. Each result is handed to viewExtension. Flipping a switch subscribes or
 * unsubscribes one topic with the current token, shows a snackbar message, and refetches the list
 * on both success and failure. Network work runs on the io scheduler, and results are observed on
 * the main thread.
 */
package de.eltetro.news.preferences.push.presenter

import android.os.Bundle
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.subscribers.ResolvedSubscriber
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.gcm.PushTopicsRepository
import de.eltetro.news.data.gcm.model.PushTopic
import de.eltetro.news.data.local.AppPreferences
import de.eltetro.news.gcm.GcmRegistrator
import de.eltetro.news.preferences.push.PushConstants
import de.eltetro.news.preferences.push.topics.TopicsView
import javax.inject.Inject
import rx.Subscriber

class PushPreferencesPresenter @Inject constructor(
    private val pushTopicsRepository: PushTopicsRepository,
    private val schedulers: SchedulerProvider,
    private val gcmRegistrator: GcmRegistrator,
    private val uiResolver: SnackbarHelper,
    private val applicationSharedPreferences: AppPreferences
) : BasePresenter<ResolvedView>() {

    /**
     * Must be assigned before onCreate, which calls it synchronously.
     */
    lateinit var viewExtension: TopicsView

    /**
     * A new subscriber for each fetch, since a finished one takes no more results; the view's
     * resolution is read then rather than at construction.
     */
    val topicsSubscriber: Subscriber<List<PushTopic>>
        get() = ResolvedSubscriber<List<PushTopic>>(
            view?.resolution!!,
            onNextFunc = { viewExtension.showTopics(it) }
        )


    /**
     * The first showTopics call lists only breaking news. showTopics is called again once the
     * fetched list arrives.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // show the breakingnews-topic
        val pushTopic = PushTopic(
            id = PushConstants.breakingNewsTopicId,
            subscribed = pushTopicsRepository.isTopicSubscribed(PushConstants.breakingNewsTopicId)
        )
        viewExtension.showTopics(listOf(pushTopic))
        // The flag is only read here. The resubscribe path runs whenever it is set at create time.
        if (applicationSharedPreferences.stateSubscriptionsNeedRefresh) {
            resubscribeOldSubscriptionsThenFetchTopics()
        } else {
            // then show the other ones
            fetchPushTopics()
        }
    }


    private fun fetchPushTopics() {
        pushTopicsRepository.fetchTopics()
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe(topicsSubscriber)
    }

    /**
     * concatMap keeps the steps in order: the token first, then subscribeAvailableTopics for that
     * token, then a fetch, so the subscriber only ever receives topic lists.
     */
    private fun resubscribeOldSubscriptionsThenFetchTopics() {
        // resubscribe the stored topics with the current token, then load the topic list
        gcmRegistrator
            .observeToken()
            .concatMap { token ->
                pushTopicsRepository
                    .subscribeAvailableTopics(token)
            }
            .concatMap {
                // Each emission from subscribeAvailableTopics starts one fetch. The emitted value
                // itself is ignored.
                pushTopicsRepository.fetchTopics()
            }
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe(topicsSubscriber)
    }


    /**
     * flatMap turns each emitted token into one subscribe request. Both outcomes refetch so the
     * switches show the repository's state afterwards.
     */
    private fun subscribeTopic(topic:String) {
        val subscriber =
            ResolvedSubscriber<Boolean>(
                view?.resolution!!,
                onNextFunc = {
                    uiResolver.showMessage(R.string.push_topic_subscription_ok)
                    fetchPushTopics()
                }, onErrorFunc = {
                uiResolver.showMessage(R.string.push_topic_subscription_fail)
                fetchPushTopics()
            }
            )

        gcmRegistrator
            .observeToken()
            .flatMap { token ->
                pushTopicsRepository
                    .subscribeToTopic(topic, token)
            }
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe(subscriber)
    }

    /**
     * Mirrors subscribeTopic, using unsubscribeFromTopic and the unsubscription messages.
     */
    private fun unsubscribeTopic(topic:String) {
        val subscriber =
            ResolvedSubscriber<Boolean>(
                view?.resolution!!,
                onNextFunc = {
                    uiResolver.showMessage(R.string.push_topic_unsubscription_ok)
                    fetchPushTopics()
                }, onErrorFunc = {
                uiResolver.showMessage(R.string.push_topic_unsubscription_fail)
                fetchPushTopics()
            }
            )

        gcmRegistrator
            .observeToken()
            .flatMap { token ->
                pushTopicsRepository
                    .unsubscribeFromTopic(topic, token)
            }
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe(subscriber)
    }

    /**
     * Example: turning a switch off for topic id t calls unsubscribeTopic(t), and turning it on
     * calls subscribeTopic(t).
     */
    fun topicSwitched(topicId: String, checked: Boolean) {
        if (checked) {
            subscribeTopic(topicId)
        } else {
            unsubscribeTopic(topicId)
        }
    }

    /**
     * True only for the breaking-news id, which onCreate shows before any fetch.
     */
    fun isDefaultPushTopic(pushTopic: PushTopic):Boolean {
        return pushTopic.id == PushConstants.breakingNewsTopicId
    }

}
