/*
 * Exercises the main screen's navigation drawer on a tall, 360dp-wide configuration. start()
 * launches the app, waits for the first content, forgets activities started during launch and
 * takes the drawer and its menu from fixed child positions. choose() opens the drawer without
 * animation and taps an item. content() and checked() then read back the visible fragment's texts
 * and the checked menu titles. The tests share these fields, so each test calls start() before
 * anything else.
 */
package de.eltetro.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.appeaser.sublimenavigationviewlibrary.SublimeBaseMenuItem;
import com.appeaser.sublimenavigationviewlibrary.SublimeNavigationView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.article.view.SwipeArticlesActivity;
import de.eltetro.news.home.customization.view.HomeCustomizationActivity;
import de.eltetro.news.preferences.view.ApplicationPreferencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The navigation drawer: sections, the premium section and the screens it opens, the
 * current item, back, and the hidden open-article-by-id dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class NavigationDrawerTest {

    private Activity main;
    private DrawerLayout drawer;
    private SublimeNavigationView menu;

    private void start() throws Exception {
        main = AppHost.launch();
        // The 20-second settle lets the first feeds load. Clearing the started activities
        // afterwards makes getNextStartedActivity report only intents caused by the test.
        AppHost.settle(main.getWindow().getDecorView(), 20000);
        shadowOf(main).clearNextStartedActivities();
        // The drawer is taken as the content view's first child and the menu as the drawer's
        // second child. If the layout reorders them, every test here fails.
        drawer = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        menu = (SublimeNavigationView) drawer.getChildAt(1);
    }

    /** Opens the drawer as a swipe from the edge does and taps the item. */
    private void choose(String item) {
        drawer.openDrawer(Gravity.START, false);
        // The short frame run lets the opened drawer lay out before the tap. The longer run after
        // the tap lets the drawer close and the chosen content attach.
        AppHost.frames(main, 100);
        AppHost.click(menu, item);
        AppHost.frames(main, 500);
    }

    private List<String> content() throws Exception {
        ViewGroup content = main.findViewById(R.id.fl_content);
        // The shown fragment is the last child of fl_content; settle returns its texts once they
        // stop changing, within 10 seconds.
        return AppHost.settle(content.getChildAt(content.getChildCount() - 1), 10000);
    }

    private List<String> checked() {
        List<String> checked = new ArrayList<>();
        for (SublimeBaseMenuItem item : menu.getMenu().getVisibleItems()) {
            if (item.isChecked()) checked.add(item.getTitle().toString());
        }
        return checked;
    }

    @Test
    public void drawerOpensSectionsAndScreensAndMarksTheCurrentItem() throws Exception {
        start();
        // Right after launch only the home item is checked.
        assertEquals(Collections.singletonList("Startseite"), checked());

        choose("Politik");
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(content().containsAll(AppHost.headlines("sections/politik")));
        assertEquals(Collections.singletonList("Politik"), checked());

        // Back from a section returns to the home page: its first two top-news headlines show
        // again and its item is checked again.
        main.onBackPressed();
        AppHost.frames(main, 500);
        assertTrue(content().containsAll(AppHost.headlines("topnews").subList(0, 2)));
        assertEquals(Collections.singletonList("Startseite"), checked());

        choose("Premium");
        List<String> premium = AppHost.headlines("weltplus");
        // A non-empty list is required, because containsAll on an empty list would pass trivially.
        assertFalse(premium.isEmpty());
        assertTrue(content().containsAll(premium));

        choose("Startseite anpassen");
        // These two items start other activities instead of swapping the content, which is why
        // Premium is still the checked item below.
        assertEquals(HomeCustomizationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        choose("Einstellungen");
        assertEquals(ApplicationPreferencesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Collections.singletonList("Premium"), checked());
    }

    @Test
    public void backClosesTheOpenDrawerFirstThenLeaves() throws Exception {
        start();
        drawer.openDrawer(Gravity.START, false);
        AppHost.frames(main, 100);

        main.onBackPressed();
        AppHost.frames(main, 500);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first back only closes the drawer; the activity finishes only on the second back.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void openArticleByIdTakesEightOrNineDigitsAndRemembersTheLastEntry() throws Exception {
        start();
        // The item is hidden in the drawer; test builds show it.
        menu.getMenu().getMenuItem(R.id.nav_test_article_search).setVisible(true);

        // Refused entries are seven digits, ten digits, eight characters with a letter, and empty.
        // None of them may start an activity.
        for (String refused : Arrays.asList("1234567", "1234567890", "12a45678", "")) {
            enterArticleId(refused);
            assertNull(refused, shadowOf(main).getNextStartedActivity());
        }

        // The field is empty the first time. The padded nine-digit entry is accepted and reaches
        // the intent trimmed to "171000101".
        assertEquals("", enterArticleId(" 171000101 "));
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(SwipeArticlesActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(Collections.singletonList("171000101"),
                Arrays.asList(article.getStringArrayExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey())));

        // The dialog now opens with the previous raw entry, spaces included, so it keeps the text
        // as typed, not the trimmed id.
        assertEquals(" 171000101 ", enterArticleId("123456789"));
        assertEquals("123456789", shadowOf(main).getNextStartedActivity().getStringArrayExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey())[0]);
    }

    /** Enters id in the dialog and confirms; returns what the field held when the dialog opened. */
    private String enterArticleId(String id) {
        choose("Artikel öffnen");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText field = AppHost.find(dialog.getWindow().getDecorView(), EditText.class);
        String before = field.getText().toString();
        field.setText(id);
        // The dialog closes after confirming, whether the id is accepted or refused, as the check
        // after the click requires.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.frames(main, 100);
        assertFalse(dialog.isShowing());
        return before;
    }
}
