/*
 * Drives the app under Robolectric and checks what reached the tracking libraries: Tealium's
 * tracked views, IOLSession's sent events, Adjust's tracked events and logcat lines tagged
 * "Adjust". Those lists may already hold entries when a test starts, so a test notes a list's size
 * before acting and reads from that index on, or reads the last entry.
 */
package de.eltetro.news.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.tealium.library.Tealium;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.BaseContext;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.preferences.view.ApplicationPreferencesActivity;

import de.infonline.lib.IOLSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Tracking: page views with the user status reach the Tealium and INFOnline stand-ins,
 * activity resume and pause and the subscription events reach Adjust, the opt-out in the settings stops the trackers.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    private final Tealium tealium = Tealium.getInstance("main");

    @Test
    public void pageViewsWithUserStatusReachTheTrackers() throws Exception {
        // Sizes taken before the launch make index before the first view and the first event that
        // the launch adds.
        int before = tealium.getTrackedViews().size();
        int sentBefore = IOLSession.getSentEvents().size();
        Activity main = AppHost.launch();
        AppHost.settle(main.getWindow().getDecorView(), 20000);

        // The home view must report a user who is neither logged in nor subscribed, as the strings
        // "false", and must carry no headline key.
        Map<String, Object> home = tealium.getTrackedViews().get(before);
        assertEquals("HomeScreen", home.get("screen_title"));
        assertEquals("list", home.get("level1"));
        assertEquals("homescreen", home.get("level2"));
        assertEquals("Startseite", home.get("level3"));
        assertEquals("false", home.get("user_status_login"));
        assertEquals("false", home.get("user_status_valid_abo"));
        assertFalse(home.containsKey("headline"));
        // INFOnline gets level2 and level3 joined by an underscore: "homescreen" and "Startseite"
        // give "homescreen_Startseite".
        assertEquals("ViewAppeared|homescreen_Startseite|null", IOLSession.getSentEvents().get(sentBefore));
        // Adjust.onResume logs "onResume" under the tag "Adjust", so this shows that the
        // activity's resume was passed on.
        assertTrue(ShadowLog.getLogsForTag("Adjust").stream().anyMatch(log -> log.msg.equals("onResume")));

        // Opening the drawer without animation must track a "Navigation" view; the wait below lets
        // it be tracked before last() reads it.
        AppHost.find(main.getWindow().getDecorView(), DrawerLayout.class).openDrawer(GravityCompat.START, false);
        AppHost.runUntil(() -> false, 300);
        assertEquals("Navigation", last().get("level3"));
    }

    @Test
    public void optOutInTheSettingsStopsTealium() throws Exception {
        BaseContext app = (BaseContext) RuntimeEnvironment.getApplication();
        ActivityController<ApplicationPreferencesActivity> settings = Robolectric.buildActivity(
                ApplicationPreferencesActivity.class, app.getApplicationComponent().appLifecycle().getPreferencesIntent()).setup();
        View screen = settings.get().getWindow().getDecorView();
        AppHost.settle(screen, 10000);
        assertEquals("Einstellungen", last().get("level3"));
        int before = tealium.getTrackedViews().size();

        // The RecyclerView only has views for rows on screen, so the loop scrolls one position at
        // a time and idles the main looper for 100 ms until a view shows the tracking title; if no
        // position shows it, row stays null.
        RecyclerView list = AppHost.find(screen, RecyclerView.class);
        View row = null;
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            row = AppHost.withText(screen, app.getString(R.string.preference_tracking_enabled_title));
        }
        AppHost.click(row);
        // With a default of true, a missing value reads as enabled, so only a stored false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(app.getString(R.string.preference_tracking_enabled_key), true));

        // Resuming would track the settings view again; after the opt-out the count must stay
        // unchanged, while the pause still reaches Adjust.
        settings.pause().resume();
        AppHost.runUntil(() -> false, 300);
        assertEquals(before, tealium.getTrackedViews().size());
        assertTrue(ShadowLog.getLogsForTag("Adjust").stream().anyMatch(log -> log.msg.equals("onPause")));
    }

    @Test
    public void loginAndLogoutReachAdjustAsSubscriptionEvents() throws Exception {
        AppHost.launch();
        MypassProductRepository account = AppHost.graph().myPassRepository();
        int before = Adjust.getTrackedEvents().size();
        assertTrue(AppHost.login("lesen123").getOnErrorEvents().isEmpty());
        // The login event has the token "abo001", and its aboCode parameter equals the
        // repository's session code.
        AdjustEvent login = Adjust.getTrackedEvents().get(before);
        assertEquals("abo001", login.getEventToken());
        assertEquals(account.getSessionCode(), login.getCallbackParameters().get("aboCode"));

        // Recounted so the logout is shown to add exactly one event, "abo002", at the end.
        before = Adjust.getTrackedEvents().size();
        AppHost.await(account.logout());
        List<AdjustEvent> events = Adjust.getTrackedEvents();
        assertEquals("abo002", events.get(events.size() - 1).getEventToken());
        assertEquals(before + 1, events.size());
    }

    /**
     * The newest view, or an empty map when none is tracked, so callers get null from get() rather
     * than an index error.
     */
    private Map<String, Object> last() {
        List<Map<String, Object>> views = tealium.getTrackedViews();
        return views.isEmpty() ? Collections.emptyMap() : views.get(views.size() - 1);
    }
}
