package de.eltetro.news.data.gcm.model

/**
 * Subscribes or unsubscribes the device with the given push token to or from the topics.
 */
data class PushSubscriptionRequest(
        val token: String = "",
        val topics: List<String> = emptyList()
)
