/*
 * Covers section screens reached in several ways: a start-page "all" button, a section link inside
 * an article, the drawer, and a home-screen shortcut. The drawer and the shortcut show the section
 * inside the main screen. openFromStartPage scrolls the start list until the button is bound and
 * keeps the main activity in a field for later follow calls. shown waits for each new screen to
 * settle. The shortcut-card tests count openings by building SectionActivity repeatedly from one
 * intent, so the count must persist across instances. serve swaps the served sections data and
 * restarts the server.
 */
package de.eltetro.news.sections;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appeaser.sublimenavigationviewlibrary.SublimeNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.databinding.RefreshableRecyclerViewScreenBinding;
import de.eltetro.news.main.view.MainScreenActivity;
import de.eltetro.news.sections.view.SectionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section screens: as their own screen from "all" buttons and the profile, and inside the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, where links are tapped
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SectionScreenTest {

    /**
     * This is the card's create button; its absence in the texts is taken to mean the card is not
     * shown.
     */
    private static final String SHORTCUT_CARD_CREATE = "Verknüpfung anlegen";
    /**
     * The paragraph in the opened article that holds the link to the politics section. The test
     * scrolls until it appears, then taps the link inside it.
     */
    private static final String LINKING_PARAGRAPH = "Ein Urteil wird im Sommer erwartet. Zum Ressort Politik.";

    /**
     * Set by openFromStartPage and by the tests that launch directly. profileAll follows from it,
     * so it must be set before profileAll runs.
     */
    private Activity main;

    /** Starts the app and taps the start page's "all" button of a section. */
    private Activity openFromStartPage(String button) throws Exception {
        main = AppHost.launch();
        AppHost.settle(main.getWindow().getDecorView(), 30_000);
        RecyclerView list = AppHost.shownList(main.getWindow().getDecorView());
        // Advances one position at a time until the button text is among the list's texts or the
        // items run out. runUntil with an always-false condition just lets the UI run for 50 ms,
        // so scrolled-in items get bound.
        for (int i = 0; i < list.getAdapter().getItemCount() && !AppHost.texts(list).contains(button); i++) {
            list.scrollToPosition(i);
            AppHost.runUntil(() -> false, 50);
        }
        AppHost.click(list, button);
        return shown(AppHost.follow(main));
    }

    private static Activity shown(Activity screen) throws InterruptedException {
        AppHost.settle(screen.getWindow().getDecorView(), 15_000);
        return screen;
    }

    private static Activity openSection(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the screen is visible
        // before shown waits for it to settle.
        return shown(Robolectric.buildActivity(SectionActivity.class, intent).setup().get());
    }

    @Test
    public void allButtonsAndSectionLinksOpenTheSectionWithABigFirstTeaserAndPullToRefresh() throws Exception {
        Activity section = openFromStartPage("Alle Artikel aus Politik");
        assertEquals(SectionActivity.class, section.getClass());
        assertEquals("Politik", section.getTitle().toString());
        // The screen's root is a data-binding layout. Its binding is fetched from the content
        // view's first child to reach the list and the refresh layout.
        RefreshableRecyclerViewScreenBinding binding = DataBindingUtil.getBinding(((ViewGroup) section.findViewById(android.R.id.content)).getChildAt(0));
        // Expected headlines in served order; index i must appear in the i-th teaser.
        List<String> politics = AppHost.headlines("sections/politik");
        List<List<String>> widgets = AppHost.widgets(binding.recyclerList);
        // Five teasers and one banner are expected: a big first teaser, four small ones, then the
        // ad in sixth place.
        assertEquals(6, widgets.size());
        for (int i = 0; i < 5; i++) {
            // Each widget entry starts with its type name, followed by the texts inside it.
            assertEquals(i == 0 ? "BigArticleTeaserWidget" : "SmallArticleTeaserWidget", widgets.get(i).get(0));
            assertTrue(widgets.get(i).toString(), widgets.get(i).contains(politics.get(i)));
        }
        assertEquals("BannerAdWidget", widgets.get(5).get(0));

        // a pull from the top reloads the section from the server, which has news by then
        String sections = new String(Files.readAllBytes(Paths.get(System.getProperty("news.data"), "sections.json")), StandardCharsets.UTF_8);
        try {
            // Only the second headline is changed, so the refresh shows up as new text in widget
            // 1.
            serve(sections.replace(politics.get(1), "Bundestag vertagt den Haushalt"));
            AppHost.pull(binding.pullToRefresh);
            // The list is only checked after the indicator stops, which is when the reload has
            // ended.
            assertTrue(AppHost.runUntil(() -> !binding.pullToRefresh.isRefreshing(), 10_000));
            assertTrue(AppHost.widgets(binding.recyclerList).toString(), AppHost.widgets(binding.recyclerList).get(1).contains("Bundestag vertagt den Haushalt"));
        } finally {
            serve(sections);
        }

        // an internal section link in an article opens the section screen too
        binding.recyclerList.scrollToPosition(3);
        AppHost.runUntil(() -> false, 200);
        AppHost.click(section.getWindow().getDecorView(), politics.get(3));
        Activity article = AppHost.follow(section);
        // Each failed check scrolls the article pages one step down, until the paragraph is bound
        // or 15 seconds pass.
        assertTrue(AppHost.runUntil(() -> {
            if (AppHost.withText(article.getWindow().getDecorView(), LINKING_PARAGRAPH) != null) return true;
            scrollDown(article.getWindow().getDecorView());
            return false;
        }, 15_000));
        AppHost.tapLink((TextView) AppHost.withText(article.getWindow().getDecorView(), LINKING_PARAGRAPH));
        Activity linked = shown(AppHost.follow(article));
        assertEquals(SectionActivity.class, linked.getClass());
        assertEquals("Politik", linked.getTitle().toString());
    }

    /** Scrolls the vertical lists under view (the article pages) a little further down. */
    private static void scrollDown(View view) {
        // Only vertically scrolling RecyclerViews move, by 300 px per call. The recursion visits
        // every ViewGroup, so lists nested in the pager are reached.
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager().canScrollVertically()) view.scrollBy(0, 300);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
    }

    /** The server stand-in reads its articles when it starts. */
    private static void serve(String sections) throws IOException {
        // The data is written before the stop and start, so the newly started server picks up this
        // file.
        AppHost.setData("sections.json", sections);
        AppHost.stopServer();
        AppHost.startServer();
    }

    @Test
    public void drawerShowsTheSectionInsideTheMainScreen() throws Exception {
        main = AppHost.launch();
        AppHost.settle(main.getWindow().getDecorView(), 30_000);
        // The entry is clicked directly on the navigation view. The check afterwards looks in the
        // main activity itself, not in a newly started screen.
        AppHost.withText(AppHost.find(main.getWindow().getDecorView(), SublimeNavigationView.class), "Sport").performClick();
        AppHost.settle(main.getWindow().getDecorView(), 15_000);

        assertTrue(sectionShownIn(main, "Sport"));
    }

    /** Whether the main screen shows the section's fragment with its toolbar title and its teasers. */
    private static boolean sectionShownIn(Activity main, String title) throws InterruptedException {
        ArrayList<View> lists = new ArrayList<>();
        // The section list is found by its content description. Exactly one shown match is
        // required, so a hidden or duplicated section fragment counts as not shown.
        main.getWindow().getDecorView().findViewsWithText(lists, "SectionRecyclerView", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (lists.size() != 1 || !lists.get(0).isShown()) return false;
        List<List<String>> widgets = AppHost.widgets((RecyclerView) lists.get(0));
        // At least two widgets are needed, big then small, and the title must appear anywhere in
        // the window's texts, such as the toolbar.
        return widgets.get(0).get(0).equals("BigArticleTeaserWidget") && widgets.get(1).get(0).equals("SmallArticleTeaserWidget")
                && AppHost.texts(main.getWindow().getDecorView()).contains(title);
    }

    @Test
    public void shortcutCardAfterTenViewsCreatesTheShortcutOnce() throws Exception {
        Activity first = openFromStartPage("Alle Artikel aus Sport");
        // This intent of the first opening is reused to build each later instance, so every
        // opening counts toward the same section.
        Intent sport = first.getIntent();
        assertFalse(AppHost.texts(first.getWindow().getDecorView()).contains(SHORTCUT_CARD_CREATE));
        // The opening in openFromStartPage is view 1, so the loop builds views 2 to 11.
        for (int view = 2; view <= 11; view++) {
            ActivityController<SectionActivity> screen = Robolectric.buildActivity(SectionActivity.class, sport).setup();
            List<String> texts = AppHost.settle(screen.get().getWindow().getDecorView(), 15_000);
            // counted from the tenth view on; the tenth itself may still be being counted
            if (view < 10) assertFalse(view + " " + texts, texts.contains(SHORTCUT_CARD_CREATE));
            // By view 11 the card must lead the list. Tapping create must show the confirmation
            // and remove the card.
            if (view == 11) {
                assertEquals("Möchtest du Sport als Verknüpfung auf deinem Startbildschirm ablegen?", texts.get(0));
                AppHost.click(screen.get().getWindow().getDecorView(), SHORTCUT_CARD_CREATE);
                texts = AppHost.settle(screen.get().getWindow().getDecorView(), 5_000);
                assertTrue(texts.toString(), texts.contains("Verknüpfung wurde angelegt"));
                assertFalse(texts.contains(SHORTCUT_CARD_CREATE));
            }
            // Each screen's lifecycle is ended before the next is built, as on a real close and
            // reopen.
            screen.pause().stop().destroy();
        }

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The install request is the last broadcast sent. Its shortcut extra holds the intent the
        // home screen will start.
        Intent install = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        assertEquals("Sport", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent shortcut = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // Once the shortcut exists, a further opening must no longer show the card.
        assertFalse(AppHost.texts(openSection(sport).getWindow().getDecorView()).contains(SHORTCUT_CARD_CREATE));

        // the home-screen shortcut opens the main screen at the section
        Activity fromShortcut = Robolectric.buildActivity(MainScreenActivity.class, shortcut).setup().get();
        AppHost.settle(fromShortcut.getWindow().getDecorView(), 30_000);
        assertTrue(sectionShownIn(fromShortcut, "Sport"));
    }

    @Test
    public void noThanksHidesTheShortcutCardForGood() throws Exception {
        Intent politics = openFromStartPage("Alle Artikel aus Politik").getIntent();
        // Views 2 to 10 are opened and closed, so the next opening is the eleventh, where the card
        // is expected.
        for (int view = 2; view <= 10; view++) openSection(politics).finish();
        Activity card = openSection(politics);
        // Declining must hide the card both on this screen and on any later opening.
        AppHost.click(card.getWindow().getDecorView(), "Nein, danke");
        assertFalse(AppHost.settle(card.getWindow().getDecorView(), 5_000).contains(SHORTCUT_CARD_CREATE));
        assertFalse(AppHost.texts(openSection(politics).getWindow().getDecorView()).contains(SHORTCUT_CARD_CREATE));
    }

    @Test
    public void favouritesAndHistoryAreSectionsOfTheirOwnWithAnEmptyState() throws Exception {
        main = AppHost.launch();
        View root = main.getWindow().getDecorView();
        AppHost.settle(root, 30_000);
        // Top-news headlines in served order. The first is starred and the second opened, so they
        // should end up in favourites and history respectively.
        List<String> topNews = AppHost.headlines("topnews");
        // the first top teaser marked as favourite, the second one read
        RecyclerView start = AppHost.shownList(root);
        // findViewById returns the first star in view order, the one in the first teaser.
        start.findViewById(R.id.cb_favorite).performClick();
        AppHost.click(start, topNews.get(1));
        Activity article = AppHost.follow(main);
        AppHost.settle(article.getWindow().getDecorView(), 15_000);
        // Finishing the article and going back makes the main screen current again before the
        // profile tab is used.
        article.finish();
        AppHost.back(main);

        ((View) AppHost.withText(root, "Profil").getParent()).performClick();
        AppHost.frames(main, 1000);
        AppHost.settle(root, 10_000);
        Activity favourites = profileAll(root, "Meine Favoriten");
        assertEquals("Meine Favoriten", favourites.getTitle().toString());
        RecyclerView list = AppHost.shownList(favourites.getWindow().getDecorView());
        List<List<String>> widgets = AppHost.widgets(list);
        // Only the starred teaser is listed, and it is shown small.
        assertEquals(1, widgets.size());
        assertEquals("SmallArticleTeaserWidget", widgets.get(0).get(0));
        assertTrue(widgets.toString(), widgets.get(0).contains(topNews.get(0)));
        // unmarked there, the section is empty and says how to fill it
        list.findViewById(R.id.cb_favorite).performClick();
        assertTrue(AppHost.settle(favourites.getWindow().getDecorView(), 10_000).contains("Markiere Artikel mit dem Stern, um sie hier zu sammeln."));
        favourites.finish();
        AppHost.back(main);

        Activity history = profileAll(root, "Verlauf");
        assertEquals("Verlauf", history.getTitle().toString());
        widgets = AppHost.widgets(AppHost.shownList(history.getWindow().getDecorView()));
        // History holds just the one article that was opened, the second top headline.
        assertEquals(1, widgets.size());
        assertTrue(widgets.toString(), widgets.get(0).contains(topNews.get(1)));
    }

    /** Taps "all" of the profile page's part with that title and shows the screen it opens. */
    private Activity profileAll(View root, String title) throws Exception {
        // The title's parent is the part's header row, which also holds its "all" button.
        View row = (View) AppHost.withText(root, title).getParent();
        row.findViewById(R.id.profile_title_button_all).performClick();
        return shown(AppHost.follow(main));
    }
}
