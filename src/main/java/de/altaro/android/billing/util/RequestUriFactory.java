/*
 * Turns a BillingModel into UriParser request URLs, one each for Android subscriptions, amazon
 * subscriptions and restoring transactions. Each starts from the model's url, adds a fixed path
 * segment and then adds query parameters read from the model's getters. For a restore,
 * createRestoreRequest builds the base request first and addRestoredTransactions then appends the
 * products to that same UriParser, so the two run in that order.
 */
package de.altaro.android.billing.util;

import de.pridevik.LogLevel;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.billing.purchase.BillingLogger;
import de.altaro.android.parser.UriParser;

import java.util.List;

public class RequestUriFactory {

    public static UriParser createAndroidSubscriptionRequest(BillingModel p4sModel_, boolean isSubscription_) {
        final UriParser requestUri = new UriParser(p4sModel_.getUrl(),
                UriParser.StringSet.of(
                        "customerId",
                        "udId",
                        "userId",
                        "signedReceipt",
                        "receiptSignature",
                        "isSubscription"));
        requestUri.addEncodedSegment("androidSubscription/create");
        requestUri.addQueryParam("customerId", p4sModel_.getCustomerId());
        requestUri.addQueryParam("udId", p4sModel_.getUdid());
        requestUri.addQueryParam("userId", p4sModel_.getUserId());
        // The receipt goes out in its Base64 form together with its signature, and the model's
        // JSON receipt is not sent.
        requestUri.addQueryParam("signedReceipt", p4sModel_.getSignedReceiptBase64());
        requestUri.addQueryParam("receiptSignature", p4sModel_.getSignature());
        // Concatenating with an empty string turns the boolean into the text true or false.
        requestUri.addQueryParam("isSubscription", "" + isSubscription_);

        return requestUri;
    }

    public static UriParser createAmazonSubscriptionRequest(BillingModel p4sModel_) {
        final UriParser requestUri = new UriParser(p4sModel_.getUrl(),
                UriParser.StringSet.of(
                        "userId",
                        "customerId",
                        "amazonUserId",
                        "receiptId"));
        requestUri.addEncodedSegment("amazonSubscription/create");
        requestUri.addQueryParam("userId", p4sModel_.getUserId());
        requestUri.addQueryParam("customerId", p4sModel_.getCustomerId());
        requestUri.addQueryParam("amazonUserId", p4sModel_.getAmazonUserId());
        requestUri.addQueryParam("receiptId", p4sModel_.getAmazonPurchaseToken());
        // amazonVer is the constant 2 on every amazon request and does not come from the model.
        requestUri.addQueryParam("amazonVer", "2");

        return requestUri;
    }


    public static UriParser createRestoreRequest(BillingModel p4sModel_) {

        final UriParser requestUri = new UriParser(p4sModel_.getUrl(),
                UriParser.StringSet.of(
                        "BaseUrl",
                        "customerId"));
        requestUri.addEncodedSegment("transaction/restoreAndroid");
        requestUri.addQueryParam("customerId", p4sModel_.getCustomerId());
        requestUri.addQueryParam("udId", p4sModel_.getUdid());
        // userId goes through the IfNotEmpty variant, while customerId and udId are added
        // unconditionally here, so a restore can be sent without a userId.
        requestUri.addQueryParamIfNotEmpty("userId", p4sModel_.getUserId());

        return requestUri;
    }

    // Adds each purchased product as "base64(originalJson):signature" to the transactions parameter.
    public static UriParser addRestoredTransactions(final List<Product> m_productList, UriParser requestUri_) {
        // Modifies requestUri_ in place and also returns it, so a caller can chain it after
        // createRestoreRequest. Products are visited in list order.
        for (final Product pp : m_productList) {
            if (pp != null) {
                // The third argument makes each addition conditional on a purchase state of 0.
                // getBytes encodes the original JSON with the platform default charset before
                // Base64.
                requestUri_.addQueryParamIf("transactions", Base64.encode(pp.getOriginalJson().getBytes()) + ":" + pp.getSignature(), pp.getPurchaseState() == 0);
            } else {
                // A null entry is only logged. It does not stop the loop, and the request is still
                // returned.
                BillingLogger.log(LogLevel.DEBUG, "Restored inventory is empty or was consumed. Buy new content.");
            }
        }

        return requestUri_;
    }


}
