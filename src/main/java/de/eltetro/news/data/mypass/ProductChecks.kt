/*
 * Extension predicates that classify webview events as login or registration success, and purchase
 * responses as a visible offer-page URL. The repository uses them to pick listener callbacks and
 * to decide when to look for a promo id.
 */
package de.eltetro.news.data.mypass

import de.altaro.android.event.WebViewEvent
import de.altaro.android.session.RedirectType

fun WebViewEvent.isMypassAuthSuccess(): Boolean {
    // Both the form and the redirect type must match.
    return this.form == ActionTypes.loginUser &&
            this.calledBy === RedirectType.AUTHENTICATION_SUCCESS
}

fun WebViewEvent.isP4sAuthSuccess(): Boolean {
    return this.form == ActionTypes.registerUser &&
            this.calledBy === RedirectType.AUTHENTICATION_SUCCESS
}

fun MypassRxManager.PurchaseResponse.isWebviewPromoUrl(): Boolean {
    // All three conditions are needed: the URL-open state, a shown webview and the offer-page
    // product form.
    return this.state == MypassRxManager.PurchaseState.WEBVIEW_URL_OPEN && this.webViewShown && this.event?.form == ActionTypes.offerPageProduct
}
