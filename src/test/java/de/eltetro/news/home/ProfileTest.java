/*
 * Checks the profile tab for a logged-in user. After login the test favourites the first teaser,
 * then opens and closes its article. The same headline should therefore appear once under
 * favourites and once under history. The test compares the profile's texts, from the initials to
 * the end, with an exact list. It then taps the two "all" buttons, and each must start
 * SectionActivity with the virtual favourites or history section id.
 */
package de.eltetro.news.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.data.sections.model.SectionIds;
import de.eltetro.news.sections.view.SectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The profile page: the logged-in user's name and initials, the last favourites and the
 * last read articles, each with "all".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ProfileTest {

    @Test
    public void profileShowsTheUserTheFavouritesAndTheReadArticlesEachWithAll() throws Exception {
        AppHost.login("lesen123").assertNoErrors();
        Activity main = AppHost.launch();
        View screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        RecyclerView start = (RecyclerView) AppHost.described(screen, "StartViewPageRecyclerView");
        String headline = AppHost.headlines("topnews").get(0);
        // Drops the activity starts recorded during launch.
        shadowOf(main).clearNextStartedActivities();

        AppHost.find(start, CheckBox.class).performClick();
        AppHost.click(start, headline);
        Activity article = AppHost.follow(main);
        AppHost.settle(article.getWindow().getDecorView(), 10000);
        article.finish();
        AppHost.back(main);

        AppHost.find(screen, TabLayout.class).getTabAt(3).select();
        AppHost.frames(main, 1000);
        List<String> shown = AppHost.settle(screen, 10000);
        // The expected texts from the initials "LL" to the end of the screen; the headline appears
        // twice, once in the favourites section and once in the history section.
        assertEquals(Arrays.asList("LL", "Lena Leser", "Alle", "Meine Favoriten", headline, "Alle", "Verlauf", headline),
                shown.subList(shown.indexOf("LL"), shown.size()));

        List<View> all = new ArrayList<>();
        collect(screen, all);
        // collect walks the view tree depth first, so all.get(0) is the first shown button in view
        // order, which must be the favourites one.
        assertEquals(2, all.size());
        all.get(0).performClick();
        assertEquals(SectionIds.VIRTUAL_SECTION_FAVORITE, sectionOpened(main));
        all.get(1).performClick();
        assertEquals(SectionIds.VIRTUAL_SECTION_HISTORY, sectionOpened(main));
    }

    private static String sectionOpened(Activity main) {
        // Takes the next recorded start, checks that it targets SectionActivity and returns its
        // section id extra.
        Intent section = shadowOf(main).getNextStartedActivity();
        assertEquals(SectionActivity.class.getName(), section.getComponent().getClassName());
        return section.getStringExtra(SectionActivity.SECTION_ID);
    }

    private static void collect(View view, List<View> all) {
        // A view with the id that is not shown is not counted; children are searched whatever the
        // parent's id.
        if (view.getId() == R.id.profile_title_button_all && view.isShown()) all.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), all);
        }
    }
}
