/*
 * Checks that the home tab bar, the view pager and the drawer menu stay in step. The first loop
 * selects tabs. For each tab it expects the pager at the same index, a text typical of that page,
 * and the matching drawer entry checked. The second loop opens the drawer and taps entries, and
 * expects the pager and the check mark to follow. A tab index doubles as the index into
 * drawerItems and pageTexts, and both loops end on tab 0.
 */
package de.eltetro.news.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimenavigationviewlibrary.SublimeBaseMenuItem;
import com.appeaser.sublimenavigationviewlibrary.SublimeNavigationView;

import de.eltetro.news.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Home tabs: each tab shows its page, the tab selection reaches the drawer, and the drawer
 * selects the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HomeTabsTest {

    @Test
    public void tabsShowTheirPagesAndTheDrawerFollowsBothWays() throws Exception {
        Activity main = AppHost.launch();
        View screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        // The drawer is the first child of the content view, and the navigation menu is the
        // drawer's second child.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        SublimeNavigationView menu = (SublimeNavigationView) drawer.getChildAt(1);
        TabLayout tabs = AppHost.find(screen, TabLayout.class);
        ViewPager pager = AppHost.find(screen, ViewPager.class);
        List<String> drawerItems = Arrays.asList("Startseite", "Newsticker", "Videos", "Mein Profil");
        List<String> media = AppHost.headlines("mediathek");
        // Expected text per tab: the first top-news headline, "Gestern" on the ticker, the last
        // media headline, and the favourites heading of the profile.
        List<String> pageTexts = Arrays.asList(AppHost.headlines("topnews").get(0), "Gestern",
                media.get(media.size() - 1), "Meine Favoriten");

        for (int tab : new int[] {1, 2, 3, 0}) {
            tabs.getTabAt(tab).select();
            AppHost.frames(main, 1000);
            assertEquals(tab, pager.getCurrentItem());
            assertTrue(AppHost.settle(screen, 10000).contains(pageTexts.get(tab)));
            assertEquals(drawerItems.get(tab), checked(menu));
        }
        // Visits the tabs in a different order from the first loop, opening the drawer without
        // animation before each tap.
        for (int tab : new int[] {3, 1, 2, 0}) {
            drawer.openDrawer(Gravity.START, false);
            AppHost.frames(main, 100);
            AppHost.click(menu, drawerItems.get(tab));
            AppHost.frames(main, 1000);
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(drawerItems.get(tab), checked(menu));
        }
    }

    /**
     * Joins the titles of all checked visible items with ", ", so the equality checks pass only
     * when exactly one item, the expected one, is checked; with none checked it returns "".
     */
    private static String checked(SublimeNavigationView menu) {
        StringBuilder checked = new StringBuilder();
        for (SublimeBaseMenuItem item : menu.getMenu().getVisibleItems()) {
            if (item.isChecked()) checked.append(checked.length() == 0 ? "" : ", ").append(item.getTitle());
        }
        return checked.toString();
    }
}
