/*
 * Tests the list widget's row factory against mail rows written straight into SQLite. storeMails
 * runs a CacheStore query and closes it before it opens cache_store.db itself, so the test relies
 * on the store having its mails table in place for the inserts. widgetOn builds a factory for one
 * folder and calls onCreate, and only after that are the factory's count and rows read.
 */
package com.lansabex.mms.ui.appwidget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.lansabex.mms.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.CacheStore;

/** The list widget shows a folder's mails from the mail cache: 20 rows at most, then a "more" row. */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MDWidgetStackRemoveViewsFactoryTest {

    /**
     * The item_id is the folder and the index, such as 7-0 to 7-24, so ids stay distinct across
     * folders. Delivery times rise by 1 ms per row, and open_yn goes in as the text true or false.
     */
    private static void storeMails(Context context, int folderId, int count, String openYn) {
        CacheStore.getInstance().queryAll(context).close();
        SQLiteDatabase db = context.openOrCreateDatabase("cache_store.db", Context.MODE_PRIVATE, null);
        for (int i = 0; i < count; i++) {
            ContentValues row = new ContentValues();
            row.put("account", 1);
            row.put("folder_id", folderId);
            row.put("item_id", folderId + "-" + i);
            row.put("subject", "Mail " + i);
            row.put("open_yn", openYn);
            row.put("delivery_time", 1_700_000_000_000L + i);
            db.insert("mails", null, row);
        }
        db.close();
    }

    private static MDWidgetStackRemoveViewsFactory widgetOn(Context context, int folderId) {
        // The folder is passed as the int extra folderId.
        Intent intent = new Intent().putExtra("folderId", folderId);
        MDWidgetStackRemoveViewsFactory factory = new MDWidgetStackRemoveViewsFactory(context, intent,
                R.layout.mdwidget_2x4_black_list_empty_row, R.layout.mdwidget_2x4_black_list_row);
        factory.onCreate();
        return factory;
    }

    @Test
    public void showsAFoldersMailsWithAMoreRowAndTheUnreadOfAllFolders() {
        Context context = RuntimeEnvironment.getApplication();
        storeMails(context, 7, 25, "true");
        storeMails(context, 8, 3, "true");
        storeMails(context, 9, 2, "false");

        MDWidgetStackRemoveViewsFactory full = widgetOn(context, 7);
        // Folder 7 has 25 mails, so 20 rows plus one more row make 21. The row at index 20 uses
        // the layout given as the first layout argument.
        assertEquals(21, full.getCount());
        assertEquals(R.layout.mdwidget_2x4_black_list_empty_row, full.getViewAt(20).getLayoutId());
        // Folder 8's three mails stay under 20, so no more row follows. Folder -1 is expected to
        // count only folder 9's two rows stored with open_yn false, not the 28 stored as true.
        assertEquals(3, widgetOn(context, 8).getCount());
        // Folder -1 is the unread pseudo-folder over all folders.
        assertEquals(2, widgetOn(context, -1).getCount());
    }
}
