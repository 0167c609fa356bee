/*
 * Checks two features kept in the app's database through repositories from the app graph: section
 * view counters with a handled flag, and reading statistics built from saved articles. Counter
 * writes are awaited by polling AppHost.runUntil for up to 5 s, and values are then read with a
 * blocking single(). The statistics are fed by fetching articles through ArticleRepository and
 * passing each to saveArticle, and are then ranked by section and by author.
 */
package de.eltetro.news.data.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.eltetro.news.AppHost;
import de.eltetro.news.data.articles.ArticleRepository;
import de.eltetro.news.data.articles.model.Author;
import de.eltetro.news.data.sections.SectionViewRepository;
import de.eltetro.news.data.sections.model.SectionView;
import de.eltetro.news.data.statistics.model.TopSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Section view counts and reading statistics in the app's database, through the graph's repositories. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Test
    public void sectionViewsAreCountedAndTheNoteIsMarkedHandled() throws Exception {
        SectionViewRepository views = AppHost.graph().sectionsRepository();
        views.incrementViewCount("wirtschaft");
        // Waits for the first increment before the second, so that counts 1 and then 2 are seen in
        // order.
        assertTrue(AppHost.runUntil(() -> view(views, "wirtschaft").getViewCount() == 1, 5000));
        views.incrementViewCount("wirtschaft");
        views.markNoteHandled("sport");
        assertTrue(AppHost.runUntil(() -> view(views, "wirtschaft").getViewCount() == 2 && view(views, "sport").getNoteHandled(), 5000));
        // A section that was only marked handled has view count 0 and the handled flag set.
        assertEquals(new SectionView("sport", 0, true), view(views, "sport"));
    }

    private static SectionView view(SectionViewRepository views, String section) {
        // single() expects exactly one emission followed by completion.
        return views.getSectionView(section).toBlocking().single();
    }

    @Test
    public void readArticlesRankTheTopSectionsAndAuthors() throws Exception {
        ArticleRepository articles = AppHost.graph().articlesRepository();
        ArticleStatistics statistics = AppHost.graph().statisticsRepository();
        // Five reads, with 171000301 read twice. The shares 0.75 and 0.25 fit four distinct
        // articles, three of them in Wirtschaft.
        for (String id : Arrays.asList("171000301", "171000101", "171000302", "171000304", "171000301")) {
            AppHost.await(articles.getArticle(id, false).flatMap(statistics::saveArticle)).assertNoErrors();
        }

        // Asks for up to five sections; only the two read sections come back, ordered by share.
        List<TopSection> top = statistics.loadTopSections(5).toBlocking().single();
        assertEquals(Arrays.asList("Wirtschaft", "Deutschland"), top.stream().map(s -> s.name).collect(Collectors.toList()));
        assertEquals(Arrays.asList(0.75f, 0.25f), top.stream().map(s -> s.percentage).collect(Collectors.toList()));
        // toList gathers the author stream into one list before the blocking read.
        List<Author> authors = statistics.loadTopAuthors().toList().toBlocking().single();
        // The premium article is cut before its author widget; an article read twice counts once.
        assertEquals(Arrays.asList("Jonas Weber 1"), authors.stream().map(a -> a.getName() + " " + a.getNumberOfArticlesRead()).collect(Collectors.toList()));
    }
}
