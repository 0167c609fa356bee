/*
 * Reaches the about screen through the drawer and preferences via open(), which waits for the
 * preferences list before tapping its entry. One test logs in and taps the version text. It checks
 * that only the fifth tap offers the session reset, and that confirming it ends the login. The
 * other opens the licences list and follows an entry to the web view screen. It checks the loaded
 * asset URL, and that the asset exists and holds licence text.
 */
package de.eltetro.news.preferences.about_the_app;

import static de.eltetro.news.AppHost.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import de.eltetro.news.AppHost;
import de.eltetro.news.legal.licenses.view.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

/**
 * About the app (the version; five quick taps on it offer to reset the session) and the licences
 * list from the assets with each licence's text, from the preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AboutTheAppTest {

    @Test
    public void theVersionShowsAndFiveQuickTapsOnItOfferToResetTheSession() throws Exception {
        assertTrue(AppHost.login("lesen123").getOnErrorEvents().isEmpty());
        Activity about = open();
        assertTrue(AppHost.settle(root(about), 5_000).contains("2017001260"));

        // After four taps there must be no alert yet, and the fifth brings it up, so the threshold
        // is exactly five taps in immediate succession.
        for (int tap = 1; tap <= 4; tap++) AppHost.click(root(about), "2017001260");
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        AppHost.click(root(about), "2017001260");
        AlertDialog reset = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Abo-Sitzung zurücksetzen", shadowOf(reset).getTitle().toString());

        AppHost.press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppHost.graph().myPassRepository().isLoggedIn());
    }

    @Test
    public void theLicencesListComesFromTheAssetsAndEachOpensItsTextInTheWebViewScreen() throws Exception {
        Activity about = open();
        AppHost.click(root(about), "Lizenzen");
        Activity licences = AppHost.follow(about);
        List<String> shown = AppHost.settle(root(licences), 5_000);
        assertTrue(shown.toString(), shown.contains("Glide"));
        assertTrue(shown.contains("BSD License"));

        AppHost.click(root(licences), "Glide");
        Activity text = AppHost.follow(licences);
        assertTrue(text instanceof WebViewActivity);
        String url = shadowOf(AppHost.find(root(text), WebView.class)).getLastLoadedUrl();
        assertEquals("file:///android_asset/licenses/bsd_2_clause.html", url);
        // The asset-relative part after the prefix is opened from the activity's assets, so a URL
        // naming a missing file fails here with an exception.
        try (InputStream licence = text.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // With the \A delimiter, next() returns the whole stream as one token, so the check
            // covers the full licence text.
            assertTrue(new Scanner(licence, "UTF-8").useDelimiter("\\A").next().contains("Redistribution"));
        }
    }

    private static Activity open() throws Exception {
        Activity main = AppHost.launch();
        AppHost.drawer(main, "Einstellungen");
        Activity preferences = AppHost.follow(main);
        // Settling first makes sure the "Über diese App" entry is listed before it is clicked.
        AppHost.settle(root(preferences), 10_000);
        AppHost.click(root(preferences), "Über diese App");
        return AppHost.follow(preferences);
    }
}
