/*
 * Wraps the store's bound billing service. startSetup binds, and once the service connects,
 * checkSupport records whether subscriptions are supported. Later calls read the service field set
 * by that connection and the subscriptionsSupported flag. queryInventory pages through owned
 * purchases per item type and can add product details to one PurchaseInventory, throwing
 * IabException on a non-OK code, a remote failure or bad JSON. The async variants run that work on
 * a new thread and post the result to the main looper, and dispose marks the helper dead, unbinds
 * and drops the service.
 */
package de.altaro.android.billing.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import de.pridevik.LogLevel;
import de.altaro.android.billing.purchase.BillingLogger;
import de.altaro.android.billing.purchase.PurchaseInventory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Client of the store's in-app billing service (version 3 of its interface): binds to it, checks
 * support, queries owned purchases and product details, starts purchases and consumes products.
 * Results carry the codes of {@link ResponseCode}. Asynchronous results are delivered on the main
 * thread.
 */
public class BillingHelper {

    /**
     * Interface version passed with every service call in this class; support is checked for this
     * version only.
     */
    private static final int API_VERSION = 3;
    /**
     * Item type strings sent to the service; queries run once per type, and for subscriptions only
     * when checkSupport found them supported.
     */
    private static final String ITEM_TYPE_INAPP = "inapp";
    private static final String ITEM_TYPE_SUBS = "subs";

    /**
     * Keys of the service's reply bundles; each reply's RESPONSE_CODE is checked before its lists
     * are read.
     */
    private static final String RESPONSE_CODE = "RESPONSE_CODE";
    private static final String PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    private static final String SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    /**
     * A non-empty value under this key means more owned purchases remain; queryPurchases sends it
     * back to fetch the next page.
     */
    private static final String CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";
    private static final String ITEM_ID_LIST = "ITEM_ID_LIST";
    private static final String DETAILS_LIST = "DETAILS_LIST";
    private static final String BUY_INTENT = "BUY_INTENT";

    /**
     * The application context where one exists; binding, unbinding and package-name lookups all go
     * through it rather than through a caller's activity.
     */
    private final Context context;
    /**
     * Key of the app in the store; the receipts themselves are checked by the subscription server.
     */
    private final String publicKey;
    /**
     * Handler on the main looper; the async methods post their listener calls through it, so
     * listeners run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when the connection reports the service and cleared on disconnect or dispose; while
     * null, checkConnected throws and launchPurchaseFlow reports BILLING_UNAVAILABLE.
     */
    private IInAppBillingService service;
    private ServiceConnection connection;
    /**
     * Written only by checkSupport and false until then, so before setup only in-app items are
     * queried and subscription purchases are refused.
     */
    private boolean subscriptionsSupported;
    /**
     * Once set, startSetup throws and a connection that arrives later is ignored.
     */
    private boolean disposed;

    public BillingHelper(Context context, String publicKey) {
        // Falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.publicKey = publicKey;
    }

    /**
     * Binds to the billing service and reports once whether in-app billing is supported. Without a
     * service to bind to, the result is BILLING_UNAVAILABLE.
     */
    public void startSetup(final SetupListener listener) {
        if (disposed) {
            throw new IllegalStateException("BillingHelper was disposed of, so it cannot be set up again.");
        }
        BillingLogger.log(LogLevel.DEBUG, "Starting in-app billing setup.");
        // Kept in a field so dispose can unbind it; the setup result for a successful bind arrives
        // only through onServiceConnected.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // A connection completing after dispose is dropped, so no setup result follows
                // disposal.
                if (disposed) {
                    return;
                }
                service = IInAppBillingService.Stub.asInterface(binder);
                listener.onSetupFinished(checkSupport());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the reference is cleared; the binding itself stays, and calls made
                // meanwhile fail as not connected.
                service = null;
            }
        };
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // bindService returning false means nothing answered the intent; the connection is cleared
        // so dispose does not try to unbind it, and the listener hears the result at once on the
        // caller's thread.
        if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            listener.onSetupFinished(new BillingResult(ResponseCode.BILLING_UNAVAILABLE.getCode(),
                    "Billing service unavailable on device."));
        }
    }

    private BillingResult checkSupport() {
        String packageName = context.getPackageName();
        try {
            // In-app support is checked first; if it fails, subscriptions count as unsupported and
            // the service's own code is returned.
            int response = service.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_INAPP);
            if (response != ResponseCode.OK.getCode()) {
                subscriptionsSupported = false;
                return new BillingResult(response, "Error checking for billing v3 support.");
            }
            // Subscription support only sets the flag; a non-OK answer here still gives an OK
            // setup result.
            subscriptionsSupported = service.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_SUBS)
                    == ResponseCode.OK.getCode();
            BillingLogger.log(LogLevel.DEBUG, "In-app billing v3 supported, subscriptions " + (subscriptionsSupported ? "supported" : "not supported"));
            return new BillingResult(ResponseCode.OK.getCode(), "Setup successful.");
        } catch (RemoteException e) {
            return new BillingResult(ResponseCode.REMOTE_EXCEPTION_DURING_INITIALIZATION.getCode(),
                    "RemoteException while setting up in-app billing.");
        }
    }

    /**
     * Reflects the last checkSupport; false until setup has finished.
     */
    public boolean subscriptionsSupported() {
        return subscriptionsSupported;
    }

    /**
     * Unbinds from the service. The helper cannot be used afterwards.
     */
    public void dispose() {
        disposed = true;
        // Null when setup never ran or bindService failed, so there is nothing to unbind.
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                BillingLogger.log(LogLevel.WARN, "Billing service was not bound.", e);
            }
            connection = null;
        }
        service = null;
    }

    /**
     * Owned purchases of both item types, plus the details of the given SKUs when querySkuDetails
     * is set. Runs on the calling thread.
     */
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) throws IabException {
        // Throws BILLING_UNAVAILABLE before the service has connected and after dispose.
        checkConnected();
        PurchaseInventory inventory = new PurchaseInventory();
        // In-app purchases are read first, then subscriptions; an error in either throws, so the
        // caller gets no partial inventory.
        queryPurchases(inventory, ITEM_TYPE_INAPP);
        if (subscriptionsSupported) {
            queryPurchases(inventory, ITEM_TYPE_SUBS);
        }
        // Details are fetched only when asked for and the SKU list is non-empty; the same list is
        // sent for both item types.
        if (querySkuDetails && moreSkus != null && !moreSkus.isEmpty()) {
            querySkuDetails(inventory, ITEM_TYPE_INAPP, moreSkus);
            if (subscriptionsSupported) {
                querySkuDetails(inventory, ITEM_TYPE_SUBS, moreSkus);
            }
        }
        return inventory;
    }

    /**
     * Queries the owned purchases on a background thread.
     */
    public void queryInventoryAsync(final InventoryListener listener) {
        // Each call starts its own thread, so the blocking service calls stay off the caller's
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BillingResult result = new BillingResult(ResponseCode.OK.getCode(), "Inventory refresh successful.");
                Inventory inventory = null;
                try {
                    // Only owned purchases are queried here, never product details.
                    inventory = queryInventory(false, null);
                } catch (IabException e) {
                    // On failure the listener gets the exception's result and a null inventory.
                    result = e.getResult();
                }
                final BillingResult finalResult = result;
                final Inventory finalInventory = inventory;
                // The listener runs on the main thread whether the query succeeded or failed.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryInventoryFinished(finalResult, finalInventory);
                    }
                });
            }
        }, "BillingHelper-inventory").start();
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseListener listener, String extraData) {
        // Defaults the item type to an in-app product.
        launchPurchaseFlow(activity, sku, ITEM_TYPE_INAPP, requestCode, listener, extraData);
    }

    /**
     * Asks the service for the buy screen of the SKU and opens it. When the service refuses, the
     * listener gets its response code and no product.
     */
    public void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode,
                                   PurchaseListener listener, String extraData) {
        // Unlike queryInventory and consumeAsync, a missing service is reported through the
        // listener instead of thrown.
        if (service == null) {
            listener.onPurchaseFinished(new BillingResult(ResponseCode.BILLING_UNAVAILABLE.getCode(),
                    "Billing service is not connected."), null);
            return;
        }
        // A subscription purchase is refused locally while checkSupport has not found
        // subscriptions supported.
        if (ITEM_TYPE_SUBS.equals(itemType) && !subscriptionsSupported) {
            listener.onPurchaseFinished(new BillingResult(ResponseCode.SUBSCRIPTIONS_NOT_AVAILABLE.getCode(),
                    "Subscriptions are not available."), null);
            return;
        }
        try {
            BillingLogger.log(LogLevel.DEBUG, "Constructing buy intent for " + sku + ", item type: " + itemType);
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, itemType, extraData);
            int response = buyIntentBundle.getInt(RESPONSE_CODE);
            if (response != ResponseCode.OK.getCode()) {
                BillingLogger.log(LogLevel.WARN, "Unable to buy item, error response: " + ResponseCode.describe(response));
                listener.onPurchaseFinished(new BillingResult(response, "Unable to buy item"), null);
                return;
            }
            // On success the listener is not called here; the outcome returns to the activity's
            // onActivityResult under requestCode.
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(BUY_INTENT);
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            listener.onPurchaseFinished(new BillingResult(ResponseCode.SEND_INTENT_FAILED.getCode(),
                    "Failed to send intent."), null);
        } catch (RemoteException e) {
            listener.onPurchaseFinished(new BillingResult(ResponseCode.REMOTE_EXCEPTION_DURING_INITIALIZATION.getCode(),
                    "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Consumes a bought in-app product on a background thread, so it can be bought again.
     */
    public void consumeAsync(final Product product, final ConsumeListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BillingResult result;
                try {
                    checkConnected();
                    // The token comes from the purchase JSON, under "token" or else
                    // "purchaseToken"; the service's code alone decides whether the result reads
                    // as success.
                    int response = service.consumePurchase(API_VERSION, context.getPackageName(), product.getToken());
                    result = new BillingResult(response, response == ResponseCode.OK.getCode()
                            ? "Successful consume of sku " + product.getSku()
                            : "Error consuming sku " + product.getSku());
                } catch (IabException e) {
                    result = e.getResult();
                } catch (RemoteException e) {
                    result = new BillingResult(ResponseCode.REMOTE_EXCEPTION_DURING_INITIALIZATION.getCode(),
                            "Remote exception while consuming. Purchase: " + product);
                }
                final BillingResult finalResult = result;
                // The product is passed back with the result so the listener can tell which
                // consume finished.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsumeFinished(product, finalResult);
                    }
                });
            }
        }, "BillingHelper-consume").start();
    }

    /**
     * Shared guard of queryInventory and consumeAsync that turns a missing service into an
     * IabException with BILLING_UNAVAILABLE.
     */
    private void checkConnected() throws IabException {
        if (service == null) {
            throw new IabException(ResponseCode.BILLING_UNAVAILABLE.getCode(), "Billing service is not connected.");
        }
    }

    /**
     * The first request sends a null token, and each reply's token goes with the next request
     * until it comes back null or empty; e.g. a page of two purchases with a token, then a page of
     * one without, adds three products in two calls.
     */
    private void queryPurchases(PurchaseInventory inventory, String itemType) throws IabException {
        String continuationToken = null;
        try {
            do {
                Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), itemType, continuationToken);
                // A non-OK page aborts the loop; products from earlier pages sit in the inventory,
                // but the caller never receives it because the exception propagates.
                int response = owned.getInt(RESPONSE_CODE);
                if (response != ResponseCode.OK.getCode()) {
                    throw new IabException(response, "Error refreshing inventory (querying owned items).");
                }
                ArrayList<String> purchases = owned.getStringArrayList(PURCHASE_DATA_LIST);
                ArrayList<String> signatures = owned.getStringArrayList(SIGNATURE_LIST);
                // A missing purchase list counts as empty; purchase i pairs with signature i, and
                // a missing signature becomes null instead of failing.
                for (int i = 0; purchases != null && i < purchases.size(); i++) {
                    String signature = signatures != null && i < signatures.size() ? signatures.get(i) : null;
                    // Product parses the JSON and throws JSONException on data that is not an
                    // object, which is reported as BAD_RESPONSE_RECEIVED.
                    inventory.addPurchase(new Product(itemType, purchases.get(i), signature));
                }
                // getString gives null when the reply has no token, which ends the loop.
                continuationToken = owned.getString(CONTINUATION_TOKEN);
            } while (continuationToken != null && continuationToken.length() > 0);
        } catch (RemoteException e) {
            throw new IabException(ResponseCode.REMOTE_EXCEPTION_DURING_INITIALIZATION.getCode(),
                    "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new IabException(ResponseCode.BAD_RESPONSE_RECEIVED.getCode(),
                    "Error parsing JSON response while refreshing inventory.", e);
        }
    }

    /**
     * All SKUs go in one request, copied into the ArrayList that putStringArrayList requires.
     */
    private void querySkuDetails(PurchaseInventory inventory, String itemType, List<String> skus) throws IabException {
        Bundle query = new Bundle();
        query.putStringArrayList(ITEM_ID_LIST, new ArrayList<String>(skus));
        try {
            Bundle details = service.getSkuDetails(API_VERSION, context.getPackageName(), itemType, query);
            int response = details.getInt(RESPONSE_CODE);
            if (response != ResponseCode.OK.getCode()) {
                throw new IabException(response, "Error querying the details of " + skus);
            }
            // Each details string becomes a SkuDetails of the queried type; a missing list adds
            // nothing.
            ArrayList<String> detailsList = details.getStringArrayList(DETAILS_LIST);
            for (int i = 0; detailsList != null && i < detailsList.size(); i++) {
                inventory.addSkuDetails(new SkuDetails(itemType, detailsList.get(i)));
            }
        } catch (RemoteException e) {
            throw new IabException(ResponseCode.REMOTE_EXCEPTION_DURING_INITIALIZATION.getCode(),
                    "Remote exception while querying product details.", e);
        } catch (JSONException e) {
            throw new IabException(ResponseCode.BAD_RESPONSE_RECEIVED.getCode(),
                    "Error parsing the product details.", e);
        }
    }

    /**
     * Called once per setup: at once if binding fails, otherwise when the service connects; not
     * called if dispose runs before the connection.
     */
    public interface SetupListener {
        void onSetupFinished(BillingResult billingResult);
    }

    /**
     * The product is null on every path this class reports through this listener.
     */
    public interface PurchaseListener {
        void onPurchaseFinished(BillingResult billingResult, Product product);
    }

    /**
     * The inventory is null whenever the result comes from a failed query.
     */
    public interface InventoryListener {
        void onQueryInventoryFinished(BillingResult billingResult, Inventory inventory);
    }

    /**
     * Receives the consumed product together with the service's result code.
     */
    public interface ConsumeListener {
        void onConsumeFinished(Product product, BillingResult billingResult);
    }
}
