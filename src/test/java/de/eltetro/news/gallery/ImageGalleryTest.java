/*
 * Follows one path through the UI. It opens the reader on the article found by its headline, pages
 * to article 171000401, swipes that page's inline image pager to its second image and taps it. It
 * then builds ImageGalleryActivity from the captured intent. The gallery is checked for its texts
 * at each image, for hiding and showing them on taps, and for finishing on its close button. The
 * calls AppHost.runUntil(() -> false, n) act as fixed pauses of n ms between steps.
 */
package de.eltetro.news.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import de.axelspringer.weltmobil.R;
import de.eltetro.news.AppHost;
import de.eltetro.news.article.view.SwipeArticlesActivity;
import de.eltetro.news.gallery.view.ImageGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Image gallery: opened from an article's gallery at the image shown there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImageGalleryTest {

    @Test
    public void articleGalleryOpensAtItsImageSwipesTogglesInfoAndCloses() throws Exception {
        SwipeArticlesActivity reader = AppHost.openReader("Notenbank senkt den Leitzins um einen Viertelpunkt").get();
        ViewPager articles = reader.findViewById(R.id.articleViewPager);
        // The reader's intent lists article ids in pager order; the index of 171000401 selects
        // that page without a smooth scroll.
        articles.setCurrentItem(Arrays.asList(reader.getIntent().getStringArrayExtra(SwipeArticlesActivity.Companion.getArticlesExtraKey())).indexOf("171000401"), false);
        // Waits up to 30 s for the page's views to settle before reaching into them.
        AppHost.settle(reader.getWindow().getDecorView(), 30_000);
        View page = reader.adapter.getPages().get(articles.getCurrentItem()).getView();
        ViewPager images = AppHost.find(page, ViewPager.class);
        // Picks the second image, shown as "2/2", so the gallery is expected to open at index 1.
        images.setCurrentItem(1);
        AppHost.runUntil(() -> false, 200);
        assertTrue(AppHost.texts(page).containsAll(Arrays.asList("Am Schießstand", "2/2")));
        AppHost.click(images);
        // The click only records the intent; the gallery activity is then built from it by hand.
        Intent galleryIntent = shadowOf(reader).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), galleryIntent.getComponent().getClassName());

        Activity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, galleryIntent).setup().get();
        View root = gallery.getWindow().getDecorView();
        // The texts, in order, are caption, credit, gallery title and position; "2/2" confirms the
        // gallery opened at the tapped image.
        assertEquals(Arrays.asList("Am Schießstand", "Foto: Archiv", "Das Finale im Biathlon", "2/2"), AppHost.settle(root, 10_000));
        ((ViewPager) gallery.findViewById(R.id.view_pager)).setCurrentItem(0);
        AppHost.runUntil(() -> false, 200);
        // Paging back changes the caption and counter, while credit and title stay.
        assertEquals(Arrays.asList("Zieleinlauf", "Foto: Archiv", "Das Finale im Biathlon", "1/2"), AppHost.texts(root));

        // The first tap hides every text, and the second brings all four back.
        tap(gallery.findViewById(R.id.tap_catcher));
        assertTrue(AppHost.texts(root).isEmpty());
        tap(gallery.findViewById(R.id.tap_catcher));
        assertEquals(4, AppHost.texts(root).size());

        AppHost.click(gallery.findViewById(R.id.close_button));
        assertTrue(gallery.isFinishing());
    }

    private static void tap(View view) throws InterruptedException {
        // ACTION_DOWN and ACTION_UP 50 ms apart at (300, 300) form a single tap; the 400 ms pause
        // follows before the caller reads texts.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 300, 300, 0));
        AppHost.runUntil(() -> false, 400);
    }
}
