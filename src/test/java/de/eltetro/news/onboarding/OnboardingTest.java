/*
 * Drives the app's first launch through the AppHost helpers. The test launches the main screen and
 * follows the screen it starts, which must be the onboarding activity. It then checks each pager
 * page's title and taps "Weiter" until the activity finishes. A relaunch afterwards checks that
 * onboarding, though started again, finishes at once, so the first-visit state must outlast the
 * back press within the test.
 */
package de.eltetro.news.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import de.eltetro.news.AppHost;
import de.eltetro.news.common.view.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Onboarding: the main screen opens it on the first visit; its pages, then the main screen;
 * not again afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void theFirstVisitShowsTheOnboardingPagesThenTheMainScreenAndNotAgain() throws Exception {
        Activity main = AppHost.launch();
        Activity onboarding = AppHost.follow(main);
        assertTrue(onboarding instanceof OnboardingActivity);
        View root = onboarding.getWindow().getDecorView();
        ViewPager pager = AppHost.find(root, ViewPager.class);
        // The pager must show exactly these titles in this order. An extra page would leave the
        // activity open after the third tap.
        String[] titles = {"Immer informiert", "Ihre Startseite", "Eilmeldungen"};
        for (int page = 0; page < titles.length; page++) {
            assertEquals(page, pager.getCurrentItem());
            View shown = ((ViewPagerAdapter) pager.getAdapter()).getPages().get(page).getView();
            assertEquals(titles[page], AppHost.find(shown, TextView.class).getText().toString());
            // Only the tap on the last page may finish the screen; every earlier tap must leave it
            // open.
            assertFalse(onboarding.isFinishing());
            AppHost.click(root, "Weiter");
        }
        assertTrue(onboarding.isFinishing());

        AppHost.back(main);
        Activity again = AppHost.follow(AppHost.launch());
        assertTrue(again instanceof OnboardingActivity);
        // Being started but already finishing is how a later visit skips onboarding.
        assertTrue(again.isFinishing());
    }
}
