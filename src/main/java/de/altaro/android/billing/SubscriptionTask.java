/*
 * Retrying task that validates a subscription with the server. It builds a store-specific URI from
 * the model and sends it synchronously through the ANDROID_SUB form. Result building is inherited
 * from BillingAsyncTask.
 */
package de.altaro.android.billing;

import de.pridevik.LogLevel;
import de.altaro.android.billing.listener.OperationCallback;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.purchase.BillingLogger;
import de.altaro.android.billing.util.RequestUriFactory;
import de.altaro.android.connector.Connector;
import de.altaro.android.parser.UriParser;

public class SubscriptionTask extends RetryTask {

    public SubscriptionTask(final OperationCallback config) {
        super(config);
    }

    public SubscriptionTask(final OperationCallback config, final Store store) {
        super(config, store);
    }

    @Override
    protected RetryTask copyTask() {
        // Retries need a fresh task because an AsyncTask instance can run only once.
        return new SubscriptionTask(config, store);
    }

    @Override
    protected UriParser buildRequestUri(final BillingModel p4sModel, final Store type) {
        // Any store other than GOOGLE_PLAY or AMAZON falls through to null, which the base class
        // turns into code 10.
        switch (type) {
            case GOOGLE_PLAY:
                // The flag is true only when the model's product type is exactly "subs".
                return RequestUriFactory.createAndroidSubscriptionRequest(p4sModel, "subs".equals(p4sModel.getProductType()));
            case AMAZON:
                return RequestUriFactory.createAmazonSubscriptionRequest(p4sModel);
        }
        return null;
    }

    @Override
    protected void executeRequest(final Connector connector, final UriParser uri) {
        BillingLogger.log(LogLevel.DEBUG, "executeRequest Uri: " + uri);
        connector.selectForm("ANDROID_SUB").getSync(uri.buildUrl());
    }
}
