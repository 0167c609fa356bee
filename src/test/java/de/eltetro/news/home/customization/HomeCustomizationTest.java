/*
 * Checks the screen that orders and selects start page widgets, opened from the drawer entry
 * "Startseite anpassen". Tests read the rows as "+" or "-" plus the label, toggle check boxes, and
 * drag rows by their handle with synthetic touch events. They also use the snackbar undo, then
 * destroy the screen and read the widget order of the start page. The fields hold the main
 * activity, the customisation controller and its list. openCustomization sets all three and must
 * run first; reopen must follow a click that started the screen.
 */
package de.eltetro.news.home.customization;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.home.customization.view.HomeCustomizationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home customisation screen from the drawer: check, uncheck, drag, undo; the start page follows the saved order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp-mdpi")
public class HomeCustomizationTest {

    /**
     * The 23 rows on first open: 15 checked, at indices 0 to 14, then 8 unchecked, at indices 15
     * to 22.
     */
    private static final List<String> DEFAULT_ORDER = List.of("+Top-Nachrichten", "+Wetter", "+Politik", "+Börse",
            "+Wirtschaft", "+Digital", "+Sport", "+Wissenschaft", "+Panorama", "+Kultur", "+Stil", "+Reise", "+Motor",
            "+Meine Favoriten", "+Bilder des Tages", "-Meine Themen", "-Finanzen", "-Gesundheit", "-Regionales",
            "-TV-Programm", "-Audio", "-Video", "-Top 5");

    private Activity main;
    private ActivityController<? extends Activity> screen;
    private RecyclerView rows;

    /** Starts the app and opens the customisation screen from the drawer. */
    private void openCustomization() throws Exception {
        main = AppHost.launch();
        AppHost.settle(main.getWindow().getDecorView(), 30_000);
        AppHost.withText(main.getWindow().getDecorView(), "Startseite anpassen").performClick();
        reopen();
    }

    private void reopen() throws Exception {
        // Takes the start recorded on main, which must be HomeCustomizationActivity, and builds
        // that activity from the same intent, since Robolectric only records a start.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeCustomizationActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(HomeCustomizationActivity.class, intent).setup();
        assertEquals("Startseite anpassen", screen.get().getTitle().toString());
        rows = (RecyclerView) screen.get().findViewById(R.id.recycler_list);
        // With a condition that is never met, runUntil just lets 300 ms pass so the list can lay
        // out.
        AppHost.runUntil(() -> false, 300);
    }

    /** The rows as shown: + checked, - unchecked, then the label. */
    private List<String> rows() throws InterruptedException {
        AppHost.runUntil(() -> false, 300);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            // Child 0 of each row is the check box and the first text is its label; only attached
            // children are read, so comparisons with all 23 entries need every row laid out at
            // once.
            shown.add((((CheckBox) row.getChildAt(0)).isChecked() ? "+" : "-") + AppHost.texts(row).get(0));
        }
        return shown;
    }

    private View row(String label) {
        // The row is the parent of the label's text view.
        return (View) AppHost.withText(rows, label).getParent();
    }

    private void toggle(String label) throws InterruptedException {
        ((ViewGroup) row(label)).getChildAt(0).performClick();
        AppHost.runUntil(() -> false, 300);
    }

    /** Drags a row by its handle up or down by the given number of rows. */
    private void drag(String label, float byRows) {
        View row = row(label), handle = ((ViewGroup) row).getChildAt(2);
        // x is the centre of the handle, measured from its left edge within the row; y is the
        // centre of the row within the list.
        float x = handle.getLeft() + handle.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Fifteen moves of byRows × height / 10 each reach 1.5 rows; for byRows −1 and a 48 px
        // row, each step is −4.8 px, ending 72 px up, where the release is also sent.
        for (int step = 1; step <= 15; step++) touch(MotionEvent.ACTION_MOVE, x, y + step * byRows * row.getHeight() / 10f);
        touch(MotionEvent.ACTION_UP, x, y + 1.5f * byRows * row.getHeight());
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, and each event is followed by 20
        // ms of running.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        try {
            AppHost.runUntil(() -> false, 20);
        } catch (InterruptedException e) {
            // The checked exception is wrapped so that touch and drag need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The start page's widget and title names in order, after it has reloaded. */
    private List<String> startPage() throws InterruptedException {
        AppHost.settle(main.getWindow().getDecorView(), 20_000);
        List<String> widgets = new ArrayList<>();
        for (List<String> widget : AppHost.widgets(AppHost.shownList(main.getWindow().getDecorView()))) {
            // Each widget entry starts with its type; a title widget contributes its second entry,
            // so sections appear by name, such as "Politik", and other widgets by type, such as
            // "StockExchangeWidget".
            widgets.add(widget.get(0).equals("TitleWidget") ? widget.get(1) : widget.get(0));
        }
        return widgets;
    }

    @Test
    public void customisedOrderIsSavedAndShownOnTheStartPage() throws Exception {
        openCustomization();
        assertEquals(DEFAULT_ORDER, rows());

        // checking moves the widget behind the last checked one; the snackbar's undo reverts it
        toggle("Gesundheit");
        // Gesundheit moves from index 17 to 15, right behind the 15 checked rows.
        assertEquals("+Gesundheit", rows().get(15));
        assertTrue(AppHost.texts(screen.get().getWindow().getDecorView()).contains("Gesundheit wurde hinzugefügt"));
        AppHost.withText(screen.get().getWindow().getDecorView(), "Rückgängig").performClick();
        assertEquals(DEFAULT_ORDER, rows());

        // unchecking moves it to the end
        toggle("Wetter");
        // With Wetter unchecked, it is last at index 22 and Politik moves up from index 2 to 1.
        assertEquals("-Wetter", rows().get(22));
        assertEquals("+Politik", rows().get(1));

        // dragging the stock exchange above politics
        drag("Börse", -1);
        // Börse was at index 2 after Wetter left; one row up puts it before Politik.
        assertEquals(List.of("+Top-Nachrichten", "+Börse", "+Politik", "+Wirtschaft"), rows().subList(0, 4));

        // leaving saves; the start page reloads in the new order
        screen.pause().stop().destroy();
        List<String> start = startPage();
        assertTrue(start.toString(), !start.contains("WeatherWidget"));
        assertTrue(start.toString(), start.indexOf("StockExchangeWidget") < start.indexOf("Politik"));
        assertTrue(start.toString(), start.indexOf("Politik") < start.indexOf("Wirtschaft"));

        // and the screen shows the saved order next time
        AppHost.withText(main.getWindow().getDecorView(), "Startseite anpassen").performClick();
        reopen();
        assertEquals(List.of("+Top-Nachrichten", "+Börse", "+Politik"), rows().subList(0, 3));
        assertEquals("-Wetter", rows().get(22));
    }

    @Test
    public void aWidgetBehindThePicturesOfTheDayShowsOnADayWithoutPictures() throws Exception {
        // An empty JSON array for the pictures of the day, so that widget has nothing to show.
        AppHost.setData("pictures.json", "[]");
        openCustomization();
        // unchecked and checked again, sport goes behind the pictures of the day
        toggle("Sport");
        // The second toggle checks Sport again and places it behind the last checked row, Bilder
        // des Tages.
        toggle("Sport");
        screen.pause().stop().destroy();
        List<String> start = startPage();
        assertTrue(start.toString(), start.contains("Sport"));
    }

    @Test
    public void undoOfAnUncheckRestoresTheWidgetAndCheckedRowsStayAboveTheUncheckedOnes() throws Exception {
        openCustomization();
        toggle("Sport");
        // Unchecking moves Sport from index 6 to the end, index 22.
        assertEquals("-Sport", rows().get(22));
        AppHost.withText(screen.get().getWindow().getDecorView(), "Rückgängig").performClick();
        assertEquals(DEFAULT_ORDER, rows());

        // a checked row is not dropped among the unchecked ones
        drag("Bilder des Tages", 1);
        assertEquals(DEFAULT_ORDER, rows());
    }
}
