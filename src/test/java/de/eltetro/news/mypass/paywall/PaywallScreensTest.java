/*
 * Opens the paywall error and success activities from one launched main activity, presses their
 * buttons and checks which intents they start and whether they finish. The error test first runs
 * without a dialer app. It then registers a dialer activity with the package manager, so a newly
 * opened error page offers the hotline number. The success test compares the page before and after
 * a login made through AppHost.
 */
package de.eltetro.news.mypass.paywall;

import static de.eltetro.news.AppHost.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import de.eltetro.news.AppHost;
import de.eltetro.news.mypass.register.view.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The paywall success and error pages and what their buttons do (mail the support, dial the hotline,
 * go back; activate with an account, later, read on).
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallScreensTest {

    @Test
    public void theErrorPageMailsTheSupportDialsTheHotlineWhereADialerExistsAndGoesBack() throws Exception {
        Activity error = open(PaywallErrorActivity.class);
        List<String> shown = AppHost.settle(root(error), 5_000);
        assertTrue(shown.toString(), shown.contains("Der Kauf konnte nicht abgeschlossen werden"));
        // No dialer on this device: no call button.
        assertFalse(shown.contains("+49 30 0000000"));

        AppHost.click(root(error), "E-Mail an den Kundenservice");
        Intent mail = shadowOf(error).getNextStartedActivity();
        // The mail button starts a send intent whose first recipient is the support address.
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        AppHost.click(root(error), "Zurück");
        assertTrue(error.isFinishing());

        // An activity with an ACTION_DIAL filter for the tel scheme and the default category lets
        // dial intents resolve. A fresh error page opened after that shows the number as a button.
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(error.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(error.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        Activity withDialer = open(PaywallErrorActivity.class);
        AppHost.settle(root(withDialer), 5_000);
        AppHost.click(root(withDialer), "+49 30 0000000");
        Intent call = shadowOf(withDialer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial intent carries the hotline number as the scheme-specific part of its tel URI.
        assertEquals("+49 30 0000000", call.getData().getSchemeSpecificPart());
    }

    @Test
    public void theSuccessPageOffersToActivateWithAnAccountOrToReadOnOnceLoggedIn() throws Exception {
        Activity success = open(PaywallSuccessActivity.class);
        List<String> shown = AppHost.settle(root(success), 5_000);
        assertTrue(shown.toString(), shown.contains("Ihr Abo ist aktiv"));
        // Before login the page offers account creation and has no read-on button.
        assertFalse(shown.contains("Weiterlesen"));
        AppHost.click(root(success), "Konto anlegen und Abo aktivieren");
        assertEquals(RegisterActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // Starting the registration also finishes the success page.
        assertTrue(success.isFinishing());

        Activity later = open(PaywallSuccessActivity.class);
        AppHost.click(root(later), "Später");
        assertTrue(later.isFinishing());

        // The login must emit no error events. After it, the page drops the account offer and its
        // read-on button closes it.
        assertTrue(AppHost.login("lesen123").getOnErrorEvents().isEmpty());
        Activity loggedIn = open(PaywallSuccessActivity.class);
        shown = AppHost.settle(root(loggedIn), 5_000);
        assertFalse(shown.contains("Konto anlegen und Abo aktivieren"));
        AppHost.click(root(loggedIn), "Weiterlesen");
        assertTrue(loggedIn.isFinishing());
    }

    private Activity main;

    /** The page as the SDK's flow opens it (ContentNavigator.openPaywallError/Success, from the main screen). */
    private Activity open(Class<? extends Activity> page) throws Exception {
        // main is created only on the first call, so every page in a test starts from the same
        // activity.
        if (main == null) main = AppHost.launch();
        main.startActivity(new Intent(main, page));
        return AppHost.follow(main);
    }
}
