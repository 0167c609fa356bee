package de.eltetro.news.mypass;

import static de.eltetro.news.AppHost.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.eltetro.news.AppHost;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.mypass.login.view.LoginActivity;
import de.eltetro.news.mypass.paywall.PaywallErrorActivity;
import de.eltetro.news.mypass.paywall.PaywallSuccessActivity;
import de.eltetro.news.mypass.purchase.view.PurchaseActivity;
import de.eltetro.news.mypass.register.view.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Login, register and purchase: the SDK's pages load into the screen's web view, the user fills in
 * the stand-in's form there, and the web view hands the answer's address to the SDK. The stand-in's
 * account is used as shipped: it is not a subscriber.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AccountFlowTest {

    @Test
    public void loginFromThePreferencesClosesTheScreenAndTheAppShowsTheLoggedInStateWithoutSubscription() throws Exception {
        Activity main = AppHost.launch();
        AppHost.drawer(main, "Einstellungen");
        Activity preferences = AppHost.follow(main);
        AppHost.settle(root(preferences), 10_000);
        AppHost.click(root(preferences), "Anmelden");
        Activity login = AppHost.follow(preferences);

        submit(login, "email=leser%40news.example&password=lesen123");
        assertTrue(AppHost.runUntil(login::isFinishing, 15_000));

        AppHost.back(preferences);
        List<String> shown = AppHost.settle(root(preferences), 10_000);
        assertTrue(shown.toString(), shown.contains("Sie sind jetzt angemeldet."));
        assertTrue(shown.contains("Abmelden"));
        assertFalse(shown.contains("Anmelden"));
        // logged in, not subscribed: subscribing is offered, there is no "valid until" line
        assertTrue(shown.contains("Abo abschließen"));
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("Gültig bis")));
        assertFalse(shown.contains("Abo-Informationen"));
    }

    @Test
    public void aWrongPasswordLeadsToThePaywallErrorPage() throws Exception {
        Activity main = AppHost.launch();
        LoginActivity.Companion.start(main);
        Activity login = AppHost.follow(main);

        submit(login, "email=leser%40news.example&password=falsch");

        assertTrue(AppHost.runUntil(login::isFinishing, 15_000));
        assertEquals(PaywallErrorActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(repository().isLoggedIn());
    }

    @Test
    public void registeringCreatesTheAccountAndLogsItIn() throws Exception {
        Activity main = AppHost.launch();
        RegisterActivity.Companion.start(main);
        Activity register = AppHost.follow(main);

        submit(register, "firstname=Max&lastname=Neu&email=max.neu%40news.example&password=geheim");

        assertTrue(AppHost.runUntil(register::isFinishing, 15_000));
        assertTrue(repository().isLoggedIn());
    }

    @Test
    public void aPurchaseEndsUnpaidOnThePaywallErrorPage() throws Exception {
        Activity purchase = checkout("eva.kauf");
        submit(purchase, "payment=debit");

        assertTrue(AppHost.runUntil(purchase::isFinishing, 15_000));
        assertEquals(PaywallErrorActivity.class.getName(), shadowOf(purchase).getNextStartedActivity().getComponent().getClassName());
        assertTrue(repository().isLoggedIn());
        assertFalse(repository().hasActiveSubscription());
    }

    @Test
    public void aPurchaseThePaymentConfirmsOpensThePaywallSuccessPage() throws Exception {
        Activity purchase = checkout("paul.zahlt");
        // The payment is confirmed here by the test alone (the stand-in grants none): the web view
        // reaches the page that tells the SDK so.
        WebView view = webView(purchase);
        shadowOf(view).getWebViewClient().onPageStarted(view, url(purchase), null);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                AppHost.startServer() + "mypass/html/success?articleNo=premium_monthly&timestamp=" + System.currentTimeMillis());

        assertTrue(AppHost.runUntil(purchase::isFinishing, 15_000));
        assertEquals(PaywallSuccessActivity.class.getName(), shadowOf(purchase).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the main screen to the checkout of the first offer (sold on the web), registering on the way. */
    private static Activity checkout(String user) throws Exception {
        Activity main = AppHost.launch();
        PurchaseActivity.Companion.start(main);
        Activity purchase = AppHost.follow(main);
        submit(purchase, "");
        assertTrue(AppHost.runUntil(() -> url(purchase).contains("/page/register"), 10_000));
        submit(purchase, "firstname=A&lastname=B&email=" + user + "%40news.example&password=geheim");
        assertTrue(AppHost.runUntil(() -> url(purchase).contains("/page/payment-summary"), 10_000));
        return purchase;
    }

    private static MypassProductRepository repository() {
        return AppHost.graph().myPassRepository();
    }

    private static WebView webView(Activity activity) {
        return AppHost.find(root(activity), WebView.class);
    }

    private static String url(Activity activity) {
        return String.valueOf(shadowOf(webView(activity)).getLastLoadedUrl());
    }

    /**
     * Does what the web view and its user do with the page the SDK loaded: the page starts and
     * finishes, the user sends its first form with the given fields (and the form's hidden ones), and
     * the address the server answers with goes to the SDK's client.
     */
    private static void submit(Activity activity, String fields) throws Exception {
        AppHost.runUntil(() -> shadowOf(webView(activity)).getLastLoadedUrl() != null, 10_000);
        WebView view = webView(activity);
        String url = shadowOf(view).getLastLoadedUrl();
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageStarted(view, url, null);
        client.onPageFinished(view, url);
        String page = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        Matcher form = Pattern.compile("<form method=\"(\\w+)\" action=\"([^\"]*)\">(.*?)</form>").matcher(page);
        assertTrue(page, form.find());
        StringBuilder body = new StringBuilder(fields);
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(form.group(3));
        while (hidden.find()) body.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), "UTF-8"));
        URL action = new URL(new URL(url), form.group(2));
        boolean post = form.group(1).equals("post");
        HttpURLConnection answer = (HttpURLConnection) (post ? action : new URL(action + "?" + body)).openConnection();
        answer.setInstanceFollowRedirects(false);
        if (post) {
            answer.setDoOutput(true);
            try (OutputStream out = answer.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        answer.getResponseCode();
        String next = answer.getHeaderField("Location") != null ? answer.getHeaderField("Location") : answer.getURL().toString();
        if (!client.shouldOverrideUrlLoading(view, next)) view.loadUrl(next);
    }
}
