/*
 * Carries the store and the billing response of one purchase to PurchaseListener callbacks.
 */
package de.altaro.android.billing.listener;

import de.altaro.android.billing.BillingHandler;
import de.altaro.android.billing.Store;
import de.altaro.android.billing.model.BillingResponse;

public class PurchaseEvent {

    private BillingHandler process;
    private BillingResponse purchase;
    private Store platform;

    @Deprecated
    public PurchaseEvent(BillingHandler process, Store platform) {
        this.process = process;
        this.platform = platform;
    }

    public PurchaseEvent(Store store, BillingResponse response) {
        this.process = process;
        this.platform = store;
        this.purchase = response;
    }

    /**
     * Returns the response given at construction; when none was set, as with the deprecated
     * constructor, it asks the handler for its default response.
     */
    public BillingResponse getPurchase() {
        return purchase != null ? purchase : process.createDefaultResponse();
    }

    public Store getPlatform() {
        return platform;
    }

}
