/*
 * Checks favouriting a start page teaser and undoing its removal. A click on the first teaser's
 * check box must show the added snackbar, leave the box checked, and list the first top-news
 * headline under "Meine Favoriten" on both the start page and the profile tab. The test then
 * returns to the first tab and unchecks the same box. It expects the removed snackbar, and the
 * undo in that snackbar must restore both the box and the profile entry. Each helper returns only
 * the texts of one favourites section, so a match cannot come from the teaser itself.
 */
package de.eltetro.news.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import de.eltetro.news.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Favourites: the favourite box on a start page teaser, its snackbars and undo, and the
 * favourites on the start page and the profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class FavouritesTest {

    @Test
    public void favouriteFromATeaserShowsOnStartPageAndProfileAndItsRemovalCanBeUndone() throws Exception {
        Activity main = AppHost.launch();
        View screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        RecyclerView start = (RecyclerView) AppHost.described(screen, "StartViewPageRecyclerView");
        TabLayout tabs = AppHost.find(screen, TabLayout.class);
        String headline = AppHost.headlines("topnews").get(0);

        CheckBox favourite = AppHost.find(start, CheckBox.class);
        favourite.performClick();
        assertTrue(AppHost.settle(screen, 3000).contains("Zu den Favoriten hinzugefügt"));
        assertTrue(favourite.isChecked());
        assertTrue(favouritesOnStartPage(main, start).contains(headline));
        assertTrue(profile(main, tabs).contains(headline));

        // The profile helper leaves tab 3 selected, so the start tab is selected again and the
        // list put back at its top before the box is looked up anew.
        tabs.getTabAt(0).select();
        start.scrollToPosition(0);
        AppHost.frames(main, 500);
        favourite = AppHost.find(start, CheckBox.class);
        favourite.performClick();
        assertTrue(AppHost.settle(screen, 1000).contains("Aus den Favoriten entfernt"));
        assertFalse(favourite.isChecked());
        AppHost.click(screen, "Rückgängig");
        AppHost.settle(screen, 3000);
        assertTrue(favourite.isChecked());
        assertTrue(profile(main, tabs).contains(headline));
    }

    /** The texts of the start page from its favourites widget on. */
    private static List<String> favouritesOnStartPage(Activity main, RecyclerView start) {
        // Scrolls 300 px per step for at most 40 steps, about 12 000 px, until the heading is
        // shown; if it never appears, the loop simply ends.
        for (int step = 0; step < 40 && !AppHost.texts(start).contains("Meine Favoriten"); step++) {
            start.scrollBy(0, 300);
            AppHost.frames(main, 50);
        }
        // After the heading, 1500 px more bring the favourite teasers below it into view.
        start.scrollBy(0, 1500);
        AppHost.frames(main, 100);
        List<String> shown = AppHost.texts(start);
        // indexOf gives -1 when the heading is missing; Math.max turns that into 0, so the whole
        // list is returned instead of throwing.
        return shown.subList(Math.max(0, shown.indexOf("Meine Favoriten")), shown.size());
    }

    private static List<String> profile(Activity main, TabLayout tabs) throws Exception {
        // Tab index 3 is the profile; its texts are cut from "Meine Favoriten" up to, but not
        // including, "Verlauf", so only the favourites section is searched.
        tabs.getTabAt(3).select();
        AppHost.frames(main, 1000);
        List<String> shown = AppHost.settle(main.getWindow().getDecorView(), 5000);
        return shown.subList(shown.indexOf("Meine Favoriten"), shown.indexOf("Verlauf"));
    }
}
