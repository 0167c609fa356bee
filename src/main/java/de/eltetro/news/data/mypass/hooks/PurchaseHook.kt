/*
 * Gives every PurchaseListener callback an empty default body, so a hook implements only the
 * purchase stages it needs (started, succeeded, failed, restored) and silently ignores the rest.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.billing.listener.PurchaseEvent
import de.altaro.android.billing.listener.PurchaseListener
import de.altaro.android.billing.util.BillingResult

interface PurchaseHook : PurchaseListener {
    override fun onPurchaseStarted(billingEvent: PurchaseEvent, iabResult: BillingResult) {
    }

    override fun onPurchaseSucceeded(billingEvent: PurchaseEvent, iabResult: BillingResult) {
    }

    override fun onPurchaseFailed(billingEvent: PurchaseEvent, iabResult: BillingResult) {
    }

    override fun onPurchaseRestored(billingEvent: PurchaseEvent, iabResult: BillingResult) {
    }
}
