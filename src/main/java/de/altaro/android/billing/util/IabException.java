package de.altaro.android.billing.util;

/**
 * Exception thrown when something went wrong with in-app billing. An IabException has an
 * associated BillingResult (an error). To get the error, call {@link #getResult()}.
 */
public class IabException extends Exception {
    private BillingResult mResult;

    /**
     * Creates the exception with no cause.
     */
    public IabException(BillingResult result) {
        this(result, (Exception) null);
    }

    public IabException(int response, final String message) {
        this(new BillingResult(response, message));
    }

    /**
     * The exception message is taken from the result, so result must not be null. A null result
     * throws NullPointerException here.
     */
    public IabException(final BillingResult result, final Exception cause) {
        super(result.getMessage(), cause);
        mResult = result;
    }

    public IabException(int response, final String message, Exception cause) {
        this(new BillingResult(response, message), cause);
    }

    /**
     * Returns the BillingResult representing the error condition of this exception.
     */
    public BillingResult getResult() { return mResult; }
}
