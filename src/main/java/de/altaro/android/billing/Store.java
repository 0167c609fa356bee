/*
 * Billing stores a request can target, with UNSPECIFIED for none.
 */
package de.altaro.android.billing;

public enum Store {
    /**
     * SubscriptionTask builds no URI for this value, so such requests end with code 10.
     */
    UNSPECIFIED,
    GOOGLE_PLAY,
    AMAZON
}
