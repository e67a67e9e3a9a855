/*
 * Tests the page cache only through its public calls, moving Robolectric's system clock forward
 * before each add or read that matters so every touch gets a later time than the one before. The
 * assertions fit reading the constructor's four arguments as current page, range round it, page
 * limit and thumbnail limit.
 */
package com.lansabex.docviewer.apis.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The document viewer's page cache: least recently viewed pages go first, pages near the current one stay. */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocPagesCacheTest {
    /**
     * Adds are 10 ms apart, so every entry has a distinct time and which page is oldest never
     * depends on a tie.
     */
    private void add(DocPagesCache cache, int page) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        cache.addPageInfo(page, new DocPageItem());
    }

    @Test
    public void evictsLeastRecentlyViewedPageOutsideThePrimaryRange() {
        DocPagesCache cache = new DocPagesCache(10, 1, 3, 300);
        add(cache, 9);
        add(cache, 1);
        add(cache, 2);
        // Page 1 is read after page 2 was added, which makes page 2 the least recently touched
        // page outside the range round page 10.
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        cache.getPageItem(1);
        add(cache, 3);

        // Page 9 was added first but is kept because it lies next to current page 10.
        assertEquals(3, cache.getPageItemCount());
        assertNotNull(cache.getPageItem(9));
        assertNotNull(cache.getPageItem(1));
        assertNull(cache.getPageItem(2));
    }

    @Test
    public void reduceByPercentRemovesAtLeastOnePageAndKeepsTheCurrentOnes() {
        DocPagesCache cache = new DocPagesCache(5, 1, 100, 300);
        for (int page = 1; page <= 6; page++) {
            add(cache, page);
        }
        // One percent of six pages is less than one page, yet one page is expected to go, and it
        // is page 1, the oldest.
        cache.reduceByPercent(1);
        assertEquals(5, cache.getPageItemCount());
        assertNull(cache.getPageItem(1));

        // Even 100 percent keeps pages 4 to 6, the pages round current page 5, which leaves three.
        cache.reduceByPercent(100);
        assertEquals(3, cache.getPageItemCount());
        assertNotNull(cache.getPageItem(4));
        assertNotNull(cache.getPageItem(6));
    }

    @Test
    public void thumbnailsAreEvictedWithoutRegardToTheCurrentPage() {
        DocPagesCache cache = new DocPagesCache(1, 5, 100, 2);
        cache.addThumbnail(1, new byte[] {1});
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        cache.addThumbnail(2, new byte[] {2});
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        cache.addThumbnail(3, new byte[] {3});

        // Thumbnail 1 goes as the oldest of three against a limit of two, even though page 1 is
        // the current page.
        assertNull(cache.getThumbnail(1));
        assertEquals(3, cache.getThumbnail(3)[0]);
    }
}
