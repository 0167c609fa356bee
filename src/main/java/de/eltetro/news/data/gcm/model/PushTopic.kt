package de.eltetro.news.data.gcm.model

/**
 * A push topic; enabled tells whether this device is subscribed to it, which a new topic takes
 * from subscribed.
 */
class PushTopic(
        val id: String = "",
        val name: String? = null,
        subscribed: Boolean = false
) {
    var enabled: Boolean = subscribed
}
