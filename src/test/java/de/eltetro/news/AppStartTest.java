package de.eltetro.news;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import de.eltetro.news.main.view.MainScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * App start: the Application from the manifest builds its graph, the launcher opens the
 * main screen, and its start page shows the server's top news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AppStartTest {

    @Test
    public void launcherShowsTheStartPageWithTheServersTopNews() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseContext);
        Activity main = AppHost.launch();
        assertTrue(main instanceof MainScreenActivity);
        View screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        AppHost.frames(main, 500);

        List<String> shown = AppHost.texts(screen);
        List<String> topNews = AppHost.headlines("topnews");
        assertTrue(topNews.size() > 1);
        assertTrue(shown + " lacks " + topNews, shown.containsAll(topNews));
    }
}
