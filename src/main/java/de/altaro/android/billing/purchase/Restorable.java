package de.altaro.android.billing.purchase;

/**
 * Restoreable mechanizm
 *
 */
public interface Restorable {

	/**
	 * Method restore google play transaction data.
	 */
	void restorePurchases();
}
