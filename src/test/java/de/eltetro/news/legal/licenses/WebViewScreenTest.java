/*
 * Drives the web view screen through a failed load and a retry. It opens the screen from the
 * launched main activity with the URL extra and fakes a host-lookup error through the screen's own
 * WebViewClient. It then waits for "Keine Verbindung", taps "Erneut versuchen" and checks that the
 * page loads once more. A chrome client added by the test counts the loads.
 */
package de.eltetro.news.legal.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.eltetro.news.AppHost;
import de.eltetro.news.legal.licenses.view.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The web view screen: a page that fails shows the error widget; retry loads it again.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewScreenTest {

    @Test
    public void aFailedPageShowsTheErrorWidgetAndRetryLoadsItAgain() throws Exception {
        // The URL points at the local server that AppHost starts, so the first load targets a page
        // that really exists.
        String url = AppHost.startServer() + "weather/";
        Activity main = AppHost.launch();
        // as ContentNavigator.openLink builds it
        main.startActivity(new Intent(main, WebViewActivity.class).putExtra(WebViewActivity.URL_EXTRA, url));
        Activity screen = AppHost.follow(main);
        View root = screen.getWindow().getDecorView();
        WebView web = AppHost.find(root, WebView.class);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertFalse(AppHost.texts(root).contains("Keine Verbindung"));

        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calling the screen's client directly is the only way the error arises here; nothing in
        // the run fails on its own.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "host not found", url);
        AppHost.runUntil(() -> AppHost.texts(root).contains("Keine Verbindung"), 2_000);
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("Keine Verbindung"));
        // On the error the screen loads empty data into the web view, so the failed page's content
        // is replaced.
        assertEquals("", shadowOf(web).getLastLoadData().data);

        // from here on, pages that load succeed (the screen sets no chrome client: it only counts loads)
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        List<String> loads = new ArrayList<>();
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only a load that reaches full progress is recorded, so the list ends up holding
                // exactly one entry per finished page load.
                if (progress == 100) loads.add(view.getUrl());
            }
        });
        AppHost.click(root, "Erneut versuchen");
        AppHost.runUntil(() -> !AppHost.texts(root).contains("Keine Verbindung"), 2_000);
        assertFalse(AppHost.texts(root).contains("Keine Verbindung"));
        assertEquals(Collections.singletonList(url), loads);
    }
}
