package de.altaro.android.billing;

import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.util.BillingResult;

/**
 * Listeners receive the product id and model at start and the final result at end.
 */
public interface RequestListener {

    /**
     * Called when a request for the product starts.
     */
    void onStartRequest(final String productId, final BillingModel billingModel);

    /**
     * Called when a request for the product ends.
     */
    void onEndRequest(final String productId, final BillingResult iabResult);

}
