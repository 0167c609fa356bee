/*
 * Checks the rating prompt in the feedback widget by setting its stored usage values before each
 * launch of the main screen. used() writes the start time, the read count and clears the
 * per-version block in the default shared preferences, and root() lets the screen settle before
 * texts are read or clicked. The prompt's answers lead to the store link, a feedback mail, or
 * later, which resets the read count. A beta build is simulated by wrapping the resources so the
 * beta flag reads true, and its snackbar must open a support mail.
 */
package de.eltetro.news.common.view.feedbackwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.main.view.BetaViewExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The rating prompt: once the app has been used long enough, the feedback widget asks on the
 * main screen; its three steps lead to the store, to a feedback mail or to later. And the beta
 * build's feedback snackbar.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /**
     * The prompt's first question; its presence on screen is taken as the widget asking.
     */
    private static final String LIKE = "Gefällt dir die App?";

    @Test
    public void afterTheSetUseTheWidgetAsksAndALikeLeadsToTheStore() throws Exception {
        // Eleven days and ten reads are enough for the prompt.
        used(11, 10);
        Activity main = AppHost.launch();
        assertTrue(AppHost.texts(root(main)).contains(LIKE));
        AppHost.click(root(main), "Ja");
        assertTrue(AppHost.texts(root(main)).contains("Magst du uns im Store bewerten?"));
        AppHost.click(root(main), "Jetzt bewerten");
        assertEquals("market://details?id=com.example.newsapp", shadowOf(main).getNextStartedActivity().getDataString());
        // After rating the store step disappears, and a later launch does not ask again in the
        // same version.
        assertFalse(AppHost.texts(root(main)).contains("Magst du uns im Store bewerten?"));

        // asked once per version
        assertFalse(AppHost.texts(root(AppHost.launch())).contains(LIKE));
    }

    @Test
    public void aDislikeLeadsToFeedbackAndLaterStartsTheCountAgain() throws Exception {
        used(11, 10);
        Activity main = AppHost.launch();
        AppHost.click(root(main), "Nein");
        AppHost.click(root(main), "Feedback senden");
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // used() clears the per-version block again, so the prompt can show on the next launch.
        used(11, 10);
        main = AppHost.launch();
        AppHost.click(root(main), "Ja");
        AppHost.click(root(main), "Später");
        // Later sets the read count back to 0, so the count starts again and the next launch does
        // not ask.
        assertEquals(0, prefs().getInt("articleReadCount", -1));
        assertFalse(AppHost.texts(root(AppHost.launch())).contains(LIKE));
    }

    @Test
    public void notBeforeTheSetUse() throws Exception {
        // Both cases miss by one side: eleven days with only nine reads, and ten reads after only
        // nine days.
        used(11, 9);
        assertFalse(AppHost.texts(root(AppHost.launch())).contains(LIKE));
        used(9, 10);
        assertFalse(AppHost.texts(root(AppHost.launch())).contains(LIKE));
    }

    @Test
    public void aBetaBuildAsksForFeedbackWithASnackbarThatOpensASupportMail() throws Exception {
        Activity main = AppHost.launch();
        // Resources that report the beta flag as true while passing every other lookup to the real
        // resources.
        Resources beta = new Resources(main.getAssets(), main.getResources().getDisplayMetrics(), main.getResources().getConfiguration()) {
            @Override
            public boolean getBoolean(int id) {
                return id == R.bool.beta || super.getBoolean(id);
            }
        };
        ContentNavigator navigator = new ContentNavigator(((FragmentActivity) main).getSupportFragmentManager(), (BaseActivity) main,
                AppHost.graph().appLifecycle());
        BetaViewExtension extension = new BetaViewExtension(navigator, beta);
        extension.setSnackbarView(main.findViewById(android.R.id.content));
        extension.onCreate(null);
        // The result is not checked; the click below fails if the snackbar never appeared.
        AppHost.runUntil(() -> AppHost.texts(main.getWindow().getDecorView()).contains("Feedback"), 2_000);
        AppHost.click(root(main), "Feedback");
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** The app counts as used since days ago with reads articles read. */
    private static void used(int days, int reads) {
        // The last factor is long so the product is computed in long; eleven days give 950,400,000
        // ms before now. commit writes at once so the launch reads the new values.
        prefs().edit().putLong("startTimestamp", System.currentTimeMillis() - days * 24 * 60 * 60 * 1000L)
                .putInt("articleReadCount", reads).putInt("disabledForVersionCode", 0).commit();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static View root(Activity activity) throws InterruptedException {
        // Settles the screen before returning it, so lookups see the widget in its current step.
        AppHost.settle(activity.getWindow().getDecorView(), 10_000);
        return activity.getWindow().getDecorView();
    }
}
