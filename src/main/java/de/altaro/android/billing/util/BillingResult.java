package de.altaro.android.billing.util;

/**
 * Represents the result of an in-app billing operation.
 * A BillingResult encapsulates the response code (an integer) and a message,
 * and provides convenience methods.
 */
public class BillingResult {
    private int response;
    private String message;
    /**
     * Stays 0 unless setHttpStatusCode is called.
     */
    private int httpStatusCode = 0;

    public BillingResult(int response, final String message) {
        this.response = response;
        // A null or whitespace-only message is replaced by the description of the code. Otherwise
        // the description is appended in parentheses after the given message.
        if (message == null || message.trim().length() == 0) {
            this.message = ResponseCode.describe(response);
        } else {
            this.message = message + " (response: " + ResponseCode.describe(response) + ")";
        }
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(final int httpStatusCode_) {
        this.httpStatusCode = httpStatusCode_;
    }

    /**
     * @return A human-readable representation of this BillingResult.
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return True if this BillingResult is a success response, false otherwise.
     */
    public boolean isSuccess() {
        // An empty restore (NO_PURCHASES 31, NO_TRANSACTIONS 30) also counts as success, so
        // callers see no failure when nothing was bought.
        return response == ResponseCode.OK.getCode() || response == ResponseCode.NO_PURCHASES.getCode() || response == ResponseCode.NO_TRANSACTIONS.getCode();
    }

    /**
     * @return True if this BillingResult is a failure response, false otherwise.
     */
    public boolean isFailure() {
        return !isSuccess();
    }

    /**
     * @return The response code of the operation.
     */
    public int getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "IabResult{" +
                "mResponse=" + response +
                ", mMessage='" + message + '\'' +
                ", mHttpStatusCode=" + httpStatusCode +
                '}';
    }
}
