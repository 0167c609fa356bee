/*
 * Drives the offer page PurchaseResponse stream from web view events. Opening a page emits
 * WEBVIEW_URL_OPEN plus, for known forms, a state naming that page; any redirect ends the stream,
 * after emitting PURCHASE_SUCCESS when the redirect reports a payment success. Error events are
 * logged and otherwise ignored, and exceptions become MypassPurchaseException errors.
 */
package de.eltetro.news.data.mypass

import de.altaro.android.event.SdkEvent
import de.altaro.android.event.WebViewEvent
import de.altaro.android.session.RedirectType
import de.eltetro.news.data.mypass.MypassRxManager.PurchaseResponse
import de.eltetro.news.data.mypass.MypassRxManager.PurchaseState
import de.eltetro.news.data.mypass.hooks.SdkSubscriberHook

internal class OfferPageListener(
    private val manager: MypassRxManager
) : SdkSubscriberHook<PurchaseResponse>() {

    override fun onSdkEvent(event: SdkEvent) {
        // super.onSdkEvent runs first so the base class still sees the event; here an error is only
        // logged.
        super.onSdkEvent(event)
        if (event.isError) {
            manager.logger.debug("offerPage :: sdkListener :: prepareSdk error event $event")
        }
    }

    override fun onWebViewStarted(event: WebViewEvent) {
        try {
            manager.logger.debug("offerPage :: openWebView event=$event")
            // An error event only logs; no value is emitted and the stream stays open.
            if (event.isError) {
                manager.logger.debug("offerPage :: openWebView error $event")
            } else {
                manager.logger.debug("offerPage :: openWebView success event = $event")

                subscriber.onNext(PurchaseResponse(PurchaseState.WEBVIEW_URL_OPEN, true, event))

                // Adds a second emission by form: "LOGIN_USER" yields WEBVIEW_URL_OPEN then
                // LOGIN_SHOWN, while a form not listed here yields only WEBVIEW_URL_OPEN.
                when (event.form) {
                    "OFFERPAGE" -> subscriber.onNext(PurchaseResponse(PurchaseState.OFFER_SHOWN, true))
                    "OFFERPAGE_PRODUCT" -> subscriber.onNext(PurchaseResponse(PurchaseState.PURCHASE_STARTED, true))
                    "LOGIN_USER" -> subscriber.onNext(PurchaseResponse(PurchaseState.LOGIN_SHOWN, true))
                    "REGISTER_USER" -> subscriber.onNext(PurchaseResponse(PurchaseState.REGISTERATION_SHOWN, true))
                }
            }
        } catch (t: Throwable) {
            manager.logger.debug("offerPage :: openWebView error exception $event")
            // The new exception is built from the message text of t alone.
            subscriber.onError(MypassPurchaseException("offerPage :: SdkListener :: openWebView exception ${t.message}"))
        }
    }

    override fun onWebViewRedirect(event: WebViewEvent) {
        try {
            manager.logger.debug("offerPage :: closeWebView event=$event")
            // An error redirect still falls through to onCompleted below, ending the stream
            // without a value.
            if (event.isError) {
                manager.logger.debug("offerPage :: closeWebView error $event")
            } else {
                manager.logger.debug("offerPage :: closeWebView success event=$event, message=${event.message}, callCause=${event.calledBy}")
                @Suppress("BooleanMethodIsAlwaysInverted")
                manager.logger.debug("offerPage :: session.isUserLoggedIn = " + manager.myPassSdk.session.isUserSession)

                // Any other calledBy value completes the stream with no PURCHASE_SUCCESS.
                if (event.calledBy == RedirectType.MYPASS_PAYMENT_SUCCESS) {
                    subscriber.onNext(PurchaseResponse(PurchaseState.PURCHASE_SUCCESS, false))
                }
            }
            // Every redirect that does not throw ends the stream here, whether it was an error or
            // a payment success.
            subscriber.onCompleted()
        } catch (t: Throwable) {
            manager.logger.debug("offerPage :: closeWebView error exception $t for $event")
            // If onNext or onCompleted itself throws, this error path is taken instead.
            subscriber.onError(MypassPurchaseException("offerPage :: SdkListener :: closeWebView exception ${t.message}"))
        }

    }
}
