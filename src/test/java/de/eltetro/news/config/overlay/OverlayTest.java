/*
 * Drives remote-config overlays from the main screen. Each test first writes config.json to the
 * test server through config(), then launches the main screen with AppHost.launch(). It then polls
 * the fragment manager through overlay() for an OverlayDialogFragment and reads or clicks texts in
 * its dialog. The version numbers decide between the forced and the recommended update overlay.
 * The overlays array carries campaigns built by campaign(), with dates set relative to the current
 * time, and every test writes its config before any launch that should see it.
 */
package de.eltetro.news.config.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import de.eltetro.news.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Remote config overlays from the server stand-in's config, over the main screen: the forced and
 * the recommended update, and campaigns by target group and dates.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    /**
     * Given as both minimal and recommended version in the campaign test, where the overlay
     * expected is a campaign and no update overlay.
     */
    private static final String APP = "2017001260";

    @Test
    public void aMinimalVersionAboveTheAppsForcesTheUpdateOverlayAndBackLeavesTheApp() throws Exception {
        // Both versions lie far above APP, so the forced overlay appears: it has no "Später"
        // button, and back on the dialog finishes the main screen instead of only closing the
        // overlay.
        config("2099000000", "2099000000", "");
        Activity main = AppHost.launch();
        Dialog overlay = overlay(main);
        List<String> shown = AppHost.texts(overlay.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Update erforderlich"));
        assertFalse(shown.contains("Später"));

        AppHost.click(overlay.getWindow().getDecorView(), "Jetzt aktualisieren");
        // The config's storeUrl is empty, yet the started intent carries a market URL for the
        // package id.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.example.newsapp", store.getDataString());

        overlay.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecommendedVersionShowsOnceADayAndDismissCloses() throws Exception {
        // The minimal version is low enough not to force an update, and the recommended one high
        // enough to suggest it, so the dismissible recommendation shows.
        config("2017001000", "2099000000", "");
        Activity main = AppHost.launch();
        Dialog overlay = overlay(main);
        assertTrue(AppHost.texts(overlay.getWindow().getDecorView()).contains("Neue Version verfügbar"));
        AppHost.click(overlay.getWindow().getDecorView(), "Später");
        assertFalse(overlay.isShowing());

        // A second launch in the same test, with no time advanced, finds no overlay within the 8 s
        // poll; this is how the once-a-day limit is checked here.
        assertEquals(null, overlay(AppHost.launch()));
    }

    @Test
    public void aCampaignShowsToItsTargetGroupWithinItsDates() throws Exception {
        // day is 86 400 000 ms. The campaigns are "soon", which starts tomorrow; "subscribers",
        // which runs now for mypass; and "everyone else", which runs now for inactive.
        long day = 24 * 60 * 60 * 1000L, now = System.currentTimeMillis();
        config(APP, APP, campaign("soon", "inactive", now + day, now + 9 * day)
                + "," + campaign("subscribers", "mypass", now - day, now + day)
                + "," + campaign("everyone else", "inactive", now - day, now + day));
        Activity main = AppHost.launch();
        Dialog overlay = overlay(main);
        // Before login, "everyone else" is expected: "soon" starts a day from now, and
        // "subscribers" targets the mypass group.
        assertTrue(AppHost.texts(overlay.getWindow().getDecorView()).contains("everyone else"));
        AppHost.click(overlay.getWindow().getDecorView(), "Nein, danke");
        assertFalse(overlay.isShowing());
        // shown once
        assertEquals(null, overlay(AppHost.launch()));

        AppHost.makeSubscriber(); // the subscribers' group: the account's product is given here, by the test
        assertTrue(AppHost.login("lesen123").getOnErrorEvents().isEmpty());
        // After the subscriber login the next launch shows the mypass campaign, even though the
        // "everyone else" campaign was dismissed.
        overlay = overlay(AppHost.launch());
        assertTrue(AppHost.texts(overlay.getWindow().getDecorView()).contains("subscribers"));
    }

    private static void config(String minimal, String recommended, String overlays) throws Exception {
        // Version numbers are spliced in as raw JSON numbers, and the store URL and texts are
        // empty. An empty overlays string yields an empty array.
        AppHost.setData("config.json", "{\"versions\": {\"minimalVersion\": " + minimal + ", \"recommendedVersion\": " + recommended
                + ", \"storeUrl\": \"\", \"updateTitle\": \"\", \"updateMessage\": \"\"}, \"overlays\": [" + overlays + "]}");
    }

    private static String campaign(String title, String group, long start, long end) {
        // Formats in UTC with a literal Z, so the string names the same instant; without
        // setTimeZone the local offset would shift both dates.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return "{\"id\": \"" + title + "\", \"display\": \"once\", \"title\": \"" + title + "\", \"description\": \"\", \"buttonText\": \"Ansehen\","
                + " \"dismissText\": \"Nein, danke\", \"footer\": \"\", \"url\": \"https://www.news.example/\", \"imageUrl\": \"\", \"permanent\": false,"
                + " \"appId\": \"com.example.newsapp\", \"targetGroups\": [\"" + group + "\"],"
                + " \"startDate\": \"" + format.format(new Date(start)) + "\", \"endDate\": \"" + format.format(new Date(end)) + "\"}";
    }

    /** The overlay shown over the main screen once its start has settled, or null. */
    private static Dialog overlay(Activity main) throws InterruptedException {
        // A one-element array lets the lambda store its find, since a captured local must be
        // effectively final.
        Fragment[] found = new Fragment[1];
        // Polls for up to 8000 ms, and the last OverlayDialogFragment in the fragment list wins.
        // On timeout found[0] stays null, so null is returned.
        AppHost.runUntil(() -> {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof OverlayDialogFragment) found[0] = f;
            }
            return found[0] != null;
        }, 8_000);
        return found[0] == null ? null : ((OverlayDialogFragment) found[0]).getDialog();
    }
}
