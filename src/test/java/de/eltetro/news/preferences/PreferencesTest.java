/*
 * Exercises the preferences screen end to end. Each test reaches it through the drawer via open()
 * and waits with AppHost.settle, which returns the texts shown. It then taps entries by their
 * visible German label and checks the texts, dialogs, started intents or the login state in the
 * app's object graph. Login and subscriber state are set through AppHost, so a test that changes
 * them before looking reopens the screen. The push-topic test also asks the local HTTP server for
 * subscriber counts, to check that each switch reached the server.
 */
package de.eltetro.news.preferences;

import static de.eltetro.news.AppHost.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import de.eltetro.news.AppHost;
import de.eltetro.news.article.view.SwipeArticlesActivity;
import de.eltetro.news.preferences.about_the_app.view.AboutTheAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The preferences screen, opened from the navigation drawer: the account entries by login and
 * subscription state, logout, restoring purchases, resetting the session, the push topic switches,
 * the support mail, the info articles and the about screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PreferencesTest {

    @Test
    public void theAccountEntriesFollowTheLoginAndSubscriptionStateAndLogOutWorks() throws Exception {
        Activity preferences = open();
        List<String> shown = AppHost.settle(root(preferences), 10_000);
        // The whole text dump is the failure message, so a missing entry shows what was listed
        // instead.
        assertTrue(shown.toString(), shown.contains("Anmelden"));
        assertFalse(shown.contains("Abmelden"));
        assertFalse(shown.contains("Abo-Informationen"));

        AppHost.makeSubscriber(); // the account's product is given here, by the test
        assertTrue(AppHost.login("lesen123").getOnErrorEvents().isEmpty());
        // The screen is opened anew after logging in, so its account entries are built from the
        // new login and subscription state.
        preferences = open();
        shown = AppHost.settle(root(preferences), 10_000);
        assertFalse(shown.toString(), shown.contains("Anmelden"));
        assertTrue(shown.contains("Abmelden"));
        assertTrue(shown.contains("Gültig bis 31.12.2099"));
        assertFalse(shown.contains("Abo abschließen"));

        // Logout is checked on the same screen instance. The list must refresh by itself, and the
        // repository must report that no one is logged in.
        AppHost.click(root(preferences), "Abmelden");
        shown = AppHost.settle(root(preferences), 10_000);
        assertTrue(shown.toString(), shown.contains("Anmelden"));
        assertFalse(shown.contains("Abmelden"));
        assertFalse(AppHost.graph().myPassRepository().isLoggedIn());
    }

    @Test
    public void restoringPurchasesAsksShowsProgressAndReportsTheOutcome() throws Exception {
        Activity preferences = open();
        AppHost.settle(root(preferences), 10_000);
        AppHost.click(root(preferences), "Käufe wiederherstellen");
        // The latest alert dialog is the confirmation, and its title repeats the entry's label.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Käufe wiederherstellen", shadowOf(confirm).getTitle().toString());
        // Confirming must open a progress dialog, which has to be gone once the outcome message
        // appears.
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);

        // The store stand-in holds no purchases: the SDK counts an empty restore as done.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(preferences)).contains("Ihre Käufe wurden wiederhergestellt."), 15_000));
        assertFalse(progress.isShowing());
    }

    @Test
    public void resettingTheSessionAsksFirstThenEndsTheLogin() throws Exception {
        assertTrue(AppHost.login("lesen123").getOnErrorEvents().isEmpty());
        Activity preferences = open();
        AppHost.settle(root(preferences), 10_000);
        AppHost.click(root(preferences), "Abo-Sitzung zurücksetzen");
        // Cancelling must leave the login intact; only the second round, which confirms, ends it.
        AppHost.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(AppHost.graph().myPassRepository().isLoggedIn());

        AppHost.click(root(preferences), "Abo-Sitzung zurücksetzen");
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppHost.graph().myPassRepository().isLoggedIn());
    }

    @Test
    public void pushTopicSwitchesSubscribeAndUnsubscribeThroughTheServer() throws Exception {
        Activity preferences = open();
        List<String> shown = AppHost.settle(root(preferences), 10_000);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Eilmeldungen", "Politik", "Sport")));
        // The count is read first so the test holds whatever earlier subscriptions exist; each
        // switch must move it by exactly one.
        long before = subscribers("politik");

        AppHost.click(root(preferences), "Politik");
        // The message only appears after the server answers, so runUntil polls for it instead of
        // checking once.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(preferences)).contains("Benachrichtigungen aktiviert"), 10_000));
        assertEquals(before + 1, subscribers("politik"));
        // the list fetched again after the switch shows each topic once
        assertEquals(1, Collections.frequency(AppHost.settle(root(preferences), 10_000), "Politik"));

        AppHost.click(root(preferences), "Politik");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(preferences)).contains("Benachrichtigungen deaktiviert"), 10_000));
        assertEquals(before, subscribers("politik"));

        // a topic the server no longer offers can't be switched on: its switch turns off again
        AppHost.setData("topics.json", "[{\"id\": \"breakingnews\", \"name\": \"Eilmeldungen\"}, {\"id\": \"sport\", \"name\": \"Sport\"}]");
        // Topics no longer offered are refused by the server. The test waits for the failure
        // message, then for the switch to be unchecked again.
        AppHost.click(root(preferences), "Politik");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(preferences)).contains("Benachrichtigungen konnten nicht aktiviert werden"), 10_000));
        assertTrue(AppHost.runUntil(() -> !switchOf(root(preferences), "Politik").isChecked(), 10_000));
    }

    /** The switch in the row of the entry with that title. */
    private static SwitchCompat switchOf(View root, String title) {
        // The loop climbs from the title's view until its parent is the RecyclerView, so row
        // becomes the whole list item that also holds the switch. The title must therefore be
        // inside the list.
        View row = AppHost.withText(root, title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return AppHost.find(row, SwitchCompat.class);
    }

    @Test
    public void supportMailArticlesAndAboutOpenFromTheirEntries() throws Exception {
        Activity preferences = open();
        AppHost.settle(root(preferences), 10_000);
        AppHost.click(root(preferences), "Support kontaktieren");
        // getNextStartedActivity hands out started intents one at a time in order, so each click's
        // intent is read right after that click.
        Intent mail = shadowOf(preferences).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Support-Anfrage", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        String[] entries = {"Häufige Fragen", "Impressum", "Datenschutzerklärung", "Nutzungsbedingungen"};
        // These are the expected article IDs, index by index with entries. Each must be the first
        // element of the articles extra that the entry's intent carries.
        String[] articles = {"158758829", "158758750", "158759226", "158758854"};
        for (int i = 0; i < entries.length; i++) {
            AppHost.click(root(preferences), entries[i]);
            Intent article = shadowOf(preferences).getNextStartedActivity();
            assertEquals(SwipeArticlesActivity.class.getName(), article.getComponent().getClassName());
            assertEquals(articles[i], article.getStringArrayExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey())[0]);
        }
        AppHost.click(root(preferences), "Häufige Fragen");
        // Unlike the loop above, this click's intent is followed into a real screen, to check that
        // the FAQ article's content loads.
        Activity faq = AppHost.follow(preferences);
        assertTrue(AppHost.settle(root(faq), 10_000).contains("Häufige Fragen zur App"));

        AppHost.click(root(preferences), "Über diese App");
        assertEquals(AboutTheAppActivity.class.getName(), shadowOf(preferences).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each call launches a fresh main screen, picks "Einstellungen" in the drawer and returns the
     * activity that choice starts.
     */
    private static Activity open() throws Exception {
        Activity main = AppHost.launch();
        AppHost.drawer(main, "Einstellungen");
        return AppHost.follow(main);
    }

    /** How many devices the server stand-in has subscribed to the topic. */
    private static long subscribers(String topic) throws Exception {
        // Reads the server's topic list with the API key header and returns the subscribers field
        // of the entry whose id matches. An unknown topic fails the test with the topic as the
        // message.
        HttpURLConnection topics = (HttpURLConnection) new URL(AppHost.startServer() + "push/topics").openConnection();
        topics.setRequestProperty("X-Api-Key", "test");
        for (JsonElement t : new JsonParser().parse(new InputStreamReader(topics.getInputStream(), "UTF-8")).getAsJsonArray()) {
            if (t.getAsJsonObject().get("id").getAsString().equals(topic)) return t.getAsJsonObject().get("subscribers").getAsLong();
        }
        throw new AssertionError(topic);
    }
}
