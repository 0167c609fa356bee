/*
 * Routes checkout URLs from the web flow to one of three outcomes: the login page, a store
 * purchase, or the offer page. The store comes from parseStoreType. When that store forces login
 * and there is no user session, the URL is saved in the shared UrlHolder and the pending step is
 * set to OFFER_PAGE on the PageStateTracker, so the checkout can be replayed after login. With an
 * externalStoreId, the matching BillingHandler is prevalidated and asked to buy; without one,
 * openOffer asks SdkBridge for the offer or product page.
 */
package de.altaro.android.webflow.handlers;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import de.pridevik.LogLevel;
import de.altaro.android.billing.BillingHandler;
import de.altaro.android.billing.Store;
import de.altaro.android.billing.model.BillingModel;
import de.altaro.android.core.MyPassSdk;
import de.altaro.android.event.SdkEvent;
import de.altaro.android.events.EventRouter;
import de.altaro.android.events.Requests;
import de.altaro.android.events.TimestampCache;
import de.altaro.android.events.FormStep;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.request.UriUtils;
import de.altaro.android.session.RedirectType;
import de.altaro.android.webview.PageStateTracker;
import de.altaro.android.webview.SdkBridge;
import de.altaro.android.webview.UrlHolder;
import de.altaro.android.webview.UrlInterceptor;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CheckoutHandler implements UrlInterceptor {

    private final UrlHolder urlHolder;
    private final PageStateTracker flowController;

    public CheckoutHandler(PageStateTracker flowController, UrlHolder urlHolder) {
        this.flowController = flowController;
        this.urlHolder = urlHolder;
    }

    @Override
    public boolean canHandle(String url) {
        return url.contains("html/checkout");
    }

    @Override
    public void handle(WebView view, String url) {
        processCheckout(url);
    }

    /**
     * Opens the login page when the store requires a logged in user, starts the
     * store purchase when the url has an externalStoreId, and otherwise opens the offer.
     */
    private void processCheckout(String url) {
        // Parsed before the login check because whether login is forced depends on the store.
        Store store = parseStoreType(url);

        if (MyPassSdk.isForcedOn(store)) {
            SdkLogger.log(LogLevel.DEBUG, "Login it´s mandatory for BillingProcess " + store + ". Opening login page");
            if (!MyPassSdk.getInstance().getSession().isUserSession()) {
                // Saved so that the login success flow can hand this checkout URL back to the
                // interceptors once the user is in.
                urlHolder.setUrl(url);
                flowController.setPendingState(FormStep.OFFER_PAGE);
                // Returns after opening the login page, so no purchase or offer request starts
                // before login.
                SdkBridge.callRegisterUser();
                return;
            }
        }

        String externalStoreId = UriUtils.getQueryParameter2(url, "externalStoreId");
        if (!TextUtils.isEmpty(externalStoreId)) {
            // Sent before the purchase attempt, so the redirect event goes out even when no
            // billing process is found.
            Requests.sendWithTicket(url, RedirectType.OPEN_EXTERNAL_STORE);
            if (!resolveBillingProcess(store, externalStoreId)) {
                SdkLogger.log(LogLevel.WARN, "Could not resolve any billing process from the given URL: " + url);
                reportUnavailableStore(store, externalStoreId);
            }
        } else {
            openOffer(url);
        }
    }

    private boolean resolveBillingProcess(Store store, String externalStoreId) {
        // An UNSPECIFIED store or an empty id skips the lookup, and a store with no registered
        // handler is only logged.
        if (Store.UNSPECIFIED != store && !TextUtils.isEmpty(externalStoreId)) {
            BillingHandler billingHandler = MyPassSdk.getInstance().getBillingProcess(store);
            if (billingHandler != null) {
                setupBillingProcess(billingHandler, externalStoreId);
            } else {
                SdkLogger.log(LogLevel.DEBUG, "Could not resolve any billing process of type " + store + " in the sdk");
            }
        }
        return true;
    }

    /**
     * The url parameter here carries the externalStoreId handed in by resolveBillingProcess, and
     * that value is what purchaseProduct receives.
     */
    private void setupBillingProcess(BillingHandler billingHandler, String url) {
        if (billingHandler == null) {
            SdkLogger.log(LogLevel.ERROR, "Setup billing process. Process is null. Please create an instance.");
            return;
        }

        BillingModel model = EventRouter.createBillingConfig();
        // Any field the handler needs that the model lacks blocks the purchase and becomes an
        // error 17 event listing those fields through Arrays.toString, such as [a, b].
        List<String> missingFields = EventRouter.collectMissingFields(billingHandler, model);

        if (missingFields.isEmpty()) {
            // A second purchase within the 1000 threshold of the last marked BILLING_PROCESS_CLICK
            // is dropped with a log line; the mark is set only after a purchase starts, so skipped
            // calls don't extend the window.
            if (TimestampCache.isOlderThan("BILLING_PROCESS_CLICK", 1000L)) {
                billingHandler.setModel(model);
                billingHandler.purchaseProduct(url);
                TimestampCache.markTime("BILLING_PROCESS_CLICK");
            } else {
                SdkLogger.log(LogLevel.INFO, "daley between two call was to short");
            }
        } else {
            SdkEvent sdkEvent = new SdkEvent();
            sdkEvent.setError(true);
            sdkEvent.setErrorCode(17);
            sdkEvent.setMessage("Sdk detect some problems in prevalidation billing process, missing parameters: " + Arrays.toString(missingFields.toArray()));
            MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(sdkEvent);
        }
    }

    private void openOffer(String url) {
        Map<String, List<String>> params = UriUtils.getQueryParameterMap(url);
        List<String> productIds = params.get("productId");
        String productId = null;
        // Only the first value counts: productId=42&productId=7 gives 42.
        if (productIds != null && productIds.size() >= 1) {
            productId = productIds.get(0);
        }

        // Substring test on the whole URL, passed on to the product page unchanged.
        boolean forceIpxCheckout = url.contains("mypass://checkout/ipx");
        // Without a productId the offer page is opened with the query parameters. With one, that
        // product is requested.
        if (TextUtils.isEmpty(productId)) {
            SdkBridge.callOfferPage(params);
        } else {
            flowController.setPendingState(FormStep.OFFER_PAGE_PRODUCT_SELECTED);
            SdkBridge.callOfferPageProduct(productId, forceIpxCheckout, params);
        }
    }

    /**
     * Picks the error by cause: code 11 for a missing externalStoreId, code 13 for an unsupported
     * or unset store, and one event reaches the SDK listener in every case.
     */
    private void reportUnavailableStore(Store store, String externalStoreId) {
        SdkEvent sdkEvent = new SdkEvent();
        sdkEvent.setError(true);
        if (TextUtils.isEmpty(externalStoreId)) {
            sdkEvent.setErrorCode(11);
            sdkEvent.setMessage("The billing request does not contain the parameter" + "externalStoreId");
            SdkLogger.log(LogLevel.WARN, "The billing request does not contain the parameter" + "externalStoreId");
        } else if (store == Store.UNSPECIFIED) {
            sdkEvent.setErrorCode(13);
            sdkEvent.setMessage("The selected billing process it´s not supported in the sdk.");
            SdkLogger.log(LogLevel.WARN, "The selected billing process it´s not supported in the sdk.");
        } else {
            sdkEvent.setErrorCode(13);
            sdkEvent.setMessage("The selected billing process it´s not setup in the sdk.");
            SdkLogger.log(LogLevel.WARN, "The selected billing process it´s not setup in the sdk.");
        }

        MyPassSdk.getInstance().getSdkListenerExecution().notifySdkEvent(sdkEvent);
    }

    private Store parseStoreType(String url) {
        Uri uri = Uri.parse(url);
        String externalStoreType = uri.getQueryParameter("externalStoreType");
        Store store;
        // An explicit externalStoreType wins; without one the store is inferred from
        // externalStoreId: amazon.gold gives AMAZON, gold_monthly gives GOOGLE_PLAY, and no id
        // gives UNSPECIFIED.
        if (externalStoreType == null || TextUtils.isEmpty(externalStoreType)) {
            String externalStoreId = uri.getQueryParameter("externalStoreId");
            if (TextUtils.isEmpty(externalStoreId)) {
                store = Store.UNSPECIFIED;
            } else if (externalStoreId.contains("amazon")) {
                store = Store.AMAZON;
            } else {
                store = Store.GOOGLE_PLAY;
            }
        } else if (externalStoreType.equalsIgnoreCase(Store.GOOGLE_PLAY.name())) {
            store = Store.GOOGLE_PLAY;
        } else if (externalStoreType.equalsIgnoreCase(Store.AMAZON.name())) {
            store = Store.AMAZON;
        } else {
            store = Store.UNSPECIFIED;
        }

        return store;
    }
}
