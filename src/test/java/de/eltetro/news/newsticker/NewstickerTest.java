/*
 * Tests the newsticker tab, the second tab, against the data file in the directory named by the
 * news.data property. The first test compares the shown teasers with the file's listed articles,
 * newest change first. It then adds a new article to the data, restarts the server and pulls to
 * refresh, and finally pulls with the server stopped. The second test swaps RxJava's computation
 * scheduler for a TestScheduler, so minutes pass only when the test advances them, and checks
 * refreshes on and off the ticker tab.
 */
package de.eltetro.news.newsticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.eltetro.news.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The newsticker tab: the stand-in's articles newest first under the "yesterday" title, pull to
 * refresh (a newly published article shows at the top), and the refresh every minute while the
 * tab is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class NewstickerTest {

    /**
     * The message the ticker shows when a refresh fails.
     */
    private static final String NO_CONNECTION = "Keine Internetverbindung. Bitte prüfe deine Verbindung.";

    private Activity main;
    private View screen;
    private TabLayout tabs;

    /**
     * Sets main, screen and tabs, which both tests use afterwards.
     */
    private void showTicker() throws Exception {
        main = AppHost.launch();
        screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        tabs = AppHost.find(screen, TabLayout.class);
        tabs.getTabAt(1).select();
        AppHost.frames(main, 1000);
        AppHost.settle(screen, 10000);
    }

    @Test
    public void tickerShowsTheNewestFirstAndPullToRefreshReloads() throws Exception {
        showTicker();
        List<String> expected = newestFirst();
        List<String> shown = AppHost.texts(AppHost.described(screen, "NewstickerViewPageRecyclerView"));
        assertEquals("Gestern", shown.get(0));
        // Filtering keeps only article headlines, in display order. More than three must show, and
        // they must equal the start of the expected order.
        List<String> teasers = shown.stream().filter(expected::contains).collect(Collectors.toList());
        assertTrue(teasers.size() > 3);
        assertEquals(expected.subList(0, teasers.size()), teasers);

        // an article published on the server since shows at the top after the pull
        String file = Files.readString(Paths.get(System.getProperty("news.data"), "sections.json"));
        JsonArray sections = new JsonParser().parse(file).getAsJsonArray();
        // Parsing the file a second time gives a separate copy of the first section's first
        // article. Changing it leaves the original entry in sections untouched, and the copy is
        // then appended as a new article.
        JsonObject fresh = new JsonParser().parse(file).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("articles").get(0).getAsJsonObject();
        // An ISO-8601 instant without fractional seconds, used as both publication and change
        // time, so the new article sorts newest.
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        fresh.addProperty("id", "171999999");
        fresh.addProperty("headline", "Neu im Ticker");
        fresh.addProperty("publicationDate", now);
        fresh.addProperty("lastModified", now);
        sections.get(0).getAsJsonObject().getAsJsonArray("articles").add(fresh);
        AppHost.setData("sections.json", sections.toString());
        AppHost.stopServer();
        AppHost.startServer();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) AppHost.described(screen, "NewstickerViewPageRecyclerView").getParent();
        AppHost.pull(refresh);
        AppHost.settle(screen, 10000);
        shown = AppHost.texts(AppHost.described(screen, "NewstickerViewPageRecyclerView"));
        assertTrue(shown.contains("Neu im Ticker"));
        // The new headline's index is smaller, so it sits above the previously newest article.
        assertTrue(shown.indexOf("Neu im Ticker") < shown.indexOf(expected.get(0)));

        // With the server stopped, the pull fails: the offline message shows while the old newest
        // headline stays. The server is started again for later tests.
        AppHost.stopServer();
        AppHost.pull(refresh);
        shown = AppHost.settle(screen, 10000);
        assertTrue(shown.contains(NO_CONNECTION));
        assertTrue(shown.contains(expected.get(0)));
        AppHost.startServer();
    }

    @Test
    public void tickerRefreshesEveryMinuteOnlyWhileItIsShown() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Timers on the computation scheduler now fire only when clock advances. The hook is set
        // before showTicker so the ticker's periodic refresh uses it, and the finally block resets
        // it and restarts the server even when an assertion fails.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            showTicker();
            AppHost.stopServer();

            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            // With the server down, one simulated minute triggers a refresh, which fails and shows
            // the offline message.
            assertTrue(AppHost.settle(screen, 10000).contains(NO_CONNECTION));
            AppHost.frames(main, 5000);

            tabs.getTabAt(2).select();
            AppHost.frames(main, 1000);
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            // After switching to tab 2, another minute brings no failed refresh, so no offline
            // message appears.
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
            // A section is skipped only when it has listed set to false; sections without the flag
            // count.
            if (section.getAsJsonObject().has("listed") && !section.getAsJsonObject().get("listed").getAsBoolean()) continue;
            for (JsonElement article : section.getAsJsonObject().getAsJsonArray("articles")) articles.add(article.getAsJsonObject());
        }
        return articles.stream()
                .sorted(Comparator.comparing((JsonObject a) -> (a.has("lastModified") ? a.get("lastModified") : a.get("publicationDate")).getAsString()).reversed())
                .map(a -> a.get("headline").getAsString())
                .collect(Collectors.toList());
    }
}
