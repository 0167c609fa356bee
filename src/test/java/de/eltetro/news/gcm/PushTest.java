/*
 * Tests push handling under Robolectric. The app's start is watched through the default shared
 * preferences keys defaultPushEnabled, gcmToken and stateSubscriptionsNeedRefresh, and
 * serverTopics() reads the server's side back over HTTP. A token refresh is forced by clearing the
 * instance_id preferences and calling onTokenRefresh on the listener service. Messages go straight
 * to onMessageReceived on the other listener service, and the pending intent of the resulting
 * notification is inspected and sent. The main screen and reader are then built from its intents.
 */
package de.eltetro.news.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.eltetro.news.AppHost;
import de.eltetro.news.article.view.SwipeArticlesActivity;
import de.eltetro.news.main.view.MainScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Push: the app registers its token and the breaking-news topic at the push server as it
 * starts, subscribes again after a token refresh, and a push message becomes a notification whose
 * tap opens the article over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void startSubscribesBreakingNewsAndTokenRefreshSubscribesAgain() throws Exception {
        // Polls up to 10 s until defaultPushEnabled is written; the stored token must then equal
        // what InstanceID gives for the sender id and scope "GCM".
        assertTrue(AppHost.runUntil(() -> preferences.getStringSet("defaultPushEnabled", null) != null, 10000));
        String token = preferences.getString("gcmToken", null);
        assertEquals(token, com.google.android.gms.iid.InstanceID.getInstance(app).getToken(GcmConfig.Companion.getSenderId(), "GCM"));
        assertTrue(serverTopics(token).contains("breakingnews"));

        // The push service hands out a new token and announces it to the app's listener service.
        app.getSharedPreferences("instance_id", Context.MODE_PRIVATE).edit().clear().commit();
        // With the instance_id preferences cleared, the next token differs, which assertNotEquals
        // below confirms.
        Robolectric.setupService(WeltN24InstanceIDListenerService.class).onTokenRefresh();

        // The flag defaults to true when absent, so the wait ends only once false has been written
        // after the refresh.
        assertTrue(AppHost.runUntil(() -> !preferences.getBoolean("stateSubscriptionsNeedRefresh", true), 10000));
        String newToken = preferences.getString("gcmToken", null);
        assertNotEquals(token, newToken);
        assertTrue(serverTopics(newToken).contains("breakingnews"));
    }

    @Test
    public void pushMessageNotificationOpensTheArticleOverTheMainScreen() throws Exception {
        Bundle data = new Bundle();
        data.putString("id", "171000301");
        data.putString("title", "Leitzins gesenkt");
        // A numeric id and a non-blank title, so this message passes the checks that the drop test
        // exercises.
        Robolectric.setupService(WeltN24GcmListenerService.class).onMessageReceived("/topics/breakingnews", data);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Leitzins gesenkt", shadowOf(shown.get(0)).getContentText());

        // The tap starts the task stack of the pending intent: the main screen, the article over it.
        Intent[] stack = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        // stack[0] is the main screen, and the article's intent follows it in the stack.
        assertEquals(MainScreenActivity.class.getName(), stack[0].getComponent().getClassName());
        shown.get(0).contentIntent.send();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sending may record the main screen's start first, so if the first started activity is
        // not the reader, the next one is taken.
        Intent article = SwipeArticlesActivity.class.getName().equals(started.getComponent().getClassName())
                ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SwipeArticlesActivity.class.getName(), article.getComponent().getClassName());
        // The main screen is built before the reader, matching the stack order.
        Robolectric.buildActivity(MainScreenActivity.class, stack[0]).setup();
        Activity reader = Robolectric.buildActivity(SwipeArticlesActivity.class, article).setup().get();
        String intro = "Sparer bekommen weniger, Kreditnehmer zahlen weniger. Die Folgen im Überblick.";
        // Waits up to 30 s for the article to load and show its intro text.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(reader.getWindow().getDecorView()).contains(intro), 30000));
    }

    @Test
    public void messagesWithoutTitleOrNumericIdAreDropped() {
        WeltN24GcmListenerService service = Robolectric.setupService(WeltN24GcmListenerService.class);
        // A blank title, a non-numeric id and a missing id each test one drop case; a null bundle
        // follows after the loop.
        String[][] messages = {{"171000301", " "}, {"17100030a", "Leitzins"}, {null, "Leitzins"}};
        for (String[] message : messages) {
            Bundle data = new Bundle();
            data.putString("id", message[0]);
            data.putString("title", message[1]);
            service.onMessageReceived("/topics/breakingnews", data);
        }
        service.onMessageReceived("/topics/breakingnews", null);
        // None of the four messages may leave a notification.
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    private static String serverTopics(String token) throws Exception {
        // news.server holds the test server's base URL; the token is URL-encoded for use as a
        // query parameter.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("news.server")
                + "push/subscription?token=" + URLEncoder.encode(token, "UTF-8")).openConnection();
        connection.setRequestProperty("X-Api-Key", "test");
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = new JsonParser().parse(in).getAsJsonObject();
            // Returns the topics array as JSON text, so contains() finds a topic name inside the
            // quoted list.
            return answer.get("topics").toString();
        }
    }
}
