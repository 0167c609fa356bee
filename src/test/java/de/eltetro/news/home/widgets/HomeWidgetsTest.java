/*
 * Checks three start page widgets against the test data, and the screens they open.
 * startPageWidget launches the app and finds the first adapter position whose holder wraps a
 * widget of the given type. It scrolls that row to the top and returns its view, and it also sets
 * main, on which the tests read activity starts. The weather tests cover the default city and a
 * switch to a granted location. The stock test covers the detail rows and the source link. The
 * pictures test covers the gallery index on tap and a timed rotation that pauses while off screen.
 */
package de.eltetro.news.home.widgets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppConstants;
import de.eltetro.news.AppHost;
import de.eltetro.news.common.view.widget.WidgetViewHolder;
import de.eltetro.news.data.articles.model.ImageGalleryData;
import de.eltetro.news.databinding.PicturesOfTheDayWidgetBinding;
import de.eltetro.news.databinding.StockExchangeDetailsActivityBinding;
import de.eltetro.news.databinding.StockexchangeDetailDataRowBinding;
import de.eltetro.news.databinding.WeatherWidgetBinding;
import de.eltetro.news.gallery.view.ImageGalleryActivity;
import de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetView;
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidget;
import de.eltetro.news.home.widgets.weather.view.WeatherWidget;
import de.eltetro.news.legal.licenses.view.WebViewActivity;
import de.eltetro.news.stockexchange.view.StockExchangeDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start page's weather, stock exchange and pictures-of-the-day widgets and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeWidgetsTest {

    /**
     * Set by startPageWidget; shownPictures reads the gallery starts recorded on it.
     */
    private Activity main;

    /** Starts the app and scrolls the start page to the widget of that type; returns its row. */
    private View startPageWidget(Class<?> type) throws Exception {
        main = AppHost.launch();
        AppHost.settle(main.getWindow().getDecorView(), 30_000);
        RecyclerView list = AppHost.shownList(main.getWindow().getDecorView());
        // Each position is scrolled to in turn, because a holder exists only for laid-out items;
        // each gets 100 ms to bind.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.runUntil(() -> false, 100);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Only WidgetViewHolders are checked, and isInstance also matches subclasses of the
            // type.
            if (holder instanceof WidgetViewHolder && type.isInstance(((WidgetViewHolder<?>) holder).getWidget())) {
                // the whole widget on the screen
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                AppHost.settle(list, 10_000);
                // The holder is looked up again after scrolling and settling, so the returned view
                // is the one now laid out at the top.
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Reached after every position was tried without finding the type.
        throw new AssertionError("no " + type.getSimpleName() + " on the start page");
    }

    @Test
    public void weatherOfBerlinWithForecastOpensTheWeatherPage() throws Exception {
        View weather = startPageWidget(WeatherWidget.class);
        List<String> texts = AppHost.texts(weather);
        // Berlin without a location permission: today 4,9 °C, then the next two days' lows and highs
        assertTrue(texts.toString(), texts.containsAll(List.of("Berlin", "5°c", "18 km/h", "30%", "3°", "8°", "1°", "10°")));

        weather.performClick();
        Activity web = AppHost.follow(main);
        // follow returns the activity that the click started, which must be the web view screen.
        assertEquals(WebViewActivity.class, web.getClass());
        android.webkit.WebView webView = (android.webkit.WebView) web.findViewById(R.id.webView);
        // The shadow records the last URL the web view loaded, which must be the weather URL
        // constant.
        assertEquals(AppConstants.INSTANCE.getWeatherWidgetUrl(), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void changingTheLocationShowsTheWeatherThereOnceAllowed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Coarse location is granted before launch, and the enabled network provider reports
        // Munich, 48.14 N 11.58 E, as its last known position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location munich = new Location(LocationManager.NETWORK_PROVIDER);
        munich.setLatitude(48.14);
        munich.setLongitude(11.58);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, munich);

        View weather = startPageWidget(WeatherWidget.class);
        // the permission alone does not move the widget: it stays with Berlin until asked
        assertTrue(AppHost.texts(weather).contains("Berlin"));

        WeatherWidgetBinding binding = DataBindingUtil.getBinding(weather);
        assertEquals("Standort ändern", binding.changeLocation.getText().toString());
        // The tap on change location starts the request; simulateLocation then delivers Munich to
        // the listeners of the shadow manager.
        binding.changeLocation.performClick();
        shadowOf(locations).simulateLocation(munich);
        // Polls for up to 10 000 ms until the widget shows the new city name.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(weather).contains("München"), 10_000));
        // Once the place is shown, the progress view must be gone.
        assertEquals(View.GONE, binding.locationProgress.getVisibility());
    }

    @Test
    public void stockExchangeWidgetOpensTheDetailsWithEveryInstrumentAndTheSource() throws Exception {
        View stocks = startPageWidget(StockExchangeWidget.class);
        // The DAX value and change must already appear on the widget itself; the texts serve as
        // the failure message.
        assertTrue(AppHost.texts(stocks).toString(), AppHost.texts(stocks).containsAll(List.of("DAX", "EUR/USD", "Öl (Brent)", "22.986,82", "+0,68 %")));

        stocks.performClick();
        Activity details = AppHost.follow(main);
        assertEquals(StockExchangeDetailsActivity.class, details.getClass());
        AppHost.settle(details.getWindow().getDecorView(), 10_000);
        assertEquals("Börse", details.getTitle().toString());
        // The binding is read from the first child of the content view, the root that the activity
        // set.
        StockExchangeDetailsActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
        ViewGroup rows = binding.stockDetailsInstrumentContainer;
        // Twelve instrument rows, with MDAX at index 1 and NASDAQ 100 at index 6.
        assertEquals(12, rows.getChildCount());
        // MDAX fell (27.810,40 after 27.902,11), NASDAQ 100 rose
        StockexchangeDetailDataRowBinding mdax = DataBindingUtil.getBinding(rows.getChildAt(1));
        // (27 810.40 − 27 902.11) / 27 902.11 ≈ −0.329 %, shown rounded as "-0,33 %"; the value is
        // shown with its trailing zero dropped.
        assertEquals(List.of("MDAX", "27.810,4", "-0,33 %"), AppHost.texts(rows.getChildAt(1)));
        // A fall must use the red change background and a rise, below, the green one; the shadow
        // tells which resource each drawable came from.
        assertEquals(R.drawable.stock_rel_red, shadowOf(mdax.tvChangerel.getBackground()).getCreatedFromResId());
        StockexchangeDetailDataRowBinding nasdaq = DataBindingUtil.getBinding(rows.getChildAt(6));
        assertEquals(List.of("NASDAQ 100", "19.704,64", "+2,49 %"), AppHost.texts(rows.getChildAt(6)));
        assertEquals(R.drawable.stock_rel_green, shadowOf(nasdaq.tvChangerel.getBackground()).getCreatedFromResId());

        binding.sourceLogo.performClick();
        Intent source = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, source.getAction());
        // The source logo opens the finance URL through a view intent rather than a screen of the
        // app.
        assertEquals(AppConstants.INSTANCE.getFinanceMobileUrl(), source.getDataString());
    }

    @Test
    public void picturesOfTheDayRotateAndOpenTheGalleryAtThePictureTapped() throws Exception {
        View pictures = startPageWidget(PicturesOfTheDayWidgetView.class);
        // eight pictures of the day, five image views
        assertTrue(AppHost.texts(pictures).contains("+3"));
        PicturesOfTheDayWidgetBinding binding = DataBindingUtil.getBinding(pictures);
        View[] views = {binding.image1, binding.image2, binding.image3, binding.image4, binding.image5};

        // The third view, index 2, must open the gallery with all eight images, starting at index
        // 2; -1 is the default used if the extra is missing.
        views[2].performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), intent.getComponent().getClassName());
        ImageGalleryData gallery = Parcels.unwrap(intent.getParcelableExtra(ImageGalleryActivity.Companion.getGalleryDataExtra()));
        assertEquals(8, gallery.getImages().size());
        assertEquals(2, intent.getIntExtra(ImageGalleryActivity.Companion.getInitialPictureIndexExtra(), -1));

        // a finger on the "+3", sent through the window
        View more = AppHost.withText(pictures, "+3");
        // The label's window position plus half its size gives the tap point; sending the events
        // through the decor view leaves it to hit testing to pick the receiving view.
        int[] at = new int[2];
        more.getLocationInWindow(at);
        float x = at[0] + more.getWidth() / 2f, y = at[1] + more.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the tasks queued on the main looper, so the click posted by the up event happens
        // before the start is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on "+3" opens the gallery at index 0.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra(ImageGalleryActivity.Companion.getInitialPictureIndexExtra(), -1));

        // every four seconds one view takes a picture that none shows yet (the sixth to eighth at first)
        assertTrue(AppHost.runUntil(() -> {
            Set<Integer> shown = shownPictures(views);
            return shown.size() == 5 && !shown.equals(Set.of(0, 1, 2, 3, 4));
        }, 12_000));

        // scrolled off the screen the pictures stay as they are; back on it they rotate again
        RecyclerView list = AppHost.shownList(main.getWindow().getDecorView());
        int position = list.getChildAdapterPosition(pictures);
        // Scrolls to the top if the widget is below position 2, otherwise to the last item, so it
        // leaves the screen either way.
        list.scrollToPosition(position > 2 ? 0 : list.getAdapter().getItemCount() - 1);
        assertTrue(AppHost.runUntil(() -> !views[0].isAttachedToWindow(), 5_000));
        Set<Integer> away = shownPictures(views);
        // Nine seconds cover two rotation periods; the pictures must not change while detached.
        AppHost.runUntil(() -> false, 9_000);
        assertEquals(away, shownPictures(views));
        list.scrollToPosition(position);
        // Back on screen, the set must change within 12 000 ms.
        assertTrue(AppHost.runUntil(() -> views[0].isAttachedToWindow() && !shownPictures(views).equals(away), 12_000));
    }

    /** The pictures the image views show, by their index in the gallery (a tap on each opens it there). */
    private Set<Integer> shownPictures(View[] views) {
        Set<Integer> shown = new HashSet<>();
        for (View view : views) {
            // Each click records a gallery start whose start index names the picture shown;
            // getNextStartedActivity consumes it, and a view that starts nothing adds no entry.
            view.performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            if (opened != null) shown.add(opened.getIntExtra(ImageGalleryActivity.Companion.getInitialPictureIndexExtra(), -1));
        }
        return shown;
    }
}
