package de.eltetro.news.data.mypass

import de.altaro.android.event.a_2
import de.altaro.android.event.d
import de.eltetro.news.data.mypass.hooks.ResponseEventListener

internal class OfferPageListener(
    private val manager: MypassRxManager
) : ResponseEventListener<PurchaseResponse>() {

    override fun a(event: a_2) {
        // super.a runs first so the base class still sees the event; here an error is only logged.
        super.a(event)
        if (event.a()) {
            manager.logger.a("offerPage :: sdkListener :: prepareSdk error event $event")
        }
    }

    override fun a(event: d) {
        try {
            manager.logger.a("offerPage :: openWebView event=$event")
            // An error event is only logged; no signal reaches the subscriber and the stream stays
            // open.
            if (event.c()) {
                manager.logger.a("offerPage :: openWebView error $event")
            } else {
                manager.logger.a("offerPage :: openWebView success event = $event")

                // Every successful open emits WEBVIEW_URL_OPEN with the event first, then at most
                // one type-specific state.
                subscriber.onNext(PurchaseResponse(PurchaseState.WEBVIEW_URL_OPEN, true, event))

                // Types not listed emit nothing beyond the WEBVIEW_URL_OPEN above.
                when (event.b()) {
                    "OFFERPAGE" -> subscriber.onNext(PurchaseResponse(PurchaseState.OFFER_SHOWN, true))
                    "OFFERPAGE_PRODUCT" -> subscriber.onNext(PurchaseResponse(PurchaseState.PURCHASE_STARTED, true))
                    "LOGIN_USER" -> subscriber.onNext(PurchaseResponse(PurchaseState.LOGIN_SHOWN, true))
                    "REGISTER_USER" -> subscriber.onNext(PurchaseResponse(PurchaseState.REGISTERATION_SHOWN, true))
                }
            }
        } catch (t: Throwable) {
            manager.logger.a("offerPage :: openWebView error exception $event")
            // Only t.message goes into the exception text.
            subscriber.onError(MypassPurchaseException("offerPage :: SdkListener :: openWebView exception ${t.message}"))
        }
    }

    override fun d(event: d) {
        try {
            manager.logger.a("offerPage :: closeWebView event=$event")
            if (event.c()) {
                manager.logger.a("offerPage :: closeWebView error $event")
            } else {
                manager.logger.a("offerPage :: closeWebView success event=$event, message=${event.d()}, callCause=${event.e()}")
                @Suppress("BooleanMethodIsAlwaysInverted")
                manager.logger.a("offerPage :: session.isUserLoggedIn = " + manager.sdk.h().y())

                // Only a MYPASS_PAYMENT_SUCCESS cause emits PURCHASE_SUCCESS; other closes end
                // without a result.
                if (event.e() == de.altaro.android.c.c.a_2.MYPASS_PAYMENT_SUCCESS) {
                    subscriber.onNext(PurchaseResponse(PurchaseState.PURCHASE_SUCCESS, false))
                }
            }
            // Every close completes the stream, including an error close.
            subscriber.onCompleted()
        } catch (t: Throwable) {
            manager.logger.a("offerPage :: closeWebView error exception $t for $event")
            subscriber.onError(MypassPurchaseException("offerPage :: SdkListener :: closeWebView exception ${t.message}"))
        }

    }
}
