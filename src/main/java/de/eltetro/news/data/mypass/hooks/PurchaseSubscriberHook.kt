/*
 * Base class holding an RxJava subscriber for purchase hooks; each callback forwards to an empty
 * PurchaseHook default, so no callback has any effect until a subclass overrides it.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.billing.listener.PurchaseEvent
import de.altaro.android.billing.util.BillingResult
import rx.Subscriber

open class PurchaseSubscriberHook<T> : PurchaseHook {
    /**
     * Lateinit, so a subclass must assign it before emitting results through it.
     */
    lateinit var subscriber: Subscriber<in T>

    override fun onPurchaseStarted(billingEvent: PurchaseEvent, iabResult: BillingResult) {
        super.onPurchaseStarted(billingEvent, iabResult)
    }

    override fun onPurchaseSucceeded(billingEvent: PurchaseEvent, iabResult: BillingResult) {
        super.onPurchaseFailed(billingEvent, iabResult)
    }

    override fun onPurchaseFailed(billingEvent: PurchaseEvent, iabResult: BillingResult) {
        super.onPurchaseRestored(billingEvent, iabResult)
    }

    override fun onPurchaseRestored(billingEvent: PurchaseEvent, iabResult: BillingResult) {
        super.onPurchaseSucceeded(billingEvent, iabResult)
    }

}
