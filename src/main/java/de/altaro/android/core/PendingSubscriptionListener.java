/*
 * Waits until billing is usable before replaying stored subscriptions. MyPassSdk calls
 * onBillingReady when a handler is registered, and a successful purchase start runs the same
 * check. trySendPending turns on session notifications once every registered handler reports
 * connected and the session is not ready. It then calls sendPendingSubscriptions only if that
 * method earlier set pendingEnabled when it had to defer.
 */
package de.altaro.android.core;

import de.altaro.android.billing.BillingHandler;
import de.altaro.android.billing.Store;
import de.altaro.android.billing.listener.PurchaseEvent;
import de.altaro.android.billing.listener.PurchaseListener;
import de.altaro.android.billing.util.BillingResult;

/**
 * Sends pending subscriptions once all billing processes are ready.
 */
final class PendingSubscriptionListener implements PurchaseListener {

	private final MyPassSdk sdk;
	/**
	 * Set by sendPendingSubscriptions: true when it had to defer, false once it starts replaying.
	 */
	private boolean pendingEnabled;

	PendingSubscriptionListener() {
		sdk = MyPassSdk.getInstance();
		pendingEnabled = false;
	}

	void setPendingEnabled(boolean pendingEnable) {
		this.pendingEnabled = pendingEnable;
	}


	@Override
	public void onPurchaseStarted(PurchaseEvent event, BillingResult billingResult) {
		if (billingResult.isSuccess()) {
			// An Amazon start also asks the Amazon handler for its products before the pending
			// check.
			if (event.getPlatform() == Store.AMAZON) {
				BillingHandler amazon = sdk.getBillingProcess(Store.AMAZON);
				if (amazon != null) {
					amazon.getProducts();
				}
			}
			trySendPending();
		}

	}

	@Override
	public void onPurchaseSucceeded(PurchaseEvent event, BillingResult billingResult) {
	}

	@Override
	public void onPurchaseFailed(PurchaseEvent event, BillingResult billingResult) {
	}

	@Override
	public void onPurchaseRestored(PurchaseEvent event, BillingResult billingResult) {

	}

	void onBillingReady() {
		// Notifications stay off until trySendPending finds every process connected.
		sdk.getSession().setNotificationsEnabled(false);
		trySendPending();
	}

	private void trySendPending() {
		if (!sdk.getSession().isReady() && allProcessesReady()) {
			sdk.getSession().setNotificationsEnabled(true);
			if (pendingEnabled) {
				sdk.sendPendingSubscriptions();
			}
		}
	}

	private boolean allProcessesReady() {
		// Starts as true, so with no registered handlers the check passes; a single disconnected
		// handler makes the result false.
		boolean allProcessesReady = true;
		for (BillingHandler process : MyPassSdk.getInstance()
				.getBillingProcesses().values()) {
			allProcessesReady &= process.isConnected();
		}
		return allProcessesReady;
	}
}
