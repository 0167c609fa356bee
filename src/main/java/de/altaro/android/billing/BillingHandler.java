/*
 * Base for store-specific billing handlers. It keeps the store it serves, the current request
 * model, and two listener registries: PurchaseListeners for purchase progress and RequestListeners
 * for request start and end. Subclasses must implement purchasing, restoring, connection checks
 * and disconnect. The remaining hooks do nothing by default, and the feature flags return true.
 */
package de.altaro.android.billing;

import android.app.Activity;

import de.altaro.android.billing.listener.EventDispatcher;
import de.altaro.android.billing.listener.PurchaseListener;
import de.altaro.android.billing.listener.PurchaseListenerDispatcher;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.model.BillingResponse;
import de.altaro.android.billing.util.Product;

import java.util.Collections;
import java.util.List;

/**
 * Abstract billing handler
 */
public abstract class BillingHandler {

    /**
     * Also used by setModel as the process type for models that have none.
     */
    protected final Store store;
    protected BillingModel model;
    /**
     * Holds the PurchaseListeners added and removed through addRequestListener and
     * removeRequestListener.
     */
    protected PurchaseListenerDispatcher requestBuffer;
    /**
     * Holds the RequestListeners added through addListener; subclasses reach it through
     * getListenerRegistry.
     */
    protected EventDispatcher listenerRegistry;

    public BillingHandler(Store store) {
        this.store = store;
        requestBuffer = new PurchaseListenerDispatcher();
        listenerRegistry = new EventDispatcher();
    }

    protected final EventDispatcher getListenerRegistry() {
        return listenerRegistry;
    }

    /**
     * Add a {@link de.altaro.android.billing.RequestListener} to be notified of request start and end.
     */
    public void addListener(RequestListener listener) {
        listenerRegistry.addListener(listener);
    }

    public Store getStore() {
        return store;
    }

    /**
     * Add one {@link de.altaro.android.billing.listener.PurchaseListener} to be notified of request process state.
     */
    public void addRequestListener(PurchaseListener listener) {
        requestBuffer.addListener(listener);
    }

    /**
     * Remove one {@link de.altaro.android.billing.listener.PurchaseListener} from the set of listener.
     */
    public void removeRequestListener(PurchaseListener listener) {
        requestBuffer.removeListener(listener);
    }

    /**
     * Set the model used for requests; a model without a store gets this handler's store.
     */
    public void setModel(BillingModel model) {
        // The process type is written into the caller's object before it is wrapped, and an
        // existing type is never overwritten.
        if (model != null && model.getBillingProcessType() == null) {
            model.setBillingProcessType(store);
        }
        // A null argument skips the store fill-in but is still passed to the BillingModel
        // constructor.
        this.model = new BillingModel(model);
    }

    public void onResponse(BillingResponse response) {
    }

    public abstract void launchPurchaseFlow(Activity activity);

    public void onStart() {
    }

    public abstract void onModelPrepared(BillingModel model);

    public abstract boolean isConnected();

    public abstract void purchaseProduct(String productId);

    public void onProductId(String productId) {
    }

    public List<Product> getProducts() {
        return Collections.emptyList();
    }

    public abstract void launchRestoreFlow(Activity activity);

    public BillingResponse createDefaultResponse() {
        // Base response built from an empty string; subclasses may supply their own.
        return new BillingResponse("");
    }

    public abstract void disconnect();

    /**
     * Each capability flag defaults to true; a handler overrides the ones its store lacks.
     */
    public boolean isRetryEnabled() {
        return true;
    }

    public boolean isHistoryEnabled() {
        return true;
    }

    public boolean isSubscriptionSupported() {
        return true;
    }

    public boolean isValidationRequired() {
        return true;
    }

    public void onModelChanged(BillingModel model) {
    }
}
