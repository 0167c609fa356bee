package de.eltetro.news.data.gcm.model

/**
 * The topic ids the request succeeded for.
 */
data class PushSubscriptionResponse(val succeeded: List<String> = emptyList())
