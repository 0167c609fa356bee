/*
 * Retrying task that asks the server to restore the given products' transactions. Its request URI
 * is a restore request with the products added to it, and it is sent synchronously through the
 * RESTORE_TRANSACTION form. Success and error events are both interpreted by RestoreResult, so a
 * reply reported as successful can still become a failure when its status is not ok.
 */
package de.altaro.android.billing;

import de.pridevik.LogLevel;
import de.altaro.android.billing.listener.OperationCallback;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.purchase.BillingLogger;
import de.altaro.android.billing.util.BillingResult;
import de.altaro.android.billing.util.Product;
import de.altaro.android.billing.util.RequestUriFactory;
import de.altaro.android.connector.Connector;
import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.parser.UriParser;

import java.util.List;

public class RestoreTask extends RetryTask {

    /**
     * Kept so that copyTask can pass the same products to each retry.
     */
    private List<Product> products;

    public RestoreTask(final OperationCallback config, final List<Product> products) {
        super(config);
        this.products = products;
    }

    public RestoreTask(final OperationCallback config, final Store store, final List<Product> products) {
        super(config, store);
        this.products = products;
    }

    @Override
    protected RetryTask copyTask() {
        // Each retry gets a new task because an AsyncTask instance can run only once.
        return new RestoreTask(config, store, products);
    }

    @Override
    protected UriParser buildRequestUri(final BillingModel p4sModel, final Store type) {
        final UriParser baseUri = RequestUriFactory.createRestoreRequest(p4sModel);
        // Products are added onto the base restore URI built from the model.
        return RequestUriFactory.addRestoredTransactions(products, baseUri);
    }

    @Override
    protected void executeRequest(final Connector connector, final UriParser uri) {
        BillingLogger.log(LogLevel.DEBUG, "executeRequest Uri: " + uri);
        // The form name links this request to RestoreResult.isRestoreSuccess.
        connector.selectForm("RESTORE_TRANSACTION").getSync(uri.buildUrl());
    }

    @Override
    protected BillingResult onSuccessResult(final ConnectorEvent event) {
        return buildRestoreResult(event);
    }

    /**
     * Shares the success path's builder, because the reply's status field, not the connector's
     * success flag, decides the outcome.
     */
    @Override
    protected BillingResult onErrorResult(final ConnectorEvent event) {
        return buildRestoreResult(event);
    }

    /**
     * Status ok gives code 0 with the user id in the message; every other status gives code 9 with
     * the ErrorData text.
     */
    private BillingResult buildRestoreResult(final ConnectorEvent event) {
        final RestoreResult restoreResult = new RestoreResult(event);
        return restoreResult.isStatusOk() ?
                new BillingResult(0,
                        "Restore transaction success in P4S response for user: " + restoreResult.getUserId())
                :
                new BillingResult(
                        9,
                        "Restore transaction failed " + restoreResult.getError()
                );
    }
}
