/*
 * Callback interface with one method per purchase outcome, each receiving the event and its
 * BillingResult; PurchaseListenerDispatcher calls them.
 */
package de.altaro.android.billing.listener;

import de.altaro.android.billing.util.BillingResult;

public interface PurchaseListener {

    void onPurchaseStarted(PurchaseEvent purchase, BillingResult result);
    void onPurchaseSucceeded(PurchaseEvent purchase, BillingResult result);
    void onPurchaseFailed(PurchaseEvent purchase, BillingResult result);
    void onPurchaseRestored(PurchaseEvent purchase, BillingResult result);

}
