package de.eltetro.news.newsticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.eltetro.news.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The newsticker tab (job 9): the stand-in's articles newest first under the "yesterday" title,
 * pull to refresh, and the refresh every minute while the tab is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class NewstickerTest {

    private static final String NO_CONNECTION = "Keine Internetverbindung. Bitte prüfe deine Verbindung.";

    private Activity main;
    private View screen;
    private TabLayout tabs;

    private void showTicker() throws Exception {
        main = AppHost.launch();
        screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        tabs = (TabLayout) find(screen, null, TabLayout.class);
        tabs.getTabAt(1).select();
        AppHost.frames(main, 1000);
        AppHost.settle(screen, 10000);
    }

    @Test
    public void tickerShowsTheNewestFirstAndPullToRefreshReloads() throws Exception {
        showTicker();
        List<String> expected = newestFirst();
        List<String> shown = AppHost.texts(find(screen, "NewstickerViewPageRecyclerView", View.class));
        assertEquals("Gestern", shown.get(0));
        List<String> teasers = shown.stream().filter(expected::contains).collect(Collectors.toList());
        assertTrue(teasers.size() > 3);
        assertEquals(expected.subList(0, teasers.size()), teasers);

        AppHost.stopServer();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) find(screen, "NewstickerViewPageRecyclerView", View.class).getParent();
        pull(refresh);
        shown = AppHost.settle(screen, 10000);
        assertTrue(shown.contains(NO_CONNECTION));
        assertTrue(shown.contains(expected.get(0)));
        AppHost.startServer();
    }

    @Test
    public void tickerRefreshesEveryMinuteOnlyWhileItIsShown() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            showTicker();
            AppHost.stopServer();

            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            assertTrue(AppHost.settle(screen, 10000).contains(NO_CONNECTION));
            AppHost.frames(main, 5000);

            tabs.getTabAt(2).select();
            AppHost.frames(main, 1000);
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            assertFalse(AppHost.settle(screen, 5000).contains(NO_CONNECTION));
        } finally {
            RxJavaHooks.reset();
            AppHost.startServer();
        }
    }

    /** The headlines of the stand-in's listed articles, latest change first. */
    private static List<String> newestFirst() throws Exception {
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement section : new JsonParser().parse(Files.readString(Paths.get(System.getProperty("news.data"), "sections.json"))).getAsJsonArray()) {
            if (section.getAsJsonObject().has("listed") && !section.getAsJsonObject().get("listed").getAsBoolean()) continue;
            for (JsonElement article : section.getAsJsonObject().getAsJsonArray("articles")) articles.add(article.getAsJsonObject());
        }
        return articles.stream()
                .sorted(Comparator.comparing((JsonObject a) -> (a.has("lastModified") ? a.get("lastModified") : a.get("publicationDate")).getAsString()).reversed())
                .map(a -> a.get("headline").getAsString())
                .collect(Collectors.toList());
    }

    /** Pulls the list down from its top, as a finger does. */
    private void pull(SwipeRefreshLayout layout) throws Exception {
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 1200; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 1200, MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue(layout.isRefreshing());
        // The layout reports the refresh when its spinner animation ends; the host draws no
        // animation frames, so the end is delivered here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static View find(View view, String description, Class<?> type) {
        if (type.isInstance(view) && (description == null || description.contentEquals(String.valueOf(view.getContentDescription())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), description, type);
            if (found != null) return found;
        }
        return null;
    }
}
