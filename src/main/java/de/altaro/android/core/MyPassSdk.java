/*
 * Serves as the SDK's single entry point. init loads the session from the application context, and
 * setupGooglePlay builds a billing handler and wires the pending, sync and app purchase listeners
 * into it. Each call* method wraps one request Action and runs it through executeCallable. Billing
 * requests are kept in the session's JSON by the sync listener and replayed by
 * sendPendingSubscriptions once the session is ready and a handler exists; until then the pending
 * listener is armed to retry. Connector responses come back through onResponse and are routed to
 * EventRouter; init must run first, since the session and context are set only there.
 */
package de.altaro.android.core;

import android.content.Context;

import de.pridevik.LogLevel;
import de.pridevik.Logger;
import de.altaro.android.billing.BillingHandler;
import de.altaro.android.billing.BillingProcessData;
import de.altaro.android.billing.RequestListener;
import de.altaro.android.billing.RetryTask;
import de.altaro.android.billing.Store;
import de.altaro.android.billing.listener.PurchaseListener;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.purchase.BillingProcessFactory;
import de.altaro.android.billing.purchase.Restorable;
import de.altaro.android.connector.Connector;
import de.altaro.android.connector.event.BaseEvent;
import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.connector.event.EventListener;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.event.SdkListenerExecution;
import de.altaro.android.events.EventRouter;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.request2.Action;
import de.altaro.android.request2.CheckProductValidityAction;
import de.altaro.android.request2.EventParamsTask;
import de.altaro.android.request2.InitialSubscriptionAction;
import de.altaro.android.request2.LoginUserAction;
import de.altaro.android.request2.LogoutAction;
import de.altaro.android.request2.MoveToOcbAction;
import de.altaro.android.request2.OfferPageAction;
import de.altaro.android.request2.RegisterDeviceAction;
import de.altaro.android.request2.RegisterUserAction;
import de.altaro.android.request2.RetrieveSsoIdAction;
import de.altaro.android.request2.UserGroupActionsTask;
import de.altaro.android.tracking.EventTracker;
import de.altaro.android.tracking.SystemEvents;
import de.altaro.android.session.Session;
import de.altaro.android.session.SessionValidator2;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK singleton class represents the high level API for the SDK.
 */
public class MyPassSdk implements EventListener {

	/**
	 * Created eagerly when the class loads, so getInstance needs no locking and every caller
	 * shares one object.
	 */
	public final static MyPassSdk INSTANCE = new MyPassSdk();
	private final static String version = "2.8.3";
	/**
	 * Holds one handler per store; the EnumMap iterates in Store declaration order.
	 */
	private final EnumMap<Store, BillingHandler> billingProcesses = new EnumMap<>(
			Store.class);
	/**
	 * App purchase listeners are kept here as well as on each handler, so a handler set up later
	 * still receives listeners added before it.
	 */
	private final Set<PurchaseListener> listeners = new HashSet<PurchaseListener>();
	private RequestListener syncListener;
	/**
	 * Both listeners are created lazily by their getters. pendingListener is non-null only after
	 * setupGooglePlay has called getPendingListener.
	 */
	private PendingSubscriptionListener pendingListener;
	private Context context;
	private Session session;
	private SdkListenerExecution listenerExecution;

	protected MyPassSdk() {
		listenerExecution = new SdkListenerExecution();
	}

	public final static MyPassSdk getInstance() {
		return INSTANCE;
	}

	public static String getVersion() {
		return version;
	}

	/**
	 * @param p4sProcess - p4s process type
	 * @return - true if requested process type is forced on
	 */
	public static boolean isForcedOn(Store p4sProcess) {
		SdkLogger.log(LogLevel.DEBUG, "params {process = [" + p4sProcess + "]}");

		// Only GOOGLE_PLAY and AMAZON are looked up in the override settings, and any other store
		// falls through to true. With the default settings both lookups also return true, because
		// the forced-on set starts with both ON modes unless it is changed.
		switch (p4sProcess) {
			case GOOGLE_PLAY:
				return MyPassSdk
						.getInstance()
						.getSettings()
						.getForcedOn()
						.contains(
								BillingOverrides.OverrideMode.GOOGLE_PLAY_FORCED_ON);
			case AMAZON:
				return MyPassSdk
						.getInstance()
						.getSettings()
						.getForcedOn()
						.contains(
								BillingOverrides.OverrideMode.AMAZON_FORCED_ON);
			default:
				break;
		}
		return true;
	}

	public BillingOverrides getSettings() {
		return BillingOverrides.getInstance();
	}

	public void init(Context context, boolean showDebugMessages,
					 boolean showDebugMessagesForFile) {
		SdkLogger.log(LogLevel.DEBUG, "params {context: valueNotNull="
				+ (context != null) + "}");
		// Nothing is initialised when context is null. Keeping the application context means the
		// SDK holds the application-wide context rather than the caller's.
		if (EventRouter.requireNotNull(context, "context")) {
			this.context = context.getApplicationContext();
			Logger.init(this.context, showDebugMessages,
					showDebugMessagesForFile);
			Logger.setSessionPrefix(getVersion());
			String applicationId = this.context != null ? this.context
					.getApplicationInfo().packageName : null;
			SdkLogger.log(LogLevel.INFO, "start initialisation from application {"
					+ applicationId + "}");

			SdkLogger.log(LogLevel.DEBUG, "Prepare to initialize Sdk.");

			// The session is loaded from storage here, and getSession returns this object until
			// the next init.
			session = Session.load(this.context);
			if (getSession().isRestored()) {
				SdkLogger.log(LogLevel.INFO, getSession().toString());
			}
			// A session that is already ready has notifications turned off;
			// PendingSubscriptionListener.trySendPending is the code that turns them on again.
			if (this.session.isReady()) {
				this.session.setNotificationsEnabled(false);
			}

		}
	}

	/**
	 * this method used for store specific billing process in internal structure
	 *
	 * @param store   - mypass store
	 * @param billing - billing process from factory
	 */
	private void putBillingProcess(Store store, BillingHandler billing) {
		// Registering a handler immediately asks the pending listener to try sending stored
		// subscriptions. setupGooglePlay creates that listener before calling here, and any other
		// caller must do the same.
		billingProcesses.put(store, billing);
		pendingListener.onBillingReady();
	}

	/**
	 * Serializes the session object if the SDK is initialized.
	 */
	public void saveSession() {
		// Does nothing when the SDK is not initialised, so a call before init writes no session.
		if (SessionValidator2.checkSdkInitialized(false)) {
			this.session.save(context);
			SdkLogger.log(LogLevel.INFO, getSession().toString());
		}
	}

	/**
	 * Returns the event object which receives the listener executions
	 *
	 * @return event object of the SDK
	 */
	public SdkListenerExecution getSdkListenerExecution() {
		return listenerExecution;
	}

	public Connector getConnector() {
		Connector connector = Connector.getInstance();
		connector.setContext(context);
		// Each call fetches the shared connector, so this check keeps the SDK from being
		// registered as a listener more than once.
		if (!connector.getListeners().contains(this)) {
			connector.addListener(this);
		}

		return connector;
	}

	/**
	 * Returns the SDK session.
	 */
	public Session getSession() {
		return this.session;
	}

	public BillingHandler getBillingProcess(Store p4sProcess) {
		return billingProcesses.get(p4sProcess);
	}

	/**
	 * Used to setup the Google Play billing process. Before using this method you have to call {@link #init(Context, boolean, boolean)} once
	 *
	 * @param context   the context of the billing process
	 * @param publicKey the public key of the application
	 */
	public void setupGooglePlay(Context context, String publicKey) {
		// Both arguments are checked before any handler is built, and a failure throws instead of
		// logging.
		if (!EventRouter.requireNotNull(context, "Context")) {
			throw new IllegalArgumentException(
					"Cannot setup GooglePlay BillingProcess without a valid Activity. Please provide a non null activity");
		}
		if (!EventRouter.requireNotNull(publicKey, "publicKey")) {
			throw new IllegalArgumentException(
					"Cannot setup GooglePlay BillingProcess without a valid public key. Please provide a non null or empty public key");
		}

		BillingProcessData billingProcessData = new BillingProcessData().setType(Store.GOOGLE_PLAY).setContext(context)
				.setKey(publicKey);
		BillingHandler billing = null;
		try {
			// A factory rejection is reported through EventRouter.showError and leaves no handler
			// registered for Google Play.
			billing = BillingProcessFactory.getInstance().getBillingProcess(
					billingProcessData);
		} catch (final IllegalArgumentException e) {
			EventRouter.showError(e.getMessage(), 1);
			return;
		}

		// The handler is started and receives the pending listener, the sync listener (through
		// addListener, not addRequestListener) and every app listener added so far before it
		// appears in billingProcesses.
		billing.onStart();
		billing.addRequestListener(getPendingListener());
		billing.addListener(getSyncListener());
		for (final PurchaseListener listener : listeners) {
			billing.addRequestListener(listener);
		}
		putBillingProcess(Store.GOOGLE_PLAY, billing);
	}

	private void syncBillingModel(BillingModel p4sModel) {
		// Replays one stored model, with the session's app id taking precedence over the model's
		// user id. For example, a model stored for user A while the session holds B is resent as
		// B. Nothing is sent unless the device is registered and a handler exists for the model's
		// store.
		if (EventRouter.requireNotNull(p4sModel, "p4sModel")
				&& EventRouter.requireNotNull(this.session.getAppId(), "session#P4sUserId")) {
			if (!this.session.getAppId().equals(p4sModel.getUserId())) {
				SdkLogger
						.log(LogLevel.WARN,
								"Mismatch between session and p4smodel. Trying to correct!");
				p4sModel.setUserId(this.session.getAppId());
			}

			if (SessionValidator2.checkDeviceRegistered()) {
				BillingHandler billing = getBillingProcess(p4sModel.getBillingProcessType());
				if (billing == null) {
					SdkLogger.log(LogLevel.WARN,
							"p4sModel was not set Billing Process type "
									+ p4sModel.toString());
					return;
				}
				billing.onModelPrepared(p4sModel);
			}
		}
	}

	public void sendPendingSubscriptions() {
		if (!SessionValidator2.checkSdkInitialized(false)) {
			return;
		}
		// With no stored entries there is nothing to replay, and the pending listener's flag stays
		// as it was.
		if (getSession().getJsonData() == null || getSession().getJsonData().length() == 0) {
			return;
		}
		// If the session is not ready or no handler is registered yet, the pending listener is
		// armed so that its trySendPending calls this method again later.
		if (!getSession().isReady() || this.billingProcesses.isEmpty()) {
			SdkLogger.log(LogLevel.INFO,
					"Call pendingP4sAndroidSubscription need to wait for setup all Billing processes");
			pendingListener.setPendingEnabled(true);
			return;
		}

		// The flag is cleared before the replay, so later readiness callbacks do not rerun this
		// method unless a deferral arms it again.
		pendingListener.setPendingEnabled(false);

		SdkLogger.log(LogLevel.INFO, "Start p4s android subscription pending: "
				+ getSession().getJsonData());
		JSONObject json = getSession().getJsonData();
		Iterator<?> iter = json.keys();

		RetryTask.cancelAllRequests();
		while (iter.hasNext()) {
			String key = iter.next().toString();

			try {
				// The key RestoreTransaction triggers a restore instead of naming a product; every
				// other key maps to a serialized BillingModel. A malformed entry is logged, and
				// the loop continues with the next key.
				if ("RestoreTransaction".equals(key)) {
					restoreTransactions();
				} else {
					syncBillingModel(new BillingModel().fromJson((JSONObject) json
							.get(key)));
				}
			} catch (JSONException e) {
				SdkLogger.logException(LogLevel.ERROR, "Json error", e);
			}
		}
	}

	public void callRegisterDevice() {
		executeCallable(new RegisterDeviceAction(context));
	}

	public void callLoginUser() {
		executeCallable(new LoginUserAction());
	}

	public void callRegisterUser() {
		executeCallable(new RegisterUserAction());
	}

	public void requestSync() {
		SdkLogger.log(LogLevel.DEBUG, "params {}");
		// A sync is a move-to-OCB request with sicAll set to true.
		callMoveToOcb(true);
	}

	public void callMoveToOcb(boolean sicAll) {
		executeCallable(new MoveToOcbAction(sicAll));
	}

	public void requestDataInfo() {
		executeCallable(new EventParamsTask("DATA_INFO", true, false, false));
	}

	public void requestAcquiredProducts() {
		executeCallable(new EventParamsTask("ACQUIRED_PRODUCTS", false, true,
				false));
	}

	public void callCheckProductValidity() {
		executeCallable(new CheckProductValidityAction(context));
	}

	public void callUserGroupActions(String userGroup, String p4sProductId) {
		executeCallable(new UserGroupActionsTask(context)
				.setRequestParameter(userGroup).setActionType(p4sProductId));
	}

	/**
	 * Opens the offer page without parameters.
	 */
	public void callOfferPage() {
		// The cast selects the Map overload; a null map means the offer page opens without
		// parameters.
		callOfferPage((Map<String, List<String>>) null);
	}

	public void callOfferPage(Map<String, List<String>> parameters) {
		executeCallable(new OfferPageAction(parameters, context));
	}

	public void restoreTransactions() {
		// Google Play is preferred, and Amazon is used only when no Google Play handler is
		// registered. Nothing happens when neither is registered or when the device is not
		// registered.
		if (SessionValidator2.checkDeviceRegistered()) {
			BillingHandler billing = getBillingProcess(Store.GOOGLE_PLAY);
			BillingHandler amazon = getBillingProcess(Store.AMAZON);

			if (billing == null) {
				SdkLogger.log(LogLevel.WARN,
						"Google billing process not set to process list");
				if (amazon == null) {
					SdkLogger.log(LogLevel.WARN,
							"Amazon billing process not set to process list");
					return;
				}
				billing = amazon;
			}

			// A handler that is not Restorable is only logged, and no event is raised.
			if (!(billing instanceof Restorable)) {
				SdkLogger
						.log(LogLevel.WARN,
								"Restore transactions supported only in Google Play or Amazon process");
			} else {

				BillingModel p4sModel = EventRouter.createBillingConfig();

				// The restore runs only when the config has no missing fields. Otherwise listeners
				// receive an error event with code 18 whose message lists them, e.g. "[a, b]" for
				// two missing fields.
				List<String> invalidFields = EventRouter.collectMissingFields(billing, p4sModel);
				if (invalidFields.isEmpty()) {
					billing.setModel(p4sModel);
					((Restorable) billing).restorePurchases();
					SystemEvents.restoreTransaction2();
				} else {
					SdkEvent event = new SdkEvent();
					event.setError(true);
					event.setErrorCode(18);
					event.setMessage("Sdk detect some problems in prevalidation billing process, missing parameters: " + Arrays.toString(invalidFields.toArray()));
					listenerExecution.notifySdkEvent(event);
				}
			}

		}
	}

	public void callLogoutUser() {
		executeCallable(new LogoutAction(context));
	}

	public void trackEvent(JSONObject jsonData) {
		// Each call builds a new tracker from the stored context, so track and flush share no
		// tracker object here.
		EventTracker tracker = new EventTracker(context);
		tracker.track(jsonData);
	}

	public void flushEvents() {
		EventTracker tracker = new EventTracker(context);
		tracker.flush();
	}

	public void callInitialSubscription() {
		executeCallable(new InitialSubscriptionAction(context));
	}

	public void callGetSsoId() {
		executeCallable(new RetrieveSsoIdAction());
	}

	/**
	 * Only responses are handled; request and completion callbacks are ignored.
	 */
	@Override
	public void onRequest(BaseEvent event) {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onResponse(ConnectorEvent connectorEvent) {
		SdkLogger.log(LogLevel.DEBUG, "params {connectorEvent = ["
				+ connectorEvent + "]}");
		EventRouter.handleEvent(connectorEvent, connectorEvent.getForm());
	}

	public void addListener(PurchaseListener listener) {
		SdkLogger.log(LogLevel.DEBUG, "params {}");
		// HashSet.add returns false for a duplicate, so a listener already present is not attached
		// to the handlers twice. A null listener is ignored.
		if (listener != null && listeners.add(listener)) {
			for (final BillingHandler billing : billingProcesses.values()) {
				billing.addRequestListener(listener);
			}
		}
	}

	public void removeListener(PurchaseListener listener) {
		// Only a listener that was registered is detached from the handlers.
		if (listener != null && listeners.remove(listener)) {
			for (final BillingHandler billing : billingProcesses.values()) {
				billing.removeRequestListener(listener);
			}
		}
	}

	private PurchaseListener getPendingListener() {
		SdkLogger.log(LogLevel.DEBUG, "params {}");
		if (pendingListener == null) {
			pendingListener = new PendingSubscriptionListener();
		}

		return pendingListener;
	}

	@Override
	public String toString() {
		return "MyPassSdk{" +
				"context=" + context +
				", session=" + session +
				", sdkListenerExecution=" + listenerExecution +
				'}';
	}

	public RequestListener getSyncListener() {
		if (syncListener == null) {
			syncListener = new BillingSyncListener();
		}
		return syncListener;
	}

	public EnumMap<Store, BillingHandler> getBillingProcesses() {
		return billingProcesses;
	}

	private void executeCallable(Action action) {
		// Calls execute directly and only logs its boolean result, so callers of the call* methods
		// get no success value back. A null action is only logged.
		if (action == null) {
			SdkLogger.log(LogLevel.WARN, "call() called with callable = [ null ]");
			return;
		}
		SdkLogger.log(LogLevel.DEBUG, "call() called with callable = ["
				+ action.getClass().getSimpleName() + "]");
		boolean b = action.execute();
		SdkLogger.log(LogLevel.DEBUG, "call() returned " + b);
	}

	public void clearTgt() {
		SdkLogger.log(LogLevel.WARN,
				"clearTgt() called. This should not be called in production application!");
		// clearTgt, clearP4sUserIds and clearRemId call clearUser, logout and reset on the session
		// respectively, and none of them saves the session afterwards.
		this.session.clearUser();
	}

	public void clearP4sUserIds() {
		SdkLogger
				.log(LogLevel.WARN,
						"clearP4SUserIDs() called. This should not be called in production application!");
		this.session.logout();
	}

	public void clearRemId() {
		SdkLogger
				.log(LogLevel.WARN,
						"clearRemId() called. This should not be called in production application!.");
		this.session.reset();
	}
}
