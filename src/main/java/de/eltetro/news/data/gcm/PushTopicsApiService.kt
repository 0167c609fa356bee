/*
 * Retrofit declarations for the push topic service: listing topics, subscribing a token to topics
 * and unsubscribing it. Each call returns an RxJava Observable.
 */
package de.eltetro.news.data.gcm

import de.eltetro.news.data.gcm.model.PushSubscriptionRequest
import de.eltetro.news.data.gcm.model.PushSubscriptionResponse
import de.eltetro.news.data.gcm.model.PushTopic
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import rx.Observable

interface PushTopicsApiService {

	@GET("topics")
	fun topicsOverview(): Observable<List<PushTopic>>

	@POST("subscription")
	fun subscribeToTopics(@Body subscriptionRequest: PushSubscriptionRequest): Observable<PushSubscriptionResponse>

	@HTTP(method = "DELETE", path = "subscription", hasBody = true)
	fun unsubscribeFromTopic(@Body subscriptionRequest: PushSubscriptionRequest): Observable<PushSubscriptionResponse>
}
