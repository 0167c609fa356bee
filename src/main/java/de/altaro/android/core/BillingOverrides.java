package de.altaro.android.core;

import java.util.EnumSet;

/**
 * Process-wide billing switches. By default both stores are enabled and forced on, with no pause,
 * no dry run and pending sync on.
 */
public class BillingOverrides {

	private static BillingOverrides instance = null;

	private final EnumSet<OverrideMode> forcedOn;

	private volatile boolean googlePlayEnabled;
	private volatile boolean amazonEnabled;

	private volatile boolean paused;

	private volatile boolean dryRun;

	private volatile boolean pendingSync;

	/**
	 * Requests run on the channel's background tasks; the SDK is called from the main thread.
	 */
	private volatile boolean async = true;

	/**
	 * Set by SdkBridge while one of its calls runs.
	 */
	private volatile boolean busy;

	/**
	 * After a login the device's subscription user is moved to the logged-in account before the
	 * login is reported. A login started from a stored page returns to that page; the redirect to
	 * the IPX success page and operator (handy) payment are off.
	 */
	private volatile boolean finishAfterLogin;
	private volatile boolean moveUserToOcbEnabled = true;
	private volatile boolean redirectEnabled;
	private volatile boolean handyPaymentEnabled;

	private BillingOverrides() {
		super();
		forcedOn = EnumSet.of(
				OverrideMode.GOOGLE_PLAY_FORCED_ON,
				BillingOverrides.OverrideMode.AMAZON_FORCED_ON);

		googlePlayEnabled = true;
		amazonEnabled = true;
		paused = false;
		dryRun = false;
		pendingSync = true;
	}

	/**
	 * Created on the first call. Later calls return the same instance.
	 */
	static BillingOverrides getInstance() {
		if (instance == null) {
			instance = new BillingOverrides();
		}
		return instance;
	}

	/**
	 * Returns the live set that isForcedOn reads, so changes made through it affect later checks.
	 */
	EnumSet<OverrideMode> getForcedOn() {
		return forcedOn;
	}

	public boolean isGooglePlayEnabled() {
		return googlePlayEnabled;
	}

	public void setGooglePlayEnabled(boolean googlePlayEnabled) {
		this.googlePlayEnabled = googlePlayEnabled;
	}

	public boolean isAmazonEnabled() {
		return amazonEnabled;
	}

	public void setAmazonEnabled(boolean amazonEnabled) {
		this.amazonEnabled = amazonEnabled;
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isDryRun() {
		return dryRun;
	}

	public boolean isPendingSync() {
		return pendingSync;
	}

	public boolean isAsync() {
		return async;
	}

	public boolean isBusy() {
		return busy;
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public boolean isFinishAfterLogin() {
		return finishAfterLogin;
	}

	public boolean isMoveUserToOcbEnabled() {
		return moveUserToOcbEnabled;
	}

	public boolean isRedirectEnabled() {
		return redirectEnabled;
	}

	public boolean isHandyPaymentEnabled() {
		return handyPaymentEnabled;
	}

	public enum OverrideMode {
		GOOGLE_PLAY_FORCED_ON,
		GOOGLE_PLAY_FORCED_OFF,
		AMAZON_FORCED_ON,
		AMAZON_FORCED_OFF
	}
}
