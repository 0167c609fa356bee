package de.eltetro.news.data.mypass.model

/**
 * Answer of the subscription server's eligibility check, read with Gson from the SDK's
 * CHECK_PRODUCT_VALIDITY event.
 */
data class CheckProductValidityResponse(
    val code: String? = null,
    val subscriptions: CheckProductValiditySubscriptions? = null
)

data class CheckProductValiditySubscriptions(
    val subscription: List<CheckProductValiditySubscription>? = null
)

data class CheckProductValiditySubscription(
    val productId: String = "",
    val valid: Boolean = false,
    val expires: Long = 0
)
