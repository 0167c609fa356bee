/*
 * Checks that the media tab shows every headline of the "mediathek" feed. Tapping its second
 * teaser must start the article swiper with all media articles and initial index 1.
 */
package de.eltetro.news.mediacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import de.eltetro.news.AppHost;
import de.eltetro.news.article.view.SwipeArticlesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The media tab: the stand-in's video and gallery teasers; a tap opens the article screen
 * on the tapped teaser with the others to swipe to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MediaCenterTest {

    @Test
    public void mediaTabShowsVideoAndGalleryTeasersAndATapOpensTheArticles() throws Exception {
        Activity main = AppHost.launch();
        View screen = main.getWindow().getDecorView();
        AppHost.settle(screen, 20000);
        (AppHost.find(screen, TabLayout.class)).getTabAt(2).select();
        AppHost.frames(main, 1000);
        List<String> shown = AppHost.settle(screen, 10000);

        List<String> media = AppHost.headlines("mediathek");
        shadowOf(main).clearNextStartedActivities();
        assertFalse(media.isEmpty());
        assertTrue(shown + " lacks " + media, shown.containsAll(media));

        ViewPager pager = AppHost.find(screen, ViewPager.class);
        View page = null;
        // The pager keeps neighbouring pages attached, so the visible page is the child whose left
        // edge equals the pager's scroll offset. Clicking only inside it avoids matching the same
        // headline on another page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        AppHost.click(page, media.get(1));
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(SwipeArticlesActivity.class.getName(), article.getComponent().getClassName());
        // One id is passed per media teaser, and index 1 matches the tapped second headline.
        assertEquals(media.size(), article.getStringArrayExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey()).length);
        assertEquals(1, article.getIntExtra(SwipeArticlesActivity.Companion.getInitialIndexExtraKey(), -1));
    }
}
