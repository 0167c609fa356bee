/*
 * Sends subscription events to Adjust, each with a token from AppConstants and the abo code as the
 * callback parameter "aboCode". MultiTracker calls these methods, and because
 * stopsWhenTrackingDisabled is true, the events stop whenever the global tracking setting is
 * disabled.
 */
package de.eltetro.news.tracking

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import de.eltetro.news.AppConstants
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdjustAboTracker @Inject constructor() : AboTracker {

    override fun trackAbo(aboCode: String) {
        Adjust.trackEvent(createEvent(AppConstants.firstEventToken, aboCode))
    }

    override fun trackAboChange(aboCode: String) {
        Adjust.trackEvent(createEvent(AppConstants.secondEventToken, aboCode))
    }

    override fun trackAboCancel(aboCode: String) {
        Adjust.trackEvent(createEvent(AppConstants.thirdEventToken, aboCode))
    }

    override fun trackPromo(aboCode: String, promoId: String) {
        // Only the three listed promo IDs produce an event; any other promoId sends nothing.
        when (promoId) {
            PROMO_ID_1 -> Adjust.trackEvent(createEvent(AppConstants.fourthEventToken, aboCode))
            PROMO_ID_2 -> Adjust.trackEvent(createEvent(AppConstants.fifthEventToken, aboCode))
            PROMO_ID_3 -> Adjust.trackEvent(createEvent(AppConstants.sixthEventToken, aboCode))
        }
    }

    /**
     * Builds a fresh event on each call, so parameters never carry over from one tracked event to
     * the next.
     */
    private fun createEvent(eventToken: String, aboCode: String): AdjustEvent {
        val event = AdjustEvent(eventToken)
        event.addCallbackParameter(ABO_CODE_KEY, aboCode)
        return event
    }

    override val stopsWhenTrackingDisabled = true

    companion object {
        const val PROMO_ID_1 = "000000010006269"
        const val PROMO_ID_2 = "000000010006267"
        const val PROMO_ID_3 = "000000010006268"
        const val ABO_CODE_KEY = "aboCode"
    }
}
