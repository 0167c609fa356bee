/*
 * Holds a list of PurchaseListener objects and fans out each purchase outcome (started, succeeded,
 * failed or restored) to all of them in registration order.
 */
package de.altaro.android.billing.listener;

import de.altaro.android.billing.util.BillingResult;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListenerDispatcher {

    private List<PurchaseListener> listeners = new ArrayList<>();

    /**
     * Adds a listener only if no equal one is present, so each registered listener receives every
     * dispatch once.
     */
    public void addListener(PurchaseListener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeListener(PurchaseListener listener) {
        listeners.remove(listener);
    }

    /**
     * Calls run synchronously on the caller's thread, in list order.
     */
    public void dispatchStarted(PurchaseEvent purchase, BillingResult result) {
        for(PurchaseListener l : listeners) {
            l.onPurchaseStarted(purchase, result);
        }
    }

    public void dispatchSucceeded(PurchaseEvent purchase, BillingResult result) {
        for(PurchaseListener l : listeners) {
            l.onPurchaseSucceeded(purchase, result);
        }
    }

    public void dispatchFailed(PurchaseEvent purchase, BillingResult result) {
        for(PurchaseListener l : listeners) {
            l.onPurchaseFailed(purchase, result);
        }
    }

    public void dispatchRestored(PurchaseEvent purchase, BillingResult result) {
        for(PurchaseListener l : listeners) {
            l.onPurchaseRestored(purchase, result);
        }
    }

}
