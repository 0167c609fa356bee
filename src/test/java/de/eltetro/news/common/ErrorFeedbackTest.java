/*
 * Checks two error views in isolation, each attached to the content view of a bare
 * AppCompatActivity. The snackbar extension listens on an event bus only between onStart and
 * onStop: a message posted while started shows with its action button, whose callback runs on
 * click, while a message after onStop never appears. The timeout widget is shown, its binding
 * flushed so the view reflects the change, and its retry button must call the delegate once and
 * hide the widget.
 */
package de.eltetro.news.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import de.eltetro.news.AppHost;
import de.eltetro.news.common.bus.DefaultEvent;
import de.eltetro.news.common.bus.DefaultEventBus;
import de.eltetro.news.common.errors.NetworkTimeoutErrorDelegate;
import de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension;
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget;
import de.eltetro.news.common.events.SnackbarMessage;
import de.eltetro.news.common.view.viewextension.SnackbarViewExtension;
import de.eltetro.news.databinding.NetworkTimeoutErrorWidgetBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Error feedback: a snackbar message posted on the bus shows with its action, and the
 * timeout error widget shows and retries.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorFeedbackTest {

    @Test
    public void snackbarMessageOnTheBusShowsWithItsAction() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The extension gets the bus through a DefaultEventBus wrapping this event object, so
        // messages posted here reach it.
        DefaultEvent bus = new DefaultEvent();
        SnackbarViewExtension extension = new SnackbarViewExtension(new DefaultEventBus(bus));
        extension.setView(content);
        // Without onStart the extension would not react to posted messages.
        extension.onStart();
        // A one-element array lets the lambda count clicks, since captured locals must be
        // effectively final.
        final int[] actions = {0};

        bus.post(new SnackbarMessage("Keine Verbindung", Snackbar.LENGTH_INDEFINITE).setAction("Erneut", () -> {
            actions[0]++;
            // The action is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }));
        // Running the main looper delivers the posted message and lays out the snackbar before the
        // lookups.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppHost.withText(content, "Keine Verbindung") != null);
        View action = AppHost.withText(content, "Erneut");
        assertTrue(action != null);
        action.performClick();
        assertEquals(1, actions[0]);

        // after onStop messages are no longer shown
        extension.onStop();
        bus.post(new SnackbarMessage("später", Snackbar.LENGTH_INDEFINITE));
        shadowOf(Looper.getMainLooper()).idle();
        // A null lookup means the message posted after onStop was never shown.
        assertTrue(AppHost.withText(content, "später") == null);
    }

    @Test
    public void timeoutErrorWidgetShowsAndItsRetryReachesTheDelegate() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        NetworkTimeoutErrorViewExtension extension = new NetworkTimeoutErrorViewExtension();
        NetworkTimeoutErrorWidget widget = new NetworkTimeoutErrorWidget(activity.getLayoutInflater(), extension);
        final List<String> refreshes = new ArrayList<>();
        widget.setDelegate(new NetworkTimeoutErrorDelegate() {
            @Override
            public void criticalErrorRefresh() {
                refreshes.add("refresh");
            }
        });
        widget.attachTo(content);
        View root = widget.getView();
        // The binding is fetched from the widget's root so pending binding updates can be flushed
        // before visibility is checked.
        NetworkTimeoutErrorWidgetBinding binding = DataBindingUtil.getBinding(root);

        widget.showError();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, root.getVisibility());

        binding.retryButton.performClick();
        binding.executePendingBindings();
        assertEquals(1, refreshes.size());
        // A single click calls the delegate exactly once and hides the widget.
        assertEquals(View.GONE, root.getVisibility());
    }
}
