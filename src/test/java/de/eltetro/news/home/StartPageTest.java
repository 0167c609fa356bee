/*
 * Checks the start page against the test server. One test finds the Politik section and opens its
 * "all" screen. It then removes the section through the control next to its title and restores it
 * by undo. A second test stops the server before launch and expects the retry button; after a
 * restart, retry must load the top news. The third drives the activity lifecycle itself. Pull to
 * refresh without a server must show the no-connection message beside the old teasers, and a
 * resume must reload only once the recorded stop time lies far enough back.
 */
package de.eltetro.news.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.data.local.AppPreferences;
import de.eltetro.news.main.view.MainScreenActivity;
import de.eltetro.news.sections.view.SectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The start page: customised sections with title, teasers and "all"; removing a widget with undo;
 * the error widget with retry; pull to refresh and the reload after the session expired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class StartPageTest {

    /**
     * The message expected whenever a reload fails because the test server is stopped.
     */
    private static final String NO_CONNECTION = "Keine Internetverbindung. Bitte prüfe deine Verbindung.";

    @Test
    public void sectionShowsTitleTeasersAndAllAndItsRemovalCanBeUndone() throws Exception {
        Activity main = AppHost.launch();
        View screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        RecyclerView list = (RecyclerView) AppHost.described(screen, "StartViewPageRecyclerView");
        // Drops the starts recorded so far, so that getNextStartedActivity after the all click
        // returns the section start.
        shadowOf(main).clearNextStartedActivities();

        List<String> section = scrollTo(main, list, "Alle Artikel aus Politik");
        // The first three Politik headlines from the test data must be on screen by the time the
        // all link is.
        assertTrue(section.containsAll(AppHost.headlines("sections/politik").subList(0, 3)));
        AppHost.click(list, "Alle Artikel aus Politik");
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(SectionActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("politik", all.getStringExtra(SectionActivity.SECTION_ID));

        // Scrolls from the top again, since the title sits above the link and may have scrolled
        // away.
        scrollTo(main, list, "Politik");
        View title = shown(list, "Politik");
        ((View) title.getParent()).findViewById(R.id.mbound_view2).performClick();
        AppHost.frames(main, 500);
        assertTrue(AppHost.texts(screen).contains("Politik wurde von der Startseite entfernt"));
        // After removal, no text in the list may read exactly "Politik"; the snackbar lies outside
        // the list and is checked on the whole screen.
        assertFalse(AppHost.texts(list).contains("Politik"));

        AppHost.click(screen, "Rückgängig");
        AppHost.settle(screen, 10000);
        // After undo the section is searched for again from the top, and its title must be shown
        // together with its link.
        assertTrue(scrollTo(main, list, "Alle Artikel aus Politik").contains("Politik"));
    }

    @Test
    public void serverDownShowsTheErrorWidgetAndRetryLoadsOnceItIsBack() throws Exception {
        AppHost.stopServer();
        Activity main = AppHost.launch();
        View screen = main.getWindow().getDecorView();
        List<String> shown = AppHost.settle(screen, 20000);
        // The texts serve as the failure message, so a missing button reports what was on screen
        // instead.
        assertTrue(shown.toString(), shown.contains("Erneut versuchen"));

        AppHost.startServer();
        // The recycler's parent is the refresh layout, as the third test casts it; one level
        // higher searches the retry text in the whole page rather than in the list.
        View page = (View) AppHost.described(screen, "StartViewPageRecyclerView").getParent().getParent();
        AppHost.click(page, "Erneut versuchen");
        AppHost.settle(screen, 20000);
        AppHost.frames(main, 500);
        shown = AppHost.texts(screen);
        assertTrue(shown.toString(), shown.contains(AppHost.headlines("topnews").get(0)));
        assertFalse(shown.contains("Erneut versuchen"));
    }

    @Test
    public void pullToRefreshAndResumeAfterTheSessionExpiredReload() throws Exception {
        // Built through an ActivityController rather than AppHost.launch, so the test can pause,
        // stop, restart and resume the same activity.
        ActivityController<MainScreenActivity> controller = Robolectric.buildActivity(MainScreenActivity.class).setup();
        Activity main = controller.get();
        View screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) AppHost.described(screen, "StartViewPageRecyclerView").getParent();
        String firstTeaser = AppHost.headlines("topnews").get(0);
        AppPreferences preferences = AppHost.graph().preferencesStore();

        // With the server down a reload fails with the message and keeps the teasers shown.
        AppHost.stopServer();
        AppHost.pull(refresh);
        assertTrue(AppHost.settle(screen, 10000).containsAll(List.of(NO_CONNECTION, firstTeaser)));
        // Lets 6000 ms of frames pass; the next check expects the message gone, so the one from
        // the pull must no longer be shown by then.
        AppHost.frames(main, 6000);

        // A minute in the background is no new session: nothing is reloaded.
        controller.pause().stop();
        // Moves the recorded stop time one minute, 60 000 ms, further back before the restart.
        preferences.setLastAppStopTime(preferences.getLastAppStopTime() - 60_000);
        controller.restart().resume();
        assertFalse(AppHost.settle(screen, 5000).contains(NO_CONNECTION));

        controller.pause().stop();
        // 31 × 60 000 = 1 860 000 ms, so 31 minutes back; the server is still down, so the reload
        // this must cause shows the message.
        preferences.setLastAppStopTime(preferences.getLastAppStopTime() - 31 * 60_000);
        controller.restart().resume();
        assertTrue(AppHost.settle(screen, 10000).contains(NO_CONNECTION));
        // Starts again the server that this test stopped.
        AppHost.startServer();
    }

    /** Scrolls the list down, as a finger does, until text is on the screen; returns the texts then shown. */
    private static List<String> scrollTo(Activity screen, RecyclerView list, String text) {
        // Starts from position 0 each time, so a text above the current position is found too;
        // from there it scrolls 300 px per step for at most 40 steps.
        list.scrollToPosition(0);
        AppHost.frames(screen, 100);
        for (int step = 0; step < 40 && !AppHost.texts(list).contains(text); step++) {
            list.scrollBy(0, 300);
            AppHost.frames(screen, 50);
        }
        // Fails, naming the text, when no shown view holds it after the scrolling.
        assertNotNull(text + " not in the list", shown(list, text));
        return AppHost.texts(list);
    }

    private static View shown(View view, String text) {
        // contentEquals compares against any CharSequence, spanned text included; the view passed
        // in is returned without an isShown check.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            // A match that is not shown is skipped and the search goes on with the next child, so
            // an off-screen duplicate does not hide a visible one.
            if (found != null && found.isShown()) return found;
        }
        return null;
    }
}
