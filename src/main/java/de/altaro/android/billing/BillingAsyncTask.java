/*
 * Runs one billing request to the server off the main thread and turns its outcome into a
 * BillingResult for the OperationCallback. In the background step, runRequest checks that exactly
 * one model was given. It has the subclass build the request URI, registers this task as a
 * listener on the shared Connector singleton, and has the subclass send the request. onResponse
 * stores the outcome in the result field. After that the listener is removed and the stored result
 * is returned. onPostExecute passes it on through deliverResult, which subclasses can override to
 * change delivery.
 */
package de.altaro.android.billing;

import android.os.AsyncTask;

import de.pridevik.LogLevel;
import de.altaro.android.billing.listener.OperationCallback;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.purchase.BillingLogger;
import de.altaro.android.billing.util.BillingResult;
import de.altaro.android.connector.Connector;
import de.altaro.android.connector.event.BaseEvent;
import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.connector.event.EventListener;
import de.altaro.android.parser.UriParser;

import org.apache.http.message.BasicHeader;

/**
 * Async task that creates the I/O task to execute the web requesting with given {@link de.altaro.android.billing.model.BillingModel} model.
 */
public abstract class BillingAsyncTask extends AsyncTask<BillingModel, BillingResult, BillingResult>
        implements EventListener {

    /**
     * The one-argument constructor sets GOOGLE_PLAY; the request URI itself is built from the
     * model's process type, not from this field.
     */
    protected final Store store;
    protected OperationCallback config;
    /**
     * Set either by buildErrorResult when the request cannot be built, or by onResponse when the
     * connector reports back; still null after the request means no response arrived.
     */
    protected BillingResult result = null;
    /**
     * Set to "SUCCESS" or "ERROR" by onResponse and only read for logging.
     */
    protected String status = null;

    public BillingAsyncTask(final OperationCallback config) {
        this.config = config;
        store = Store.GOOGLE_PLAY;
    }

    public BillingAsyncTask(final OperationCallback config, final Store store) {
        this.config = config;
        this.store = store;
    }

    @Override
    protected BillingResult doInBackground(BillingModel... p4sModels) {
        return runRequest(p4sModels);
    }

    protected BillingResult runRequest(BillingModel... p4sModels) {
        BillingResult result;
        // Zero or several models give code 9 at once, and no request is sent.
        if (p4sModels.length != 1) {
            result = new BillingResult(9,
                    "Setup billing p4s error. P4sModel length must be 1");
        } else {
            final BillingModel p4sModel = p4sModels[0];
            BillingLogger.log(LogLevel.DEBUG, "Start request to P4S");
            // Either stores a code 10 result because the request could not be built, or registers
            // the listener and sends the request.
            buildErrorResult(p4sModel);
            BillingLogger.log(LogLevel.DEBUG, "Current status to P4S: " + status);
            // Covers the case where neither validation nor onResponse stored a result, so the
            // callback never receives null.
            if (this.result == null) {
                this.result = new BillingResult(11,
                        "Android async error occurred.");
            }
            // Unregistered after every single-model run so the shared connector stops delivering
            // events to this finished task.
            Connector.getInstance().removeListener(this);
            result = this.result;
        }
        return result;
    }

    @Override
    protected void onPostExecute(final BillingResult iabResult) {
        // AsyncTask calls this on the main thread, so the callback runs there.
        deliverResult(iabResult);
    }

    protected void deliverResult(final BillingResult iabResult) {
        config.onResult(iabResult);
    }

    @Override
    public void onRequest(final BaseEvent event) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onResponse(final ConnectorEvent event) {
        // The success flag picks which hook builds the result; both hooks may be overridden.
        if (event.isSuccess()) {
            status = "SUCCESS";
            result = onSuccessResult(event);
        } else {
            status = "ERROR";
            result = onErrorResult(event);
        }
        // Runs after either branch, so an overriding onSuccessResult or onErrorResult must not
        // return null.
        result.setHttpStatusCode(event.getStatusCode());
    }

    /**
     * Build the error result based on event data.
     * <p>
     * Could be overridden by subclass for specific error handling.
     */
    protected BillingResult onErrorResult(final ConnectorEvent event) {
        final String errorMessage = event.getErrorMessage();
        // The event's error text is appended to a fixed advice message, which is both logged and
        // returned with code 9.
        final String errorMsg = " P4S subscription failed, consider storing the purchased receipt and trying it later. Error cause: " + errorMessage;
        BillingLogger.log(LogLevel.ERROR, errorMsg);
        return new BillingResult(9, errorMsg);
    }

    /**
     * Build the success result for event data.
     * <p>
     * The purpose of this method to define a strategy in different request types, like restore and purchase.
     */
    protected BillingResult onSuccessResult(final ConnectorEvent event) {
        return new BillingResult(0, "Success in P4S response.");
    }

    /**
     * Code 10 covers three cases: a null model, a URI the subclass could not build (null), and
     * required parameters that are empty or blank, which are listed in the message. Only when all
     * checks pass are the connector set up and the request sent.
     */
    private void buildErrorResult(final BillingModel p4sModel) {
        if (p4sModel == null) {
            result = new BillingResult(10,
                    " P4S request failed, the validation request could not be built due to missing p4sModel");
        } else {
            // Passes the model's billing process type as the store argument, so subclasses switch
            // on the model rather than on this task's store field.
            final UriParser parser = buildRequestUri(p4sModel, p4sModel.getBillingProcessType());
            if (parser == null) {
                result = new BillingResult(10,
                        " P4S request failed, the validation request could not be built");
            } else if (!parser.hasNoMissingParams()) {
                result = new BillingResult(10,
                        " P4S request failed, the validation request could not be built due to missing parameters. "
                                + parser.getMissingParams());
            } else {
                final Connector connector = createConnector(p4sModel);
                executeRequest(connector, parser);
            }
        }
    }

    protected Connector createConnector(BillingModel model) {
        final Connector connector = Connector.getInstance();
        // Registering before the request is sent is what lets onResponse receive the event for it.
        connector.addListener(BillingAsyncTask.this);
        // The header is set on the singleton, so it applies to whatever that connector sends next.
        connector.setDefaultHeaders(new BasicHeader("User-Agent", model.getUserAgent()));
        return connector;
    }

    protected abstract UriParser buildRequestUri(BillingModel p4sModel, Store store);

    protected abstract void executeRequest(final Connector connector, final UriParser parser);
}
