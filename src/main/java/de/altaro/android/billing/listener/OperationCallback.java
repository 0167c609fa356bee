/*
 * Callback interface that receives the BillingResult of one finished operation.
 */
package de.altaro.android.billing.listener;

import de.altaro.android.billing.util.BillingResult;

public interface OperationCallback {
    void onResult(BillingResult result);
}
