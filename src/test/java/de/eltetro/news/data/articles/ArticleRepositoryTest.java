/*
 * Checks ArticleRepository's teaser lists, article content, cache lifetime and error path against
 * the test server using fixed article ids. Most calls pass false as the last argument, which does
 * not force a reload; the error test passes true. Subscriber state flips through
 * AppHost.makeSubscriber and a login. Time moves with ShadowSystemClock, which reaches the caches
 * through the instrumented clock named in the Config annotation.
 */
package de.eltetro.news.data.articles;

import static de.eltetro.news.AppHost.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import de.eltetro.news.AppHost;
import de.eltetro.news.data.articles.model.ArticleContent;
import de.eltetro.news.data.articles.model.ArticleTeaser;
import de.eltetro.news.data.articles.model.TeaserType;
import de.eltetro.news.data.sections.model.CuratedSectionIds;
import de.eltetro.news.data.sections.model.SectionIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.adapter.rxjava.HttpException;

/** Teaser lists and article content through ArticleRepository against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "de.eltetro.news.data.prefs.NanoTimeProvider") // the caches' clock follows SystemClock
public class ArticleRepositoryTest {

    /**
     * Each test instance takes its repository from the app graph.
     */
    private final ArticleRepository repository = AppHost.graph().articlesRepository();

    /**
     * Reduces teasers to their ids, so that list order can be compared as plain strings.
     */
    private static List<String> ids(List<ArticleTeaser> teasers) {
        return teasers.stream().map(ArticleTeaser::getId).collect(Collectors.toList());
    }

    @Test
    public void teaserListsComeFromTheServer() throws Exception {
        List<ArticleTeaser> top = first(repository.getTopNews(false));
        // Top news keeps the server's order, which is not sorted by id.
        assertEquals(Arrays.asList("171000401", "171000301", "171000201", "171000101", "171000501", "171000302"), ids(top));
        assertEquals("Bundestag beschließt den Haushalt für das kommende Jahr", top.get(3).getHeadline());

        assertEquals(Arrays.asList("171000401", "171000501"), ids(first(repository.getSection(SectionIds.ID_SPORT, 2, false)).getArticles()));
        assertEquals(Arrays.asList("171000201", "171000202"), ids(first(repository.getCuratedSection(CuratedSectionIds.ID_ABROAD, false)).getArticles()));
        assertEquals(Arrays.asList("171000101", "171000302"), ids(first(repository.getArticleTeasers(SectionIds.VIRTUAL_SECTION_WELTPLUS, 10, false))));
        assertEquals(13, first(repository.getNewsTicker(false)).size()); // every listed article
        List<ArticleTeaser> media = first(repository.getMediaCenter(false));
        // Teaser types are sorted before comparing, so only the counts matter (two videos, two
        // galleries), not their positions.
        assertEquals(Arrays.asList(TeaserType.VIDEO, TeaserType.VIDEO, TeaserType.GALLERY, TeaserType.GALLERY),
                media.stream().map(ArticleTeaser::getTeaserType).sorted().collect(Collectors.toList()));
    }

    @Test
    public void premiumArticleIsCutWithoutSessionAndWholeOnceTheSubscriptionStarts() throws Exception {
        // Before login the premium article carries a paywall widget and only its first paragraph.
        ArticleContent cut = first(repository.getArticle("171000101", false));
        assertNotNull(cut.getWidgets().getPaywall());
        assertEquals(1, cut.getWidgets().getParagraphs().size());

        AppHost.makeSubscriber(); // the account's product is given here, by the test
        AppHost.login("lesen123").assertNoErrors();
        // Not forced: the content cache must drop what it held when the subscription state flipped.
        ArticleContent whole = first(repository.getArticle("171000101", false));
        assertNull(whole.getWidgets().getPaywall());
        assertEquals(3, whole.getWidgets().getParagraphs().size());
    }

    @Test
    public void teaserListsAreCachedForFiveMinutes() throws Exception {
        List<ArticleTeaser> fetched = first(repository.getTopNews(false));
        // After 4 minutes the cached instance returns; at 6 minutes the five-minute limit is
        // passed and a new list is fetched.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        assertSame(fetched, first(repository.getTopNews(false)));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        assertNotSame(fetched, first(repository.getTopNews(false)));
    }

    @Test
    public void serverErrorReachesTheSubscriber() throws Exception {
        // The server answers id 404 with that status, and the HttpException reaches onError with
        // code 404.
        List<Throwable> errors = AppHost.await(repository.getArticle("404", true)).getOnErrorEvents();
        assertEquals(404, ((HttpException) errors.get(0)).code());
    }
}
