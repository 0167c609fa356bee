/*
 * Drives the login SDK end to end through the repository the app uses, against the local HTTP
 * server that AppHost starts with account data. Login and purchase pages are played by handing
 * their addresses to MypassWebViewClient, as the app's web view would. AppHost.await and runUntil
 * run the main looper until the Rx results arrive or 15 s pass. Before each test's Application,
 * AppHost restores any data file a test changed, so makeSubscriber's product does not carry over.
 */
package de.altaro.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import de.altaro.android.billing.Store;
import de.altaro.android.billing.listener.PurchaseEvent;
import de.altaro.android.billing.util.BillingResult;
import de.altaro.android.session.Session;
import de.eltetro.news.AppHost;
import de.eltetro.news.data.mypass.MypassException;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.mypass.MypassRxManager.PurchaseResponse;
import de.eltetro.news.data.mypass.MypassRxManager.PurchaseState;
import de.eltetro.news.data.mypass.MypassWebViewClient;
import de.eltetro.news.data.mypass.hooks.PurchaseHook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * The login SDK as the app calls it (MypassProductRepository -> MypassRxManager -> MyPassSdk)
 * against the server stand-in; its web pages are driven as the app's web view would drive them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPassSdkTest {

    /**
     * These come from the running app's component, so the test uses the instances the app would
     * wire. JUnit builds a new test object, and so new fields, for each test method.
     */
    private final MypassProductRepository repository = AppHost.graph().myPassRepository();
    private final MyPassSdk sdk = AppHost.graph().myPassSdk();
    private final MypassWebViewClient client = new MypassWebViewClient();
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    @Test
    public void deviceRegistersAndAnAnonymousDeviceHasNoValidProduct() throws Exception {
        // concat subscribes to updateProducts only after loginAndFetch completes, so the product
        // check runs on a registered device. await fails the test if both have not ended within 15
        // s.
        AppHost.await(Observable.concat(repository.loginAndFetch(), repository.updateProducts(true))).assertNoErrors();

        assertTrue(sdk.getSession().isActiveSession());
        assertTrue(repository.getSessionCode().startsWith("p4s-"));
        assertEquals("NO_SUBSCRIPTION", repository.getValidityResponse().getCode());
        assertFalse(repository.hasActiveSubscription());
    }

    @Test
    public void loginKeepsTheSessionAcrossARestartUntilLogout() throws Exception {
        // This must come before login: it edits the server's accounts.json, and the assertions
        // below expect the login to see the added product.
        AppHost.makeSubscriber(); // the account's product is given here, by the test
        assertTrue(AppHost.login("lesen123").getOnErrorEvents().isEmpty());
        assertTrue(repository.isLoggedIn());
        // 4102444799000 ms is the validTo 2099-12-31T23:59:59Z that makeSubscriber writes, so each
        // pair is a product id and its end of validity in epoch milliseconds.
        assertEquals(Collections.singletonList(new Pair<>("premium_monthly", 4102444799000L)), repository.getActiveProducts());

        // Initialising again stands for an app restart; the user session is expected to come back
        // from storage rather than from memory.
        sdk.init(RuntimeEnvironment.getApplication(), false, false);
        assertTrue(sdk.getSession().isUserSession());
        assertTrue(repository.hasActiveSubscription());

        AppHost.await(repository.logout()).assertNoErrors();
        assertFalse(repository.isLoggedIn());
        // Session.load reads the stored session, so this checks that logout cleared storage as
        // well as memory.
        assertFalse(Session.load(RuntimeEnvironment.getApplication()).isUserSession());
        assertFalse(repository.hasActiveSubscription());
    }

    @Test
    public void storePurchaseIsUnpaidAndRestoreRestoresNothing() throws Exception {
        // the shipped account: logged in, but without an active product
        AppHost.login("lesen123");
        // Records hook calls in order: a failed purchase adds refused or paid, and a restore adds
        // its response code.
        List<String> billing = new ArrayList<>();
        sdk.addListener(new PurchaseHook() {
            @Override
            public void onPurchaseFailed(PurchaseEvent event, BillingResult result) {
                billing.add(result.isFailure() ? "refused" : "paid");
            }

            @Override
            public void onPurchaseRestored(PurchaseEvent event, BillingResult result) {
                billing.add("restored " + result.getResponse());
            }
        });
        // The purchase screen hands itself to the store billing while it is shown.
        sdk.getBillingProcess(Store.GOOGLE_PLAY).launchPurchaseFlow(Robolectric.buildActivity(Activity.class).setup().get());

        TestSubscriber<Object> purchase = new TestSubscriber<>();
        repository.observePurchases().subscribe(purchase);
        // The first PurchaseResponse carries the offer page's address. Reporting its start to the
        // client mirrors the web view opening that page, which the checkout link then leaves.
        client.onPageStarted(webView, ((PurchaseResponse) AppHost.first(purchase, PurchaseResponse.class)).getEvent().getUrl(), null);
        client.shouldOverrideUrlLoading(webView, AppHost.startServer() + "mypass/html/checkout?productId=premium_inapp&externalStoreId=premium.monthly");
        // The result is not asserted here; if 15 s pass first, the equality checks below show what
        // did arrive.
        AppHost.runUntil(() -> billing.contains("refused") && !purchase.getOnCompletedEvents().isEmpty(), 15000);
        assertEquals(Arrays.asList("refused"), billing);
        assertFalse(purchase.getOnNextEvents().contains(new PurchaseResponse(PurchaseState.PURCHASE_SUCCESS, false, null)));
        assertEquals(Collections.emptyList(), repository.getActiveProducts());
        assertFalse(repository.hasActiveSubscription());

        AppHost.await(repository.observeSession()).assertNoErrors();
        // Observing the session adds exactly one restore, after the earlier refusal, and it still
        // grants no subscription.
        assertEquals(Arrays.asList("refused", "restored 30"), billing);
        assertFalse(repository.hasActiveSubscription());
    }

    @Test
    public void aPaymentSuccessPageRightAfterTheOfferPageCountsAsAPurchase() throws Exception {
        AppHost.login("lesen123");
        TestSubscriber<Object> purchase = new TestSubscriber<>();
        repository.observePurchases().subscribe(purchase);
        client.onPageStarted(webView, ((PurchaseResponse) AppHost.first(purchase, PurchaseResponse.class)).getEvent().getUrl(), null);
        // The success page must follow the offer page directly; the current timestamp gives it a
        // fresh time.
        client.shouldOverrideUrlLoading(webView, AppHost.startServer() + "mypass/html/success?articleNo=premium_monthly&timestamp=" + System.currentTimeMillis());
        assertTrue(AppHost.runUntil(() -> purchase.getOnNextEvents().contains(new PurchaseResponse(PurchaseState.PURCHASE_SUCCESS, false, null)), 15000));
    }

    @Test
    public void aWrongPasswordAndAnUnreachableServerReachTheSubscriberAsErrors() throws Exception {
        assertTrue(AppHost.login("falsch").getOnErrorEvents().get(0) instanceof MypassException);
        assertFalse(repository.isLoggedIn());

        // Points the SDK at a local port where no server is expected, so the product update fails
        // at the connection.
        sdk.getSession().setServerUrl("http://127.0.0.1:9/p4s/v3/");
        assertTrue(AppHost.await(repository.updateProducts(true)).getOnErrorEvents().get(0) instanceof MypassException);
    }
}
