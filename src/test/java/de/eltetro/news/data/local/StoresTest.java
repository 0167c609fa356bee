/*
 * Exercises stores kept on the device: favourites, reading history, scroll positions, the home
 * widget list and text size. Each is reached through repositories from the app graph. restart()
 * builds a second graph from AppComponent2 over the same application. Whatever the second graph
 * reads back has therefore been persisted, not just held by the first graph's objects. teaser()
 * makes teasers that carry only an id, and list() reads a virtual section's ids through the
 * article repository.
 */
package de.eltetro.news.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.eltetro.news.AppHost;
import de.eltetro.news.BaseContext;
import de.eltetro.news.data.CustomizationChangedEvent;
import de.eltetro.news.data.articles.ArticleRepository;
import de.eltetro.news.data.articles.model.ArticleTeaser;
import de.eltetro.news.data.customization.WidgetListStore;
import de.eltetro.news.data.customization.model.WidgetDescriptor;
import de.eltetro.news.data.customization.model.WidgetType;
import de.eltetro.news.data.favorites.FavoritesRepository;
import de.eltetro.news.data.history.HistoryRepository;
import de.eltetro.news.data.sections.model.SectionIds;
import de.eltetro.news.di.AppComponent2;
import de.eltetro.news.di.AppModule;
import de.eltetro.news.di.ApplicationComponent;
import de.eltetro.news.di.SystemServicesModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Pair;
import rx.observers.TestSubscriber;

/** The stores kept on the device, through the app's graph; a restart builds the graph anew. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private final ApplicationComponent graph = AppHost.graph();

    private static ApplicationComponent restart() {
        // New modules over the same application give a graph with no shared objects, so its stores
        // reload what was persisted.
        BaseContext app = (BaseContext) RuntimeEnvironment.getApplication();
        return AppComponent2.builder().setAppModule(new AppModule(app)).setSystemServicesModule(new SystemServicesModule(app)).build();
    }

    private ArticleTeaser teaser(Object id) {
        // Gson's fromJson parses leniently, which accepts the unquoted key and single quotes. Any
        // id object is inserted via its string form.
        return graph.gson().fromJson("{id: '" + id + "'}", ArticleTeaser.class);
    }

    private static List<String> list(ApplicationComponent graph, String virtualSection) throws InterruptedException {
        // Takes the first emission of the virtual section and maps it to ids, with 0 as the
        // numeric argument and no forced reload.
        return AppHost.await(graph.articlesRepository().getArticleTeasers(virtualSection, 0, false)).getOnNextEvents().get(0)
                .stream().map(ArticleTeaser::getId).collect(Collectors.toList());
    }

    @Test
    public void favouritesAreAddedRemovedListedAndSurviveARestart() throws Exception {
        ArticleRepository articles = graph.articlesRepository();
        // true forces the top news from the server, so the teasers are real ones with ids from the
        // list.
        List<ArticleTeaser> top = AppHost.await(articles.getTopNews(true)).getOnNextEvents().get(0);
        FavoritesRepository favorites = graph.fontRepository();
        favorites.addFavorite(top.get(0));
        favorites.addFavorite(top.get(1));
        // Adding top[0] again must not duplicate it: the restarted list holds it once.
        favorites.addFavorite(top.get(0));
        favorites.removeFavorite(top.get(1));

        ApplicationComponent restarted = restart();
        assertEquals(Arrays.asList(top.get(0).getId()), list(restarted, SectionIds.VIRTUAL_SECTION_FAVORITE));
        List<ArticleTeaser> marked = AppHost.await(restarted.articlesRepository().getTopNews(true)).getOnNextEvents().get(0);
        // Top news from the restarted graph carry favourite flags: true for the kept article,
        // false for the removed one.
        assertEquals(Arrays.asList(true, false), Arrays.asList(marked.get(0).getFavorite(), marked.get(1).getFavorite()));
    }

    @Test
    public void favouritesKeepTheNewestFifty() throws Exception {
        // After 51 adds the oldest, id 1, is dropped. Newest first puts 51 at index 0 and 2 at
        // index 49.
        for (int i = 1; i <= 51; i++) graph.fontRepository().addFavorite(teaser(i));
        List<String> listed = list(graph, SectionIds.VIRTUAL_SECTION_FAVORITE);
        assertEquals(50, listed.size());
        assertEquals(Arrays.asList("51", "2"), Arrays.asList(listed.get(0), listed.get(49)));
    }

    @Test
    public void readingHistoryListsTheLastTwentyReadNewestFirst() throws Exception {
        HistoryRepository history = graph.historyRepository();
        // 21 reads keep ids 2 to 21 under the limit of 20; moving 5 to the front then leaves 21
        // second and 2 last.
        for (int i = 1; i <= 21; i++) history.addOrReplace(teaser(i));
        // The reader moves an article read again to the front, as ArticleViewPagePresenter does.
        history.removeMatching(teaser(5));
        history.addOrReplace(teaser(5));
        // Read through a restarted graph, so the order checked is the persisted one.
        List<String> listed = list(restart(), SectionIds.VIRTUAL_SECTION_HISTORY);
        assertEquals(20, listed.size());
        assertEquals(Arrays.asList("5", "21", "2"), Arrays.asList(listed.get(0), listed.get(1), listed.get(19)));
    }

    @Test
    public void articleScrollPositionIsKeptPerArticle() {
        graph.bookmarkStore().addOrReplace(new Pair<>("171000101", 0.4));
        graph.bookmarkStore().addOrReplace(new Pair<>("171000302", 0.1));
        // A new position for the same article replaces its value in place (0.4 to 0.7), and the
        // article keeps its first place ahead of 171000302.
        graph.bookmarkStore().addOrReplace(new Pair<>("171000101", 0.7));
        assertEquals(Arrays.asList(new Pair<>("171000101", 0.7), new Pair<>("171000302", 0.1)), restart().bookmarkStore().snapshot());
    }

    @Test
    public void homeWidgetListIsSavedAndAnnounced() {
        WidgetListStore store = graph.customizationRepository();
        // ensureLoaded gives the default list, which starts with top news.
        assertEquals(WidgetType.Companion.getTOP_NEWS(), store.ensureLoaded().get(0).getType());
        TestSubscriber<CustomizationChangedEvent> changes = new TestSubscriber<>();
        // Subscribing to CustomizationChangedEvent before the save captures the save's
        // announcement.
        graph.networkScheduler().events(CustomizationChangedEvent.class).subscribe(changes);

        // The customization screen: TOP5 (last, off) moved up and switched on, WEATHER switched off.
        List<WidgetDescriptor> widgets = store.persist().stream()
                .map(w -> new WidgetDescriptor(w.getType(), w.getType() != WidgetType.Companion.getWEATHER(), w.getMovable())).collect(Collectors.toList());
        // The map switched every widget on except WEATHER; the last one, TOP5, now moves to index
        // 1, right after top news.
        widgets.add(1, widgets.remove(widgets.size() - 1));
        store.saveWidgets(widgets);

        // One save announces exactly one event.
        assertEquals(1, changes.getOnNextEvents().size());
        // A restarted graph reads back the saved order.
        List<WidgetDescriptor> shown = restart().customizationRepository().ensureLoaded();
        assertEquals(Arrays.asList(WidgetType.Companion.getTOP_NEWS(), WidgetType.Companion.getTOP5(), WidgetType.Companion.getPOLITICS()),
                Arrays.asList(shown.get(0).getType(), shown.get(1).getType(), shown.get(2).getType()));
    }

    @Test
    public void textSizeCyclesAndIsKept() {
        // Text size starts at 0, and each cycleToNext steps 0 → 3 → -3. Each value is read through
        // a restarted graph, so every step is persisted.
        assertEquals(0f, graph.articleFactory().getCurrentSize(), 0);
        graph.articleFactory().cycleToNext();
        assertEquals(3f, restart().articleFactory().getCurrentSize(), 0);
        graph.articleFactory().cycleToNext();
        assertEquals(-3f, restart().articleFactory().getCurrentSize(), 0);
    }
}
