/*
 * Values of CheckProductValidityResponse.code; SUBSCRIPTION_VALID is the one value named here.
 */
package de.eltetro.news.data.mypass.model

class CheckProductValidityCode {
    companion object {
        const val SUBSCRIPTION_VALID = "SUBSCRIPTION_VALID"
    }
}
