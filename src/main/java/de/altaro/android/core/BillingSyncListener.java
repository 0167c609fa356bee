/*
 * Mirrors each billing request into the session's JSON data so it can be resent later. A request
 * start stores the product's billing model under its product id, and a request end with any
 * response code other than 20 removes that entry. Both paths write the object back and persist it
 * through the shared MyPassSdk singleton's saveSession, so the stored map survives restarts and is
 * what MyPassSdk.sendPendingSubscriptions later walks through.
 */
package de.altaro.android.core;

import de.pridevik.LogLevel;
import de.altaro.android.billing.LoggingListener;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.util.BillingResult;
import de.altaro.android.request.SdkLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps started billing requests as pending subscriptions in the session.
 */
class BillingSyncListener extends LoggingListener {

    MyPassSdk sdk = MyPassSdk.getInstance();

    @Override
    public void onStartRequest(String productId, BillingModel p4sModel) {
        // The parent's logging runs first. Storing the model at start keeps the request recorded
        // as pending until an end callback removes it.
        super.onStartRequest(productId, p4sModel);
        // store as pending
        storeSubscription(productId, p4sModel);
    }

    @Override
    public void onEndRequest(String productId, BillingResult result) {
        super.onEndRequest(productId, result);
        if (isFailure(result)) {
            // remove in all failure cases
            removeSubscription(productId);
        }
    }

    /**
     * @param result billing result of the request
     * @return true if the response code is not 20
     */
    private boolean isFailure(BillingResult result) {
        return result.getResponse() != 20;
    }


    private void storeSubscription(String productId, BillingModel p4sModel) {
        // A null model stores nothing and skips the save. Entries are keyed by product id, so a
        // second start for the same product overwrites the earlier model instead of adding one.
        if (p4sModel != null) {
            try {
                JSONObject json;
                // An absent or empty object is replaced by a fresh one. Otherwise the session's
                // own object is updated in place and then set back.
                if (sdk.getSession().getJsonData() == null
                        || sdk.getSession().getJsonData().length() == 0) {
                    json = new JSONObject();
                    json.put(productId, p4sModel.toJson());
                } else {
                    json = sdk.getSession().getJsonData();
                    json.put(productId, p4sModel.toJson());
                }
                sdk.getSession().setJsonData(json);
            } catch (JSONException e) {
                SdkLogger.logException(LogLevel.ERROR, "JSONException", e);
            }
            // The save runs even when the put threw, so the session is persisted in whatever state
            // it reached.
            sdk.saveSession();
        }
    }

    private void removeSubscription(String productId) {
        JSONObject json = sdk.getSession().getJsonData();
        if (json != null) {
            // JSONObject.remove returns the old value, so the session is re-saved only when the
            // product id was actually stored.
            if (json.remove(productId) != null) {
                sdk.getSession().setJsonData(json);
                sdk.saveSession();
            }
        }
    }
}
