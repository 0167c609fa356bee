/*
 * Process-wide singleton that creates billing handlers and caches them by their
 * BillingProcessData. A lookup returns the cached handler for an equal key. On a miss it first
 * drops every cached handler of the same store type, then builds a new one for the requested store
 * and caches it, so at most one handler per store type stays cached. Handlers can remove
 * themselves through evictProcess.
 */
package de.altaro.android.billing.purchase;

import android.app.Activity;

import de.pridevik.LogLevel;
import de.altaro.android.billing.BillingHandler;
import de.altaro.android.billing.BillingProcessData;
import de.altaro.android.billing.Store;
import de.altaro.android.billing.listener.PurchaseListener;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.model.BillingResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class BillingProcessFactory {

    private static final BillingProcessFactory INSTANCE = new BillingProcessFactory();

    /**
     * Keyed by BillingProcessData, so lookups depend on its equals and hashCode.
     */
    private final Map<BillingProcessData, BillingHandler> processCache = new HashMap<>();

    private BillingProcessFactory() {
    }

    /**
     * Returns an instance of BillingProcessFactory
     * @return BillingProcessFactory object
     */
    public static BillingProcessFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Retrieves the billing process from cache or (if absent) an instance creates it and caches
     * @param data a non-null BillingProcessData object
     * @return BillingHandler object
     */
    public BillingHandler getBillingProcess(BillingProcessData data){
        if (data == null) {
            BillingLogger.log(LogLevel.ERROR, "null BillingProcessData given to BillingProcessFactory");
            throw new IllegalArgumentException("null BillingProcessData given to BillingProcessFactory");
        }
        BillingHandler purchase = processCache.get(data);
        if (purchase != null) {
            BillingLogger.log(LogLevel.DEBUG, "BillingProcess retrieved from cache");
        } else {
            // Example: with an Amazon handler cached for merchant A, asking for merchant B misses,
            // removes the A handler, then creates and caches one for B.
            closeExisting(data);
            purchase = createProcess(data);
            processCache.put(data,purchase);
        }
        return purchase;
    }

    private BillingHandler createProcess(BillingProcessData data) {
        BillingHandler process;
        switch(data.getType()) {

            case GOOGLE_PLAY:
                // For Google Play, an Activity context selects the Activity constructor; any other
                // context uses the Context one.
                process = data.getContext() instanceof Activity
                        ? new BillingProcess((Activity) data.getContext(), new BillingResponse(data.getKey()))
                        : new BillingProcess(data.getContext(), new BillingResponse(data.getKey()));
                break;
            case AMAZON:
                process = new AmazonBillingProcess(data.getContext(), data.getKey());
                break;
            default:
                // Any other store type gets a handler whose operations do nothing.
                process = new NullBillingProcess();
                break;
        }
        return process;
    }

    private void closeExisting(BillingProcessData requestedData) {
        // Iterates over a copy of the keys because entries are removed from the map inside the
        // loop.
        Set<BillingProcessData> keys = new HashSet<>(processCache.keySet());
        for(BillingProcessData data : keys) {
            if(data.getType() == requestedData.getType()) {
                BillingHandler handler = processCache.remove(data);
                // Removed handlers with retry enabled are dropped from the cache without being
                // disconnected.
                if(!handler.isRetryEnabled()) {
                    handler.disconnect();
                }
            }
        }
    }

    void evictProcess(BillingProcessData processData) {
        // A null key is ignored, and an absent key leaves the cache unchanged.
        if (processData != null) {
            this.processCache.remove(processData);
        }
    }

    /**
     * Handler for store UNSPECIFIED that reports itself disconnected, needs no validation and
     * ignores every request.
     */
    private static class NullBillingProcess extends BillingHandler {

        private NullBillingProcess() {
            super(Store.UNSPECIFIED);
        }

        @Override
        public boolean isValidationRequired() {
            return false;
        }

        @Override
        public void addRequestListener(PurchaseListener listener) {
        }

        @Override
        public void removeRequestListener(PurchaseListener listener) {
        }

        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public void launchPurchaseFlow(Activity activity) {
        }

        @Override
        public void launchRestoreFlow(Activity activity) {
        }

        @Override
        public void purchaseProduct(String productSku) {
        }

        @Override
        public void onModelPrepared(BillingModel model) {
        }

    }

}
