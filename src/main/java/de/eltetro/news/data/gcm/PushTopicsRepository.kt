package de.eltetro.news.data.gcm

import de.eltetro.news.data.gcm.model.PushSubscriptionRequest
import de.eltetro.news.data.gcm.model.PushSubscriptionResponse
import de.eltetro.news.data.gcm.model.PushTopic
import rx.Observable
import javax.inject.Inject

/**
 * Holds information of present and available [PushTopic]s and whether or not the user subscribed to them.
 */
class PushTopicsRepository @Inject constructor(private val subscriptionsRepository: PushTopicIdsStore, private val topicsApiService: PushTopicsApiService) {

	/**
	 * Stays empty until a fetch returns topics, and an empty response means the next call asks the
	 * service again.
	 */
	private var topics: List<PushTopic> = listOf()

	/**
	 * fetches available topics from the topic-service and caches their values for subsequent calls.
	 * You can safely call this method several times without calling the topic-service over and over again, if
	 * there is no need to refresh the content.
	 */
	fun fetchTopics(): Observable<List<PushTopic>> {
		// The cache check runs when fetchTopics is called, not when the returned Observable is
		// subscribed.
		return if (availableTopicsList.isNotEmpty()) {
			Observable.just(availableTopicsList)
		} else {
			topicsApiService.topicsOverview().map {
				// The raw list is cached, and the emitted list gets its enabled flags refreshed
				// from stored subscriptions.
				topics = it
				return@map availableTopicsList
			}
		}
	}

	/**
	 * Subscribes [gcmToken] to the topic with the given [pushTopicId] and stores the subscription locally.
	 * Emits an error if the service reports no succeeded topic.
	 * @see [fetchTopics]
	 */
	fun subscribeToTopic(pushTopicId: String, gcmToken: String): Observable<Boolean> =
			topicsApiService.subscribeToTopics(PushSubscriptionRequest(gcmToken, listOf(pushTopicId)))
					.map {
						// An empty succeeded list becomes onError for subscribers, and nothing is
						// stored locally.
						if (it.succeeded.isEmpty()) {
							throw Throwable("Could not subscribe to topic $pushTopicId")
						} else {
							// The id is stored only after the service confirms, so a failed
							// request leaves local state unchanged.
							subscriptionsRepository.addIfAbsent(pushTopicId)
                            true
						}
					}

	/**
	 * Unsubscribes [gcmToken] from the topic with the given [pushTopicId] and removes the stored subscription.
	 * Emits an error if the service reports no succeeded topic.
	 * @see [fetchTopics]
	 */
	fun unsubscribeFromTopic(pushTopicId: String, gcmToken: String): Observable<Boolean> =
			topicsApiService.unsubscribeFromTopic(PushSubscriptionRequest(gcmToken, listOf(pushTopicId)))
					.map {
						if (it.succeeded.isEmpty()) {
							throw Throwable("Could not unsubscribe from topic $pushTopicId")
						} else {
							subscriptionsRepository.removeMatching(pushTopicId)
                            true
						}
					}

	/**
	 * Subscribes [gcmToken] again to all available topics that are stored as subscribed.
	 */
	fun subscribeAvailableTopics(gcmToken: String): Observable<PushSubscriptionResponse> =
			fetchTopics()
					.map { topics -> topics.filter { subscriptionsRepository.contains(it.id) } }
					.map { PushSubscriptionRequest(gcmToken, it.map { it.id })}
					.flatMap {
						// If no stored id matches an available topic, an empty response is emitted
						// and no request is sent.
						if (it.topics.isEmpty()) {
							Observable.just(PushSubscriptionResponse())
						} else {
							topicsApiService.subscribeToTopics(it)
						}
					}


	fun isTopicSubscribed(topicId: String): Boolean = subscriptionsRepository.contains(topicId)


	/**
	 * Each read rewrites enabled on the cached PushTopic objects themselves, so lists emitted
	 * earlier change too.
	 */
	private val availableTopicsList: List<PushTopic> get() = updateEnabledFlags(topics)

	private fun updateEnabledFlags(list: List<PushTopic>): List<PushTopic> {
        for (t in list) {
            t.enabled = subscriptionsRepository.contains(t.id)
        }
		return list
	}
}
