/*
 * Drives Google Play purchases, price lookups and purchase restores through a BillingHelper, and
 * reports outcomes as BillingResult values through requestBuffer and the listener registry.
 * onStart runs the helper setup and records a failure in setupSucceeded. purchaseProduct then
 * looks up the price, sends a start event and launches an in-app or subscription flow on the
 * Activity registered through launchPurchaseFlow. A finished purchase writes its receipt into the
 * response's P4S model, which onModelChanged passes to a SubscriptionTask. restorePurchases uses
 * its own short-lived helper, guarded by a static weak reference, and hands the products to a
 * RestoreTask; disconnect disposes the main helper.
 */
package de.altaro.android.billing.purchase;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import de.pridevik.LogLevel;
import de.altaro.android.billing.BillingHandler;
import de.altaro.android.billing.BillingProcessData;
import de.altaro.android.billing.RestoreTask;
import de.altaro.android.billing.Store;
import de.altaro.android.billing.SubscriptionTask;
import de.altaro.android.billing.listener.OperationCallback;
import de.altaro.android.billing.listener.PurchaseEvent;
import de.altaro.android.billing.listener.PurchaseListener;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.model.BillingResponse;
import de.altaro.android.billing.util.Base64;
import de.altaro.android.billing.util.BillingHelper;
import de.altaro.android.billing.util.BillingResult;
import de.altaro.android.billing.util.IabException;
import de.altaro.android.billing.util.Inventory;
import de.altaro.android.billing.util.Product;
import de.altaro.android.billing.util.SkuDetails;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * GoogleBillingProcess is the adapter for google billing infrastructure.
 */
public class BillingProcess extends BillingHandler implements Restorable {
	/**
	 * Every PurchaseEvent built here and every session descriptor use this store, and getStore
	 * returns it.
	 */
	private static final Store store = Store.GOOGLE_PLAY;
	private Context context;
	/**
	 * Activity that purchase flows launch from. The deprecated constructor or launchPurchaseFlow
	 * sets it, and launchRestoreFlow clears it. Both purchase paths throw IllegalStateException
	 * while it is null.
	 */
	private Activity activity;
	/**
	 * Set to null by disconnect. isRetryEnabled, isValidationRequired and the guards in
	 * purchaseProduct and restorePurchases all test it for null.
	 */
	private BillingHelper helper;
	/**
	 * Response model shared by all flows. It supplies the public key, product id, product type and
	 * consume flag, receives the looked-up price, and holds the P4S model that receipts are
	 * written into.
	 */
	private BillingResponse model2;
	/**
	 * Starts true and is only ever set to false, by a failed setup in onStart. Once it is false,
	 * purchaseProduct refuses to run, and isHistoryEnabled reports it.
	 */
	private boolean setupSucceeded = true;
	/**
	 * Static, so it is shared by every instance. While it points to a live helper,
	 * restorePurchases returns at once, which keeps restores to one at a time across instances.
	 */
	private static WeakReference<BillingHelper> restoreRef = null;

	/**
	 * Only logs the consume outcome, at WARN on failure or DEBUG on success; nothing is dispatched
	 * to listeners.
	 */
	BillingHelper.ConsumeListener consumeListener = new BillingHelper.ConsumeListener() {
		@Override
		public void onConsumeFinished(Product product, BillingResult billingResult) {
			if (billingResult.isFailure()) {
				BillingLogger.log(LogLevel.WARN, "Consuming errors. Purchase: " + product + ", Result: " + billingResult);
			} else {
				BillingLogger.log(LogLevel.DEBUG, "Consuming success. Purchase: "
						+ product + ", Result: " + billingResult);
			}
		}
	};

	BillingHelper.PurchaseListener purchaseListener = new BillingHelper.PurchaseListener() {
		@Override
		public void onPurchaseFinished(BillingResult billingResult, Product product) {
			if (billingResult.isFailure()) {
				BillingLogger.log(LogLevel.WARN, "Error in purchasing: " + billingResult);
				// A failed purchase is reported as a new result with code 6, whose message wraps
				// the original result text.
				requestBuffer.dispatchFailed(
						createEvent(),
						new BillingResult(6, "Error in purchasing: " + billingResult));
			} else {
				requestBuffer.dispatchFailed(createEvent(), billingResult);
				BillingLogger.log(LogLevel.DEBUG, "In app billing successfully finished.");
				BillingLogger.log(LogLevel.DEBUG, "Billing JSON: " + product.getOriginalJson());
				BillingLogger.log(LogLevel.DEBUG, "Billing signature: " + product.getSignature());
				if (model2 == null) {
					BillingLogger.log(LogLevel.DEBUG, "Billing model is not used to store in P4S: " + product.getSignature());
				} else {
					// Base64-encodes the raw receipt JSON bytes, which getBytes produces in the
					// platform default charset. It then stores the JSON, the Base64 form, the
					// signature and the response's product type on the P4S model before
					// onModelChanged passes it on. A null model2 skips this and only logs.
					String json64 = Base64.encode(product.getOriginalJson().getBytes());
					model2.getP4sModel().setSignedReceiptJson(product.getOriginalJson());
					model2.getP4sModel().setSignedReceiptBase64(json64);
					model2.getP4sModel().setSignature(product.getSignature());
					model2.getP4sModel().setProductType(model2.getProductType());
					BillingLogger.log(LogLevel.DEBUG, "JSON encode to Base64: " + json64);
					BillingLogger.log(LogLevel.DEBUG, "Prepare to send request to P4S.");
					onModelChanged(model2.getP4sModel());
				}
			}
		}
	};

	/**
	 * On success, looks up the purchase for model2's product id and, when the model marks the
	 * product as consumable, consumes it asynchronously with consumeListener. An absent purchase
	 * only logs. On failure, code 40 goes out through dispatchSucceeded.
	 */
	BillingHelper.InventoryListener inventoryListener = new BillingHelper.InventoryListener() {
		@Override
		public void onQueryInventoryFinished(BillingResult billingResult, Inventory inventory) {
			if (billingResult.isFailure()) {
				requestBuffer.dispatchSucceeded(
						createEvent(),
						new BillingResult(40,
								"Restored inventory does not exist pls check your google account: " + billingResult));
				BillingLogger.log(LogLevel.ERROR,
						"Restored inventory does not exist pls check your google account: " + billingResult);
			} else {
				BillingLogger.log(LogLevel.DEBUG, "Success inventory call. " + billingResult);
				Product purchase = inventory.getPurchase(model2.getProductId());
				if (purchase != null) {
					String json64 = Base64.encode(purchase.getOriginalJson().getBytes());
					BillingLogger.log(LogLevel.DEBUG, "Current purchase inventory: " + purchase.getOriginalJson());
					BillingLogger.log(LogLevel.DEBUG, "Json as Base64 code: " + json64);
					if (model2.isProductConsume()) {
						helper.consumeAsync(purchase, consumeListener);
					}
				} else {
					BillingLogger.log(LogLevel.DEBUG, "Inventory is empty or was consumed. Buy new content.");
				}
			}
		}
	};

	/**
	 * Public constructor
	 * 
	 * @param ctx
	 *            - context, typically the activity that started the object
	 * @param model
	 *            p4s access through model.
	 */
	@Deprecated
	public BillingProcess(Activity ctx, BillingResponse model) {
		// The activity serves as both the context and the purchase activity, so flows can launch
		// without a call to launchPurchaseFlow. The public key is logged before the check, so a
		// null model throws NullPointerException. A null context or an empty key throws
		// IllegalArgumentException.
		super(Store.GOOGLE_PLAY);
		context = ctx;
		activity = ctx;
		model2 = model;
		BillingLogger.log(LogLevel.DEBUG, "PublicKey: " + model.getPublicKey());
		if ((context == null) || TextUtils.isEmpty(model.getPublicKey()))
			throw new IllegalArgumentException("Invalid data provided for instantiating GoogleBillingProcess");
		helper = new BillingHelper(context, model.getPublicKey());
	}

	/**
	 * Public constructor
	 * 
	 * @param context
	 *            - context used to create the billing helper
	 * @param model
	 *            p4s access through model.
	 */
	public BillingProcess(Context context, BillingResponse model) {
		// Leaves activity null, so an activity must be registered with launchPurchaseFlow before a
		// purchase can launch. Validation is the same as in the other constructor.
		super(Store.GOOGLE_PLAY);
		this.context = context;
		model2 = model;
		BillingLogger.log(LogLevel.DEBUG, "PublicKey: " + model.getPublicKey());
		if ((context == null) || TextUtils.isEmpty(model.getPublicKey()))
			throw new IllegalArgumentException("Invalid data provided for instantiating GoogleBillingProcess");
		helper = new BillingHelper(context, model.getPublicKey());
	}

	/**
	 * @param items
	 *            - inventory of purchase events
	 * @return number of items, that were purchased by user.
	 */
	public static int countPurchased(List<Product> items) {
		// Counts items whose purchase state is 0; for states [0, 1, 0] the result is 2. A null
		// list throws NullPointerException in the loop.
		int res = 0;
		for (Product item : items) {
			if (item.getPurchaseState() == 0)
				res++;
		}
		return res;
	}

	/**
	 * Creates the session descriptor for this process.
	 */
	public BillingProcessData createSession() {
		// Builds a new descriptor on every call from the context, model2's public key and the
		// Google Play store.
		return new BillingProcessData(context, model2.getPublicKey(), store);
	}

	/**
	 * Starts the billing helper setup and reports its result to the listeners.
	 */
	@Override
	public void onStart() {
		// Setup finishes asynchronously. A failure is reported with code 10 and clears
		// setupSucceeded, while a success forwards the helper's own result unchanged; both go
		// through dispatchStarted.
		helper.startSetup(new BillingHelper.SetupListener() {
			@Override
			public void onSetupFinished(BillingResult billingResult) {
				if (!billingResult.isSuccess()) {
					BillingLogger.log(LogLevel.WARN,
							"Issues in app billing settings, check if gmail does exist: " + billingResult);
					requestBuffer.dispatchStarted(
							createEvent(),
							new BillingResult(10,
									"Issues in app billing settings, check if gmail does exist: " + billingResult));
					setupSucceeded = false;
				} else {
					requestBuffer.dispatchStarted(createEvent(), billingResult);
					BillingLogger.log(LogLevel.DEBUG, "Billing setup successfully.");
				}
			}
		});
	}

	/**
	 * Queries the inventory for a one-element SKU list and, when details for the id come back,
	 * copies their price string into model2. queryInventory returns its result directly, so the
	 * caller waits for it. An IabException is logged, and the price is left as it was.
	 */
	@Override
	public void onProductId(String productId) {
		List<String> skuList = new ArrayList<String>();
		skuList.add(productId);
		try {
			Inventory insertInventory = helper.queryInventory(true, skuList);
			if (insertInventory != null) {
				if (insertInventory.getSkuDetails(productId) != null) {
					SkuDetails details = insertInventory.getSkuDetails(productId);
					String skuId = details.getPrice();
					model2.setPrice(skuId);
				}
			}
		} catch (IabException exception) {
			BillingLogger.log(LogLevel.ERROR, "Inventory issue, please check productId", exception);
		}
	}

	/**
	 * Queries with an empty SKU list and returns every purchase in the inventory. A null inventory
	 * or an IabException yields a new empty list instead of null.
	 */
	@Override
	public List<Product> getProducts() {
		List<String> skuList = new ArrayList<String>();
		try {
			Inventory insertInventory = helper.queryInventory(true, skuList);
			if (insertInventory != null) {
				BillingLogger.log(LogLevel.DEBUG, "Products: " + insertInventory.getAllPurchases());
				return insertInventory.getAllPurchases();
			}
		} catch (IabException exception) {
			BillingLogger.log(LogLevel.ERROR, "Inventory issue.", exception);
		}
		return new ArrayList<Product>();
	}

	/**
	 * Checks run in order. After disconnect (helper null), code 10 is dispatched and the method
	 * stops. Then a failed setup, missing helper subscription support or a missing P4S model stops
	 * it with code 3 when a P4S model exists, and otherwise with code 10 and the setupP4s message.
	 * Example: setup succeeded and subscriptions are supported, but no P4S model is set, so
	 * isSubscriptionSupported is false and code 10 is sent.
	 */
	@Override
	public void purchaseProduct(String productId) {
		if (isRetryEnabled()) {
			BillingLogger.log(LogLevel.ERROR,
					"Process cannot be called, service is destroyed. Unbind process only in <onDestroy>.");
			requestBuffer.dispatchSucceeded(
					createEvent(),
					new BillingResult(10,
							"Process cannot be called, service is destroyed. Unbind process only in <onDestroy>."));

			return;
		}

		if (!setupSucceeded || !helper.subscriptionsSupported() || !isSubscriptionSupported()) {
			BillingLogger.log(LogLevel.ERROR,
					"Setup error. Check: Email, Google Play > 3.10, PublicKey is correct, apk device version is equals to Google Play version");
			requestBuffer.dispatchSucceeded(
					new PurchaseEvent(this, store),
					new BillingResult(isSubscriptionSupported() ? 3 : 10,
							isSubscriptionSupported() ? "Setup error. Check: Email, Google Play > 3.10, PublicKey is correct, apk device version is equals to Google Play version"
									: "Please call <getBillingProcess.setupP4s> before call google checkout."));
			return;
		}

		BillingLogger.log(LogLevel.INFO, "startPurchaseFlow start with product id: " + productId + " and p4sModel: "
				+ model2.getP4sModel());

		// The price lookup runs and the product id is stored before the code-0 start event goes
		// out, so model2 already holds both when it is dispatched. "inapp".equals sends a null or
		// any other type to the subscription path. The event precedes the activity check, so an
		// IllegalStateException can follow it.
		onProductId(productId);
		model2.setProductId(productId);
		requestBuffer.dispatchSucceeded(new PurchaseEvent(this, store), new BillingResult(0,
				"Setup successfully. Purchase started."));
		if ("inapp".equals(model2.getProductType())) {
			startInAppPurchase(productId);
		} else {
			startSubscription(productId);
		}
	}

	private void startSubscription(final String productId) {
		// Launches with item type "subs", request code 10001 and an empty extra string, and
		// purchaseListener receives the outcome. Without a registered activity it throws instead
		// of dispatching a result.
		if (!helper.subscriptionsSupported()) {
			BillingLogger.log(LogLevel.WARN, "Subscriptions not supported on your device.");
			requestBuffer.dispatchSucceeded(createEvent(), new BillingResult(10,
					"Subscriptions not supported on your device."));
		} else {
			if (activity != null) {
				BillingLogger.log(LogLevel.DEBUG, "Subscription started with productID: " + productId);
				helper.launchPurchaseFlow(activity, productId, "subs", 10001, purchaseListener,
						"");
			} else {
				throw new IllegalStateException(
						"Activity in BillingProcess cannot be null during the purchase. Use BillingProcess#onStart and BillingProcess#onStop methods to register/deregister Activity properly.");
			}
		}
	}

	@Override
	public void onModelChanged(BillingModel model) {
		// Dispatches the model under the current product id first, then runs a SubscriptionTask
		// with it. The task's result is passed to both dispatchError on the registry and
		// dispatchRestored on requestBuffer.
		getListenerRegistry().dispatchProduct(model2.getProductId(), model);
		SubscriptionTask subscriptionTask = new SubscriptionTask(new OperationCallback() {
			@Override
			public void onResult(BillingResult billingResult) {
				getListenerRegistry().dispatchError(model2.getProductId(), billingResult);
				requestBuffer.dispatchRestored(createEvent(), billingResult);
			}
		});
		subscriptionTask.execute(model);
	}

	private void startInAppPurchase(final String productId) {
		BillingLogger.log(LogLevel.DEBUG, "Start purchase with ProductID: " + productId);
		if (activity != null) {
			// Uses the same request code 10001 and empty extra string as the subscription flow,
			// but passes no item type.
			helper.launchPurchaseFlow(activity, productId, 10001, purchaseListener, "");
		} else {
			throw new IllegalStateException(
					"Activity in BillingProcess cannot be null during the purchase. Use BillingProcess#onStart and BillingProcess#onStop methods to register/deregister Activity properly.");
		}
	}

	@Deprecated
	@Override
	public void disconnect() {
		// Disposes and drops the helper, then evicts this process from the factory using a freshly
		// built session descriptor. Afterwards isRetryEnabled is true and isConnected is false, so
		// purchase and restore calls are refused with code 10.
		if (helper != null) {
			BillingLogger.log(LogLevel.DEBUG, "Destroy purchase flow helper.");
			helper.dispose();
		}
		helper = null;
		BillingProcessFactory.getInstance().evictProcess(createSession());
	}

	@Override
	public synchronized void launchPurchaseFlow(Activity activity) {
		// Registers the activity that later purchase flows launch from.
		this.activity = activity;
	}

	@Override
	public synchronized void launchRestoreFlow(Activity activity) {
		// Clears the activity only when it is the same instance that was registered, so
		// deregistering an older activity leaves a newer one in place.
		if (this.activity == activity) {
			this.activity = null;
		}
	}

	@Override
	public BillingResponse createDefaultResponse() {
		return model2;
	}

	@Override
	public boolean isConnected() {
		// Same as isValidationRequired: true only while the helper exists and reports subscription
		// support.
		return isValidationRequired();
	}

	@Override
	public boolean isRetryEnabled() {
		// True once disconnect has nulled the helper.
		return helper == null;
	}

	@Override
	public boolean isHistoryEnabled() {
		return setupSucceeded;
	}

	@Override
	public boolean isSubscriptionSupported() {
		// True once a P4S model is set, for example by setModel.
		return model2.getP4sModel() != null;
	}

	@Override
	public boolean isValidationRequired() {
		return helper != null && helper.subscriptionsSupported();
	}

	@Override
	public void addRequestListener(PurchaseListener listener) {
		requestBuffer.addListener(listener);
	}

	@Override
	public void removeRequestListener(PurchaseListener listener) {
		requestBuffer.removeListener(listener);
	}

	private PurchaseEvent createEvent() {
		return new PurchaseEvent(this, store);
	}

	@Override
	public Store getStore() {
		return store;
	}

	@Override
	public void setModel(BillingModel model) {
		super.setModel(model);
		// Stores a new BillingModel built from the given one as model2's P4S model, which makes
		// isSubscriptionSupported return true.
		model2.setP4sModel(new BillingModel(model));
	}

	@Override
	public void onModelPrepared(BillingModel model) {
		onModelChanged(model);
	}

	private void clearRestoreRef() {
		// Clears only the referent; restoreRef itself stays non-null, and hasRestoreInProgress
		// treats that as idle.
		if (hasRestoreInProgress()) {
			restoreRef.clear();
		}
	}

	private boolean hasRestoreInProgress() {
		// A restore counts as in progress only while the reference still points to a helper.
		return restoreRef != null && restoreRef.get() != null;
	}

	/**
	 * It restores transactions from Google Play for user and sends the
	 * purchased ones to P4S. Only one restore may run at a time.
	 */
	@Override
	public void restorePurchases() {
		// A missing context also refuses the restore, with the same code 10 as a disconnected
		// process.
		if (isRetryEnabled() || context == null) {
			BillingLogger.log(LogLevel.ERROR,
					"Process cannot be called, service is destroyed. Unbind process only in <onDestroy>.");
			requestBuffer.dispatchSucceeded(
					createEvent(),
					new BillingResult(10,
							"Process cannot be called, service is destroyed. Unbind process only in <onDestroy>."));
			return;
		}

		// A second call while a restore runs only logs a warning; no result is dispatched.
		if (hasRestoreInProgress()) {
			BillingLogger.log(LogLevel.WARN, "Restore transaction can be only one");
			return;
		}

		// Uses its own helper and setup rather than the main one, so restoring does not depend on
		// onStart. The weak reference to this helper marks the restore as running.
		final BillingHelper restoreHelper = new BillingHelper(context, model2.getPublicKey());
		restoreRef = new WeakReference<BillingHelper>(restoreHelper);

		restoreHelper.startSetup(new BillingHelper.SetupListener() {
			@Override
			public void onSetupFinished(BillingResult billingResult) {
				if (billingResult.isSuccess()) {
					restoreInventory(restoreHelper);
				} else {
					// On setup failure the helper is disposed and the mark cleared before code 40
					// is dispatched, so a new restore can start.
					restoreHelper.dispose();
					clearRestoreRef();
					BillingLogger.log(LogLevel.ERROR,
							"Restored inventory does not exist pls check your google account: " + billingResult);
					requestBuffer.dispatchRestored(
							createEvent(),
							new BillingResult(40,
									"Restored inventory does not exist pls check your google account: " + billingResult));
				}
			}
		});
	}

	private void restoreInventory(final BillingHelper restoreHelper) {
		restoreHelper.queryInventoryAsync(new BillingHelper.InventoryListener() {
			@Override
			public void onQueryInventoryFinished(BillingResult billingResult, Inventory inventory) {
				// The helper is disposed as soon as the query answers, before the result is
				// examined.
				restoreHelper.dispose();
				createEvent().getPurchase().setProductType("RestoreTransaction");

				List<Product> products = extractPurchases(billingResult, inventory);
				// A null list means extractPurchases has already dispatched a result, so only the
				// in-progress mark is cleared here.
				if (products == null) {
					clearRestoreRef();
				} else {
					restoreProducts(billingResult, products);
				}
			}

			private void restoreProducts(BillingResult billingResult, List<Product> products) {
				BillingLogger.log(LogLevel.DEBUG, "Success restored inventory call from Google Play. "
						+ billingResult);

				// Listeners get the P4S model under the id "RestoreTransaction" before the task
				// runs. The task result goes to dispatchError and dispatchRestored, and only then
				// is the restore mark cleared.
				getListenerRegistry().dispatchProduct("RestoreTransaction", model2.getP4sModel());

				RestoreTask restoreTask = new RestoreTask(new OperationCallback() {
					@Override
					public void onResult(BillingResult billingResult) {
						getListenerRegistry().dispatchError("RestoreTransaction", billingResult);
						BillingLogger.log(LogLevel.DEBUG,
								"Success restored inventory call from Google Play. " + billingResult.getMessage() + " "
										+ billingResult.toString());
						requestBuffer.dispatchRestored(createEvent(), billingResult);
						clearRestoreRef();
					}
				}, products);
				restoreTask.execute(model2.getP4sModel());
			}

			private List<Product> extractPurchases(BillingResult billingResult, Inventory inventory) {
				List<Product> products;

				// Returns null after dispatching code 40 on a failed query, code 30 when there are
				// no purchases, or code 31 when none has purchase state 0. Otherwise it returns
				// the whole list, including entries that are not purchased. Example: states [0, 1]
				// give a count of 1, so both products go to the RestoreTask, while states [1, 1]
				// give code 31.
				if (billingResult.isFailure()) {
					BillingLogger.log(LogLevel.ERROR,
							"Restored inventory does not exist pls check your google account: " + billingResult);
					requestBuffer.dispatchRestored(
							createEvent(),
							new BillingResult(40,
									"Restored inventory does not exist pls check your google account: " + billingResult));
					return null;
				} else {
					products = inventory.getAllPurchases();

					if (products == null || products.isEmpty()) {
						BillingLogger.log(LogLevel.INFO,
								"No transactions to restore from Google Play.");
						requestBuffer.dispatchRestored(
								createEvent(),
								new BillingResult(
										30,
										"No transactions to restore from Google Play."));
						return null;
					} else if (countPurchased(products) < 1) {
						BillingLogger.log(LogLevel.INFO,
								"No purchased transactions to restore from Google Play.");
						requestBuffer.dispatchRestored(
								createEvent(),
								new BillingResult(
										31,
										"No purchased transactions to restore from Google Play."));
						return null;
					}
				}
				return products;
			}
		});
	}

}
