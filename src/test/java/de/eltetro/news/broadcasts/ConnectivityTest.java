/*
 * Checks how the main screen and image loading react to network changes. After the main screen
 * settles, network() replaces the active network info on the connectivity manager shadow, sends
 * the system connectivity broadcast and runs the main looper so the receiver and the bus deliver
 * it at once. With no network the connection error text must appear on screen. With a slow mobile
 * network and then wifi, topNewsImage reloads the top news and reads the first teaser's image
 * address, whose width parameter must follow the network type.
 */
package de.eltetro.news.broadcasts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import de.eltetro.news.AppHost;
import de.eltetro.news.BaseContext;
import de.eltetro.news.data.articles.model.ArticleTeaser;
import de.eltetro.news.data.articles.model.extensions.ArticleModelExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

/**
 * Connectivity: the system's connectivity broadcast reaches the shown screen through the
 * receiver and the app bus, and the image size is chosen again from the network type.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    /**
     * Cast to reach the application graph for the repository.
     */
    private final BaseContext app = (BaseContext) RuntimeEnvironment.getApplication();

    @Test
    public void lostConnectionShowsSnackbarAndSlowNetworkGetsSmallImages() throws Exception {
        Activity main = AppHost.launch();
        View screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        String message = main.getString(de.axelspringer.weltmobil.R.string.error_connection);

        // A null active network means no connection at all.
        network(null);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(screen).contains(message), 5000));

        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                TelephonyManager.NETWORK_TYPE_EDGE, true, NetworkInfo.State.CONNECTED));
        // An EDGE connection gets 240 wide images, wifi gets 360.
        assertTrue(topNewsImage().contains("w=240"));

        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                0, true, NetworkInfo.State.CONNECTED));
        assertTrue(topNewsImage().contains("w=360"));
    }

    private void network(NetworkInfo info) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The new network info must be set before the broadcast, since the receiver reads the
        // current state when it runs.
        shadowOf(connectivity).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The image of the first top news teaser as the app loads it now. */
    private String topNewsImage() {
        // Passing true and blocking on the first emission makes the image address reflect the
        // network type set just before.
        List<ArticleTeaser> teasers = app.getApplicationComponent().articlesRepository().getTopNews(true).toBlocking().first();
        return ArticleModelExtensionsKt.getImageUrl(teasers.get(0).getImage());
    }
}
