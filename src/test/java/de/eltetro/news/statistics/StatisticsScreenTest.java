/*
 * Opens a single article by intent the way a teaser does, so that a read is recorded, then returns
 * to the main screen. It then opens "Meine Lesestatistik" from the drawer and waits for the author
 * list. The section chart must have one legend label for the one section read. The statistics
 * fragment, found by the navigator's current-fragment tag, must draw an opaque background and
 * start its list below its own toolbar.
 */
package de.eltetro.news.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;

import de.eltetro.news.AppHost;
import de.eltetro.news.article.view.SwipeArticlesActivity;
import de.eltetro.news.common.ContentNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * The reading statistics screen, from the navigation drawer, after reading an article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class StatisticsScreenTest {

    @Test
    public void theDrawerOpensTheTopSectionsChartAndTheFavouriteAuthorsOfTheRecordedReads() throws Exception {
        Activity main = AppHost.launch();
        AppHost.settle(main.getWindow().getDecorView(), 10_000);
        // as IntentFactory.getSwipeArticlesIntent builds it for a teaser
        main.startActivity(new android.content.Intent(main, SwipeArticlesActivity.class)
                .putExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey(), new String[] {"171000301"}));
        Activity article = AppHost.follow(main);
        // Waiting for the headline makes sure the article loaded, so its read counts before the
        // statistics are built.
        assertTrue(AppHost.settle(article.getWindow().getDecorView(), 10_000).contains("Notenbank senkt den Leitzins um einen Viertelpunkt"));
        article.finish();
        AppHost.back(main);

        AppHost.drawer(main, "Meine Lesestatistik");
        View root = main.getWindow().getDecorView();
        // The result is not asserted here; if the author never shows, the assertions below report
        // it.
        AppHost.runUntil(() -> AppHost.texts(root).contains("Jonas Weber"), 10_000);
        List<String> shown = AppHost.texts(root);
        assertTrue(shown.toString(), shown.contains("Deine Top-Ressorts"));
        assertTrue(shown.contains("Deine Lieblingsautoren"));
        assertTrue(shown.contains("Jonas Weber"));
        BarChart chart = AppHost.find(root, BarChart.class);
        // With exactly one article read, the legend must hold a single section.
        assertEquals(Collections.singletonList("Wirtschaft"), chart.getLegend().getLabels());

        // the screen covers the start page it is shown over, its list below its own toolbar
        View screen = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(ContentNavigator.CURRENT_FRAGMENT_TAG).getView();
        // Without an opaque background, the start page underneath would show through the
        // statistics screen.
        assertTrue(screen.getBackground() != null && screen.getBackground().getOpacity() == PixelFormat.OPAQUE);
        assertTrue(AppHost.find(screen, RecyclerView.class).getTop() >= AppHost.find(screen, Toolbar.class).getBottom());
    }
}
