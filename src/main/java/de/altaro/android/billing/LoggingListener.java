/*
 * RequestListener that writes the start and end of each request to the billing log at debug level.
 */
package de.altaro.android.billing;

import de.pridevik.LogLevel;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.purchase.BillingLogger;
import de.altaro.android.billing.util.BillingResult;

public class LoggingListener implements RequestListener {

    @Override
    public void onStartRequest(final String productId,
                               final BillingModel billingModel) {
        // Relies on the model's and the result's toString for the logged details.
        BillingLogger.log(LogLevel.DEBUG, "startRequest productId: " + productId + " model " + billingModel);
    }

    @Override
    public void onEndRequest(final String productId,
                             final BillingResult iabResult) {
        BillingLogger.log(LogLevel.DEBUG, "endRequest productId: " + productId + " IabResult " + iabResult);
    }

}
