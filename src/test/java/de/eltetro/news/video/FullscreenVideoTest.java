/*
 * Opens the reader on a video article and taps its poster, first with no network and then on
 * Wi-Fi, and starts the fullscreen activity from the intent the tap recorded. Robolectric only
 * records started activities, so the test builds the player activity itself, waits for its
 * playlist and checks that leaving fullscreen finishes it.
 */
package de.eltetro.news.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.longtailvideo.jwplayer.JWPlayerView;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.article.view.SwipeArticlesActivity;
import de.eltetro.news.video.view.FullscreenVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Video: the poster in an article opens the fullscreen player with the video's playlist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FullscreenVideoTest {

    @Test
    public void posterOpensTheFullscreenPlayerOnlyWhenOnlineAndLeavingFullscreenFinishes() throws Exception {
        SwipeArticlesActivity reader = AppHost.openReader("Notenbank senkt den Leitzins um einen Viertelpunkt").get();
        ViewPager articles = reader.findViewById(R.id.articleViewPager);
        // The reader's intent lists article ids; the page at the index of "171000201" is shown
        // without smooth scrolling.
        articles.setCurrentItem(Arrays.asList(reader.getIntent().getStringArrayExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey())).indexOf("171000201"), false);
        AppHost.settle(reader.getWindow().getDecorView(), 30_000);
        View poster = reader.adapter.getPages().get(articles.getCurrentItem()).getView().findViewById(R.id.iv_video_poster);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity service report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        while (shadowOf(reader).getNextStartedActivity() != null) continue;
        // The loop above drained the intents already recorded, so a null below means this tap
        // started nothing; the connection error text must show instead.
        AppHost.click(poster);
        AppHost.runUntil(() -> false, 300);
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertNotNull(AppHost.withText(reader.getWindow().getDecorView(), reader.getString(R.string.error_connection)));

        // A connected Wi-Fi network, so the same poster tap now starts the player.
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        AppHost.click(poster);
        Intent videoIntent = shadowOf(reader).getNextStartedActivity();
        assertEquals(FullscreenVideoActivity.class.getName(), videoIntent.getComponent().getClassName());

        FullscreenVideoActivity video = Robolectric.buildActivity(FullscreenVideoActivity.class, videoIntent).setup().get();
        JWPlayerView player = AppHost.find(video.getWindow().getDecorView(), JWPlayerView.class);
        // The playlist item is set later, so the test polls for it for up to 10 s before checking
        // its file and its single ad break.
        assertTrue(AppHost.runUntil(() -> player.getPlaylistItem() != null, 10_000));
        assertEquals("https://www.news.example/video/171000201.mp4", player.getPlaylistItem().getSources().get(0).getFile());
        assertEquals(1, player.getPlaylistItem().getAdBreaks().size());

        // Turning fullscreen off must finish the activity.
        player.setFullscreen(false, false);
        assertTrue(video.isFinishing());
    }
}
