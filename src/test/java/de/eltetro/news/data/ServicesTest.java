/*
 * Calls repositories from the app's dependency graph against the test server and checks their
 * mapped results: pictures of the day, weather, stock exchange, push topics, recommendation
 * placements and the remote-config overlay. Device state comes from Robolectric shadows. These
 * grant the location permission, simulate a location and move the system clock, so the stock
 * exchange cache can be stepped across its one-minute limit. Subscriber state is set with
 * AppHost.makeSubscriber and a login, so overlay eligibility changes within one test.
 */
package de.eltetro.news.data;

import static de.eltetro.news.AppHost.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import de.eltetro.news.AppHost;
import de.eltetro.news.config.overlay.OverlayConfigProvider;
import de.eltetro.news.data.config.model.OverlayConfig;
import de.eltetro.news.data.gcm.PushTopicsRepository;
import de.eltetro.news.data.gcm.model.PushTopic;
import de.eltetro.news.data.pictures_of_the_day.model.PicturesOfTheDayResponse;
import de.eltetro.news.data.stockexchange.model.StockExchangeInstrument;
import de.eltetro.news.data.taboola.model.TaboolaPlacement;
import de.eltetro.news.data.taboola.model.TaboolaPlacementItem;
import de.eltetro.news.data.weather.WeatherRepository;
import de.eltetro.news.di.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import rx.observers.TestSubscriber;

/** The remaining remote services through the graph's repositories against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "de.eltetro.news.data.prefs.NanoTimeProvider") // the caches' clock follows SystemClock
public class ServicesTest {

    /**
     * JUnit creates a new instance for each test method, so each test takes the graph afresh from
     * AppHost.graph().
     */
    private final ApplicationComponent graph = AppHost.graph();

    @Test
    public void picturesOfTheDay() throws Exception {
        PicturesOfTheDayResponse pictures = first(graph.picturesOfTheDayRepository().loadPicturesOfTheDay());
        // The expected id is built from today's date in Europe/Berlin, not from the device's zone.
        assertEquals("pictures-" + LocalDate.now(ZoneId.of("Europe/Berlin")), pictures.getId());
        assertEquals(8, pictures.getImages().size());
        // Crop URLs are absolute and start with the base URL that startServer() returns.
        assertTrue(pictures.getImages().get(0).getCrops().getLarge_3x2().startsWith(AppHost.startServer() + "images/tag-"));
    }

    @Test
    public void weatherAtTheDeviceLocationAndInBerlin() throws Exception {
        // The coarse permission and a simulated network fix at 48.14, 11.58 are needed for the
        // device-location path; the city "München" in the answer shows the coordinates reached the
        // server.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location munich = new Location(LocationManager.NETWORK_PROVIDER);
        munich.setLatitude(48.14);
        munich.setLongitude(11.58);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(munich);

        WeatherRepository weather = graph.weatherRepository();
        TestSubscriber<Object> here = new TestSubscriber<>();
        weather.getCurrentWeather().subscribe(here);
        // The current-weather stream is subscribed by hand and polled for up to 10 s for its first
        // value.
        assertTrue(AppHost.runUntil(() -> !here.getOnNextEvents().isEmpty(), 10000));
        assertEquals("München", ((de.eltetro.news.data.weather.model.Weather) here.getOnNextEvents().get(0)).getCity());
        assertEquals("Berlin", first(weather.fetchBerlinWeather()).getCity());
    }

    @Test
    public void stockExchangeIsCachedForAMinute() throws Exception {
        List<StockExchangeInstrument> instruments = first(graph.stockExchangeRepository().loadInstruments());
        assertEquals("DAX 30", instruments.get(0).getName().getEntryName());
        // At 50 s, still inside one minute, the very same list instance returns; 20 s more makes
        // 70 s, past the minute, so a new instance is fetched.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(50));
        assertSame(instruments, first(graph.stockExchangeRepository().loadInstruments()));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        assertNotSame(instruments, first(graph.stockExchangeRepository().loadInstruments()));
    }

    @Test
    public void pushTopicsAreListedSubscribedAndUnsubscribed() throws Exception {
        PushTopicsRepository topics = graph.gcmRepository();
        // The list comes back ordered breakingnews, politik, sport, and only sport is enabled for
        // this token after the subscribe.
        assertTrue(first(topics.subscribeToTopic("sport", "token-T")));
        List<PushTopic> listed = first(topics.fetchTopics());
        assertEquals(Arrays.asList("breakingnews", "politik", "sport"), listed.stream().map(PushTopic::getId).collect(Collectors.toList()));
        assertTrue(listed.get(2).getEnabled());
        assertFalse(listed.get(1).getEnabled());

        assertTrue(first(topics.unsubscribeFromTopic("sport", "token-T")));
        assertFalse(first(topics.fetchTopics()).get(2).getEnabled());
    }

    @Test
    public void recommendationsComeFromTheArticlesSectionAndKeepTheSession() throws Exception {
        // The article URL lies under the wirtschaft path, and the placements and item names
        // expected are those for that section.
        List<TaboolaPlacement> placements = first(graph.taboolaRepository().loadPlacements("171000301", "https://www.news.example/wirtschaft/article171000301.html"));
        assertEquals(Arrays.asList("mehr_aus_dem_web", "neues_aus_der_redaktion"), placements.stream().map(TaboolaPlacement::getName).collect(Collectors.toList()));
        assertEquals(Arrays.asList("Wo sich der Wohnungskauf jetzt noch lohnt", "Bildergalerie: Die Neuheiten der Industriemesse"),
                placements.get(0).getList().stream().map(TaboolaPlacementItem::getName).collect(Collectors.toList()));
        // The first load leaves a session id starting with "session-" in the preferences; loading
        // a second article leaves that stored value unchanged.
        String session = graph.preferencesStore().getTaboolaSession();
        assertTrue(session.startsWith("session-"));

        first(graph.taboolaRepository().loadPlacements("171000302", "https://www.news.example/wirtschaft/article171000302.html"));
        assertEquals(session, graph.preferencesStore().getTaboolaSession());
    }

    @Test
    public void remoteConfigOverlayIsShownToSubscribersOnce() throws Exception {
        OverlayConfigProvider overlays = graph.overlayConfigProvider();
        // Before login, loadOverlay completes without a value, because the config's overlay does
        // not reach non-subscribers.
        AppHost.await(overlays.loadOverlay(true)).assertNoValues();

        AppHost.makeSubscriber(); // the account's product is given here, by the test
        AppHost.login("lesen123").assertNoErrors();
        OverlayConfig overlay = first(overlays.loadOverlay(true));
        assertEquals("Danke für Ihr Abo", overlay.getTitle());
        // Once the display is recorded, loadOverlay(false) emits nothing, so the overlay is shown
        // only once.
        overlays.getSettings().recordOverlayDisplay(overlay);
        AppHost.await(overlays.loadOverlay(false)).assertNoValues();
    }
}
