/*
 * Relays each billing callback unchanged to every registered purchase listener in registration
 * order, so the billing library needs only this one listener. Add and remove are serialized on the
 * dispatcher's monitor, while dispatch reads the list without locking.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.billing.listener.PurchaseEvent
import de.altaro.android.billing.listener.PurchaseListener
import de.altaro.android.billing.util.BillingResult
import java.util.concurrent.CopyOnWriteArrayList

class PurchaseHookDispatcher : PurchaseListener {
    /**
     * Each forEach iterates a snapshot, so hooks added or removed during a callback take effect
     * from the next event; a hook added twice is called twice, and one remove drops a single
     * occurrence.
     */
    private var listeners: MutableList<PurchaseListener> = CopyOnWriteArrayList()

    fun addHook(hook: PurchaseListener) {
        synchronized(this) {
            listeners.add(hook)
        }
    }

    fun removeHook(hook: PurchaseListener) {
        synchronized(this) {
            listeners.remove(hook)
        }
    }

    override fun onPurchaseStarted(billingEvent: PurchaseEvent, iabResult: BillingResult) {
        listeners.forEach { it.onPurchaseStarted(billingEvent, iabResult) }
    }

    override fun onPurchaseRestored(billingEvent: PurchaseEvent, iabResult: BillingResult) {
        listeners.forEach { it.onPurchaseRestored(billingEvent, iabResult) }
    }

    override fun onPurchaseSucceeded(billingEvent: PurchaseEvent, iabResult: BillingResult) {
        listeners.forEach { it.onPurchaseSucceeded(billingEvent, iabResult) }
    }

    override fun onPurchaseFailed(billingEvent: PurchaseEvent, iabResult: BillingResult) {
        listeners.forEach { it.onPurchaseFailed(billingEvent, iabResult) }
    }
}
