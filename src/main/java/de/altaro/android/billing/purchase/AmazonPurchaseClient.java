/*
 * Bridges the Amazon PurchasingService to the billing code. It registers itself as the purchasing
 * listener and starts user-data, purchase and purchase-update requests. It also keeps a map from
 * purchase request id to sku and a shared list of products. The four response callbacks have empty
 * bodies.
 */
package de.altaro.android.billing.purchase;

import android.content.Context;
import android.util.Pair;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.UserDataResponse;

import de.altaro.android.billing.util.Product;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AmazonPurchaseClient implements PurchasingListener {
    private WeakReference<Context> contextRef;
    protected AmazonPurchaseClient.Listener callback;
    /**
     * Maps the request id returned by initiatePurchase to the sku that was bought.
     */
    private Map<String, String> skuByReceipt = new HashMap<String, String>();

    /**
     * Copy-on-write, so a caller iterating the returned list sees a fixed snapshot even while the
     * list changes.
     */
    private final CopyOnWriteArrayList<Product> purchases = new CopyOnWriteArrayList<Product>();

    public AmazonPurchaseClient(Context context) {
        if(context == null) {
            throw new IllegalArgumentException("Provided Context must not be null");
        }

        // Keeps only a weak reference to the application context, so the client does not hold an
        // Activity alive.
        this.contextRef = new WeakReference(context.getApplicationContext());
    }

    @Override
    public void onUserDataResponse(UserDataResponse response) {
    }

    @Override
    public void onProductDataResponse(ProductDataResponse response) {
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse response) {
    }

    @Override
    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
    }

    void mapReceipt(Pair<String, String> data) {
        this.skuByReceipt.put(data.first, data.second);
    }

    public void setCallback(AmazonPurchaseClient.Listener listener) {
        this.callback = listener;
    }

    public void startUserDataFetch() {
        Context context = this.contextRef.get();
        // Registers this object as the SDK listener before asking for user data, so that the
        // answer reaches this client.
        PurchasingService.registerListener(context, this);
        PurchasingService.getUserData();
    }

    public String initiatePurchase(String sku) {
        return PurchasingService.purchase(sku).toString();
    }

    public List<Product> fetchPurchaseUpdates(boolean includeExpired) {
        PurchasingService.getPurchaseUpdates(includeExpired);
        return purchases;
    }

    protected interface Listener {
    }
}
