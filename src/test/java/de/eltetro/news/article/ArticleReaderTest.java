/*
 * Each test opens the reader the way the app does, by tapping a teaser on the start page, and then
 * checks one area of the reader against the articles the server delivers. openFromStartPage
 * returns the reader's ActivityController and keeps the reader's intent in readerIntent, so tests
 * can read the ordered article ids or build a second reader from the same intent. page() resolves
 * the view of the pager's current page, and most lookups of texts and widgets start there.
 * Lifecycle steps on the controller (pause, stop, restart, resume) check what the reader does when
 * it comes back. Robolectric shadows click menu items and capture the intents the reader starts.
 */
package de.eltetro.news.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.BaseContext;
import de.eltetro.news.article.view.SwipeArticlesActivity;
import de.eltetro.news.common.links.UrlLinkMovementMethod;
import de.eltetro.news.data.articles.model.ArticleTeaser;
import de.eltetro.news.home.widgets.recyclerview.PartedRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The article reader as the app opens it from a teaser on the start page, against the server
 * stand-in: its widgets, swiping, history and statistics, the kept read position, the toolbar, links,
 * and the paywall of a premium article.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleReaderTest {

    /**
     * Headline of the teaser every test taps; its article has the id 171000301, as the first test
     * asserts against the pager position.
     */
    private static final String RATE_CUT = "Notenbank senkt den Leitzins um einen Viertelpunkt";

    /**
     * Set only by openFromStartPage, so each test must open the reader before reading it; it
     * carries the ordered article ids under the reader's articles extra key.
     */
    private Intent readerIntent;

    /** Launches the app, taps the start page teaser with this headline and starts the reader it asks for. */
    private ActivityController<SwipeArticlesActivity> openFromStartPage(String headline) throws Exception {
        // The controller, not just the activity, is returned so tests can drive the reader's
        // lifecycle afterwards.
        ActivityController<SwipeArticlesActivity> reader = AppHost.openReader(headline);
        readerIntent = reader.get().getIntent();
        return reader;
    }

    /**
     * Takes the page at the pager's current item from the adapter's own page list, so after
     * setCurrentItem and a settle the returned view follows the newly selected article.
     */
    private static View page(SwipeArticlesActivity reader) {
        ViewPager pager = reader.findViewById(R.id.articleViewPager);
        return reader.adapter.getPages().get(pager.getCurrentItem()).getView();
    }

    @Test
    public void teaserOpensItsArticleWithItsWidgetsInOrderSwipesAndRecordsTheRead() throws Exception {
        SwipeArticlesActivity reader = openFromStartPage(RATE_CUT).get();
        // The reader gets the whole list of ids to swipe through; it must start at the tapped
        // article's position in that list, not at the first entry.
        List<String> ids = Arrays.asList(readerIntent.getStringArrayExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey()));
        int index = ids.indexOf("171000301");
        ViewPager pager = reader.findViewById(R.id.articleViewPager);
        assertEquals(index, pager.getCurrentItem());

        RecyclerView list = AppHost.find(page(reader), RecyclerView.class);
        List<String> kinds = new ArrayList<>();
        // Simple class names of the rows in adapter order; the first eleven must match exactly,
        // while a placement item is only required somewhere in the list.
        for (Object item : ((PartedRecyclerViewAdapter) list.getAdapter()).getItems()) kinds.add(item.getClass().getSimpleName());
        assertEquals(Arrays.asList("ArticleTeaser", "OpenerImageData", "Paragraph", "H2", "Paragraph", "AdData", "ArticleMargin",
                "ArticleAuthor", "LegalInformation", "ArticleHeadline", "ArticleRelatedContent"), kinds.subList(0, 11));
        assertTrue(kinds.contains("TaboolaPlacementItem"));
        List<String> texts = AppHost.texts(page(reader));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(RATE_CUT, "Quelle: Archiv", "Was das für Sparer heißt")));

        // the read is in the history and the reading statistics
        List<ArticleTeaser> history = ((BaseContext) RuntimeEnvironment.getApplication()).getApplicationComponent().historyRepository().getHistory();
        // The newest read comes first in the history, so the article just opened is at index 0.
        assertEquals("171000301", history.get(0).getId());
        // Only one article has been read so far, so the statistics yield exactly one section.
        assertEquals(1, new de.eltetro.news.data.statistics.ArticleStatistics().loadTopSections(5).toBlocking().first().size());

        // Passing false switches pages without the scroll animation; the next id in the list is
        // the article with the video, checked once its page has settled.
        pager.setCurrentItem(index + 1, false);
        AppHost.settle(reader.getWindow().getDecorView(), 30_000);
        assertTrue(AppHost.texts(page(reader)).contains("Video: Die Bilder vom Gipfeltreffen in Lissabon"));
    }

    @Test
    public void theReadPositionShowsAgainWhenTheReaderComesBack() throws Exception {
        ActivityController<SwipeArticlesActivity> reader = openFromStartPage(RATE_CUT);
        RecyclerView list = AppHost.find(page(reader.get()), RecyclerView.class);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Scrolling two list heights down moves well past the top rows; the first visible row
        // there is the position the reader should restore.
        list.scrollBy(0, 2 * list.getHeight());
        int kept = rows.findFirstVisibleItemPosition();
        reader.pause().stop();
        // While the reader is stopped the list is moved ten heights back up, so the kept row is
        // off screen again; for example with kept at 6 and rows 0 to 3 visible, 6 > 3 holds.
        list.scrollBy(0, -10 * list.getHeight());
        assertTrue(kept > rows.findLastVisibleItemPosition());

        // After the return the kept row must be visible again, which only holds if the reader
        // scrolls back to the position it kept on stop.
        reader.restart().start().resume();
        AppHost.frames(reader.get(), 100);
        assertTrue(rows.findFirstVisibleItemPosition() <= kept && kept <= rows.findLastVisibleItemPosition());
    }

    @Test
    public void toolbarSharesCyclesTheTextSizeKeepsItAndTogglesTheFavourite() throws Exception {
        SwipeArticlesActivity reader = openFromStartPage(RATE_CUT).get();
        // clickMenuItem returns true only when the menu handled the item.
        assertTrue(shadowOf(reader).clickMenuItem(R.id.action_share_article));
        Intent share = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The shared text is the headline, a space-colon-space separator, and the article's web
        // address taken from the chooser's inner intent.
        assertEquals(RATE_CUT + " : https://www.news.example/wirtschaft/article171000301.html",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // With activity checking on, Robolectric fails a start when no activity resolves the
        // intent, so the second share finds no app and the reader must show its message instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(reader).clickMenuItem(R.id.action_share_article);
        AppHost.runUntil(() -> false, 300);
        assertNotNull(AppHost.withText(reader.getWindow().getDecorView(), "Keine App zum Teilen gefunden"));

        TextView paragraph = (TextView) AppHost.withText(reader.getWindow().getDecorView(), "Erstmals seit zwei Jahren sinkt der Leitzins. Die Entscheidung fiel einstimmig.");
        TextView header = (TextView) AppHost.withText(reader.getWindow().getDecorView(), "Was das für Sparer heißt");
        float paragraphSize = paragraph.getTextSize(), headerSize = header.getTextSize();
        // Sizes are compared in pixels; scaledDensity converts sp, e.g. at xhdpi with default font
        // scale 3 sp is 6 px.
        float sp = reader.getResources().getDisplayMetrics().scaledDensity;
        // Three clicks run through the cycle: 3 sp larger, then 3 sp smaller than the start, then
        // back to the start size; both paragraph and subheading change together.
        float[] steps = {3, -3, 0};
        for (float step : steps) {
            shadowOf(reader).clickMenuItem(R.id.action_change_textsize);
            AppHost.runUntil(() -> false, 100);
            assertEquals(paragraphSize + step * sp, paragraph.getTextSize(), 0.01);
            assertEquals(headerSize + step * sp, header.getTextSize(), 0.01);
        }
        // A fourth click sets the larger size again, and a reader built afresh from the same
        // intent must show it, so the choice outlives the reader that made it.
        shadowOf(reader).clickMenuItem(R.id.action_change_textsize);
        SwipeArticlesActivity next = Robolectric.buildActivity(SwipeArticlesActivity.class, readerIntent).setup().get();
        AppHost.settle(next.getWindow().getDecorView(), 30_000);
        TextView again = (TextView) AppHost.withText(next.getWindow().getDecorView(), "Erstmals seit zwei Jahren sinkt der Leitzins. Die Entscheidung fiel einstimmig.");
        assertEquals(paragraphSize + 3 * sp, again.getTextSize(), 0.01);

        // Each toggle flips the menu icon and shows a snackbar; two clicks return to the unchecked
        // state.
        shadowOf(reader).clickMenuItem(R.id.action_favorite_article);
        AppHost.runUntil(() -> false, 300);
        assertEquals(R.drawable.ic_favorite_menu_checked, favouriteIcon(reader));
        assertNotNull(AppHost.withText(reader.getWindow().getDecorView(), "Zu den Favoriten hinzugefügt"));
        shadowOf(reader).clickMenuItem(R.id.action_favorite_article);
        AppHost.runUntil(() -> false, 300);
        assertEquals(R.drawable.ic_favorite_menu_unchecked, favouriteIcon(reader));
        assertNotNull(AppHost.withText(reader.getWindow().getDecorView(), "Aus den Favoriten entfernt"));
    }

    private static int favouriteIcon(Activity reader) {
        // Compares the resource id the menu item's drawable was created from, so the check does
        // not depend on drawable instances.
        return shadowOf(shadowOf(reader).getOptionsMenu().findItem(R.id.action_favorite_article).getIcon()).getCreatedFromResId();
    }

    @Test
    public void theTitleShowsWholeBesideTheToolbarItemsThePortraitIsSmallAndTheVideoPosterHasItsPlayButton() throws Exception {
        SwipeArticlesActivity reader = openFromStartPage(RATE_CUT).get();
        // share and text size show as icons, so the title beside them is not cut
        TextView title = (TextView) AppHost.withText(AppHost.find(reader.getWindow().getDecorView(), Toolbar.class), reader.getTitle().toString());
        // An ellipsis count of 0 on the first layout line means the title text is shown uncut.
        assertEquals(0, title.getLayout().getEllipsisCount(0));

        // the author's portrait has a portrait's size, not a circle as wide as the page
        RecyclerView list = AppHost.find(page(reader), RecyclerView.class);
        // Row 7 is the author row in the order asserted by the first test (teaser 0, opener image
        // 1, paragraph 2, subheading 3, paragraph 4, ad 5, margin 6, author 7).
        list.scrollToPosition(7);
        // The row is bound only after the scroll has been laid out, so the test waits for the
        // image view to appear.
        assertTrue(AppHost.runUntil(() -> list.findViewById(R.id.iv_image) != null, 5_000));
        // The portrait must be narrower than a quarter of the list, e.g. under 180 px if the list
        // spans the 720 px screen.
        assertTrue(list.findViewById(R.id.iv_image).getWidth() < list.getWidth() / 4);

        // the next article's video poster shows its play button
        ViewPager pager = reader.findViewById(R.id.articleViewPager);
        // The video article follows the rate cut article in the swipe list.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        AppHost.settle(reader.getWindow().getDecorView(), 30_000);
        // A play button with no drawable would count as missing, so the drawable itself is
        // checked.
        assertNotNull(((ImageView) page(reader).findViewById(R.id.iv_play_button)).getDrawable());
    }

    @Test
    public void linksOpenArticleSectionHomeCustomTabOrMail() throws Exception {
        SwipeArticlesActivity reader = openFromStartPage(RATE_CUT).get();
        TextView paragraph = (TextView) AppHost.withText(reader.getWindow().getDecorView(),
                "Tagesgeldzinsen dürften in den nächsten Wochen nachgeben. Wie der Haushalt darauf reagiert, ist offen.");
        // The paragraph's link points to article 171000101, which opens a new reader holding only
        // that id.
        AppHost.tapLink(paragraph);
        Intent article = shadowOf(reader).getNextStartedActivity();
        assertEquals(SwipeArticlesActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(Arrays.asList("171000101"), Arrays.asList(article.getStringArrayExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey())));

        // Calling onUrlClick directly checks how the reader routes each kind of address: a
        // relative section path, the site root, another host, and a mail address.
        UrlLinkMovementMethod links = (UrlLinkMovementMethod) paragraph.getMovementMethod();
        links.onUrlClick("/politik");
        Intent section = shadowOf(reader).getNextStartedActivity();
        assertEquals("de.eltetro.news.sections.view.SectionActivity", section.getComponent().getClassName());
        // The section id is passed without the leading slash of the path.
        assertEquals("politik", section.getStringExtra(de.eltetro.news.sections.view.SectionActivity.SECTION_ID));
        links.onUrlClick("https://www.news.example/");
        assertEquals("de.eltetro.news.main.view.MainScreenActivity", shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        links.onUrlClick("https://example.org/bericht");
        // An address on another host leaves the app through a plain view intent carrying the
        // address unchanged.
        Intent external = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://example.org/bericht", external.getDataString());
        links.onUrlClick("mailto:leser@news.example");
        assertEquals("mailto:leser@news.example", shadowOf(reader).getNextStartedActivity().getDataString());
        // with no mail app on the device the link opens nothing, and the reader stays open
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        links.onUrlClick("mailto:leser@news.example");
        // No mail app resolves the intent, so nothing is started and the reader stays on screen.
        assertNull(shadowOf(reader).getNextStartedActivity());
    }

    @Test
    public void premiumArticleEndsAtThePaywallAndReloadsAfterTheLoginAndOnceTheSubscriptionStarts() throws Exception {
        ActivityController<SwipeArticlesActivity> controller = openFromStartPage(RATE_CUT);
        SwipeArticlesActivity reader = controller.get();
        ViewPager pager = reader.findViewById(R.id.articleViewPager);
        // Moves to the premium article by its position in the reader's id list.
        pager.setCurrentItem(Arrays.asList(readerIntent.getStringArrayExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey())).indexOf("171000101"), false);
        AppHost.settle(reader.getWindow().getDecorView(), 30_000);
        RecyclerView list = AppHost.find(page(reader), RecyclerView.class);
        // The paywall sits at the end of the article, so the last row is scrolled into view before
        // the texts are read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        List<String> texts = AppHost.settle(reader.getWindow().getDecorView(), 10_000);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Weiterlesen mit dem Premium-Abo: die Einzelheiten des Etats.", "Jetzt testen")));
        // The section after the cut must be missing, proving the article is cut at the paywall.
        assertTrue(!texts.contains("Was sich für Familien ändert"));

        // The trial button leads to the purchase screen, the second button to the login screen.
        AppHost.click(AppHost.withText(page(reader), "Jetzt testen"));
        assertEquals("de.eltetro.news.mypass.purchase.view.PurchaseActivity", shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        AppHost.click(AppHost.withText(page(reader), "Ich habe schon ein Abo – anmelden"));
        Intent loginIntent = shadowOf(reader).getNextStartedActivity();
        assertEquals("de.eltetro.news.mypass.login.view.LoginActivity", loginIntent.getComponent().getClassName());

        // the login screen over the reader; its web page is submitted as a browser would
        controller.pause().stop();
        // The login screen is built from the started intent itself, so it gets the same extras the
        // reader passed.
        Activity login = Robolectric.buildActivity(Class.forName(loginIntent.getComponent().getClassName()).asSubclass(Activity.class), loginIntent).setup().get();
        WebView web = AppHost.find(login.getWindow().getDecorView(), WebView.class);
        // The login page is loaded asynchronously; the test waits until the web view has a URL to
        // work with.
        AppHost.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 20_000);
        String page = shadowOf(web).getLastLoadedUrl();
        // The form is posted to the page address without its query, with redirects not followed so
        // the Location header of the reply can be read.
        HttpURLConnection form = (HttpURLConnection) new URL(page.split("\\?")[0]).openConnection();
        form.setInstanceFollowRedirects(false);
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            // The remId from the loaded page's query goes back with the credentials, as the page's
            // own form would send it.
            out.write(("remId=" + android.net.Uri.parse(page).getQueryParameter("remId") + "&email=leser%40news.example&password=lesen123").getBytes("UTF-8"));
        }
        // The redirect target is resolved against the page address and handed to the web view
        // client, which must finish the login screen on it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new URL(new URL(page), form.getHeaderField("Location")).toString());
        assertTrue(AppHost.runUntil(login::isFinishing, 20_000));

        // The stand-in's account as shipped is no subscriber: the reloaded article is still cut,
        // and its paywall no longer offers the login.
        controller.restart().start().resume();
        // After the login the reader reloads on resume; the account has no subscription yet, so
        // the trial offer stays and the login offer is gone.
        texts = AppHost.settle(reader.getWindow().getDecorView(), 30_000);
        assertTrue(texts.toString(), texts.contains("Jetzt testen"));
        assertFalse(texts.contains("Ich habe schon ein Abo – anmelden"));
        assertFalse(texts.contains("Was sich für Familien ändert"));

        // The account's product is given here, by the test; once the app has its products again,
        // the reader comes back with the whole article.
        AppHost.makeSubscriber();
        // The products are reloaded and must finish without error before the reader returns, since
        // the reader checks them on its way back.
        AppHost.await(AppHost.graph().myPassRepository().updateProducts(true)).assertNoErrors();
        // A full stop and restart cycle makes the reader reload the article with the new products.
        controller.pause().stop();
        controller.restart().start().resume();
        View root = reader.getWindow().getDecorView();
        // The full article shows once the section past the former cut appears and the trial offer
        // is gone.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root).contains("Was sich für Familien ändert"), 30_000));
        assertFalse(AppHost.texts(root).contains("Jetzt testen"));
    }
}
