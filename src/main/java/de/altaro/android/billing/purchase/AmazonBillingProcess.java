/*
 * Handles billing for the Amazon store through an AmazonPurchaseClient that calls back into this
 * object. Construction requires a merchant id, a context and loadable Amazon purchasing classes. A
 * purchase goes to the Amazon service, and its request id is mapped to the sku. A prepared model
 * becomes a BillingResponse and runs through a SubscriptionTask; on its result the purchase is
 * marked fulfilled and listeners are told. Restoring uses a separate client that fetches user
 * data.
 */
package de.altaro.android.billing.purchase;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;

import de.pridevik.LogLevel;
import de.altaro.android.billing.BillingHandler;
import de.altaro.android.billing.BillingProcessData;
import de.altaro.android.billing.Store;
import de.altaro.android.billing.SubscriptionTask;
import de.altaro.android.billing.listener.OperationCallback;
import de.altaro.android.billing.listener.PurchaseEvent;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.model.BillingResponse;
import de.altaro.android.billing.util.BillingResult;
import de.altaro.android.billing.util.Product;

import java.lang.ref.WeakReference;
import java.util.List;

public class AmazonBillingProcess extends BillingHandler implements AmazonPurchaseClient.Listener, Restorable {

    private final Context context;
    private AmazonPurchaseClient amazonClient;

    private String merchantId;
    /**
     * Response keyed by the merchant id, created in the constructor and handed out as the default
     * response.
     */
    private BillingResponse purchaseModel;

    /**
     * Held weakly, so the restore client counts as active only while something else keeps it
     * reachable; once it is collected, a new restore may start.
     */
    private WeakReference<AmazonPurchaseClient> restoreClientRef;
    private String userId;

    @Override
    public BillingResponse createDefaultResponse() {
        return purchaseModel;
    }

    AmazonBillingProcess(Context context, String merchantId) {
        super(Store.AMAZON);

        // An empty merchant id or a null context ends in IllegalArgumentException, so a built
        // instance always has both set.
        if(!TextUtils.isEmpty(merchantId) && context != null) {
                boolean sdkAvailable = this.isAmazonSdkAvailable();
                if (!sdkAvailable) {
                    throw new IllegalStateException("Amazon in-app-purchasing-2.0.16.jar was not found, you need to add this library to project.");
                } else {
                    this.amazonClient = new AmazonPurchaseClient(context);
                    this.amazonClient.setCallback(this);

                    this.merchantId = merchantId;
                    this.context = context;

                    this.purchaseModel = new BillingResponse(this.merchantId);
                }
        } else {
            throw new IllegalArgumentException("Invalid data provided for instantiating AmazonBillingProcess");
        }
    }

    /**
     * Probes for the Amazon PurchasingService class by name; a ClassNotFoundException means the
     * library is not on the classpath.
     */
    private static boolean isAmazonSdkAvailable() {
        try {
            Class.forName("com.amazon.device.iap.PurchasingService");
            return true;
        } catch (ClassNotFoundException exception) {
            return false;
        }
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void disconnect() {
        // Rebuilds the cache key from context, merchant id and store, so eviction works only if
        // BillingProcessData equality matches the key the factory stored.
        BillingProcessFactory.getInstance().evictProcess(this.createProcessData());
    }

    @Override
    public void launchPurchaseFlow(Activity activity) {
    }

    @Override
    public void launchRestoreFlow(Activity activity) {
    }

    @Override
    public void purchaseProduct(String sku) {
        BillingLogger.log(LogLevel.DEBUG, "startPurchaseFlow: Starting purchase for product " + sku);
        // The returned request id is paired with the sku so that a later response for that request
        // can be matched to its product.
        String requestId = this.amazonClient.initiatePurchase(sku);
        this.amazonClient.mapReceipt(new Pair(requestId, sku));
    }

    @Override
    public List<Product> getProducts() {
        BillingLogger.log(LogLevel.DEBUG, "getInventoryProducts method called. This method is not supported for this billingProcess, instead use MyPassSdk with querying acquired products");
        // The purchase-updates request is asynchronous, so the returned list is the client's
        // shared list as it stands now, not the result of this request.
        return amazonClient.fetchPurchaseUpdates(false);
    }

    /**
     * Wraps the model under the merchant id and copies its product id and type into the
     * response.
     */
    private BillingResponse buildPurchase(BillingModel billingModel) {

        BillingResponse billingResponse = new BillingResponse(merchantId, billingModel);

        billingResponse.setProductId(billingModel.getProductId());
        billingResponse.setProductType(billingModel.getProductType());

        return billingResponse;
    }

    @Override
    public void onResponse(final BillingResponse response) {
        // The Amazon purchase token of the model serves as the receipt id later passed to
        // notifyFulfillment.
        final String sku = response.getP4sModel().getAmazonPurchaseToken();

        getListenerRegistry().dispatchProduct(model.getProductId(), model);
        // Start is announced before the task runs. When the task reports back, the receipt is
        // marked fulfilled with Amazon, the end is announced with the result, and the purchase is
        // dispatched as restored.
        SubscriptionTask task = new SubscriptionTask(new OperationCallback() {
            @Override
            public void onResult(final BillingResult result) {
                PurchasingService.notifyFulfillment(sku, FulfillmentResult.FULFILLED);

                getListenerRegistry().dispatchError(model.getProductId(), result);
                PurchaseEvent event = new PurchaseEvent(store, response);
                requestBuffer.dispatchRestored(event, result);
            }
        }, Store.AMAZON);

        task.execute(new BillingModel[]{ response.getP4sModel()});
    }

    public BillingProcessData createProcessData() {
        return new BillingProcessData(this.context, this.merchantId, this.getStore());
    }

    @Override
    public void onModelPrepared(BillingModel model) {
        BillingResponse billingResponse = this.buildPurchase(model);
        this.onResponse(billingResponse);
    }

    @Override
    public void setModel(BillingModel model) {
        model.setUserId(userId);

        super.setModel(model);
    }

    @Override
    public void restorePurchases() {
        if(this.context == null) {
            BillingLogger.log(LogLevel.ERROR, "Amazon billing process is destroyed");
            this.requestBuffer.dispatchSucceeded(createPurchaseEvent(), new BillingResult(10, "Amazon billing process is destroyed"));
        } else if(this.isRestoreActive()) {
            BillingLogger.log(LogLevel.WARN, "Restore transaction can be only one");
        } else {
            AmazonPurchaseClient restoreClient = new AmazonPurchaseClient(this.context);
            this.restoreClientRef = new WeakReference(restoreClient);
            restoreClient.setCallback(new AmazonPurchaseClient.Listener() {

            });
            restoreClient.startUserDataFetch();
        }
    }

    private boolean isRestoreActive() {
        return this.restoreClientRef != null && this.restoreClientRef.get() != null;
    }

    private PurchaseEvent createPurchaseEvent() {
        return new PurchaseEvent(Store.AMAZON, new BillingResponse(merchantId, this.model));
    }
}
