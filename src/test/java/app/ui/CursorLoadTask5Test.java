package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lansabex.common.app.MDApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mail list loads a folder's mails newest first; the list and its adapter read each row by position. */
// The plain Application stands in while the program's own (MDAppEX) cannot start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CursorLoadTask5Test {

    private static long storeMail(SQLiteDatabase db, int folderId, String subject, String category, long deliveryTime) {
        ContentValues row = new ContentValues();
        row.put("account", 1);
        row.put("folder_id", folderId);
        row.put("folder_name", "Folder " + folderId);
        row.put("subject", subject);
        row.put("from_name", "Kim");
        row.put("from_address", "kim@example.com");
        row.put("_to", "me@example.com");
        row.put("category", category);
        row.put("attach_yn", 1);
        row.put("delivery_time", deliveryTime);
        return db.insert("mails", null, row);
    }

    @Test
    public void loadsAFoldersMailsNewestFirstInTheListsColumnOrder() {
        Context context = RuntimeEnvironment.getApplication();
        MDApp.mAppContext = context;
        CacheStore.getInstance().queryAll(context).close();
        SQLiteDatabase db = context.openOrCreateDatabase("cache_store.db", Context.MODE_PRIVATE, null);
        long older = storeMail(db, 4, "Older", "work", 1_700_000_000_000L);
        long newer = storeMail(db, 4, "Newer", "home", 1_700_000_100_000L);
        storeMail(db, 5, "Elsewhere", "work", 1_700_000_200_000L);
        db.close();

        // As the list screen sets itself up for one folder, with the newer mail the one last opened.
        MailListFragment list = new MailListFragment();
        list.selectedAccounts.add(4);
        list.lastRequestId = newer;
        CursorLoadTask5 task = new CursorLoadTask5(list);
        Cursor mails = (Cursor) task.doInBackground(new Void[0]);

        assertEquals(2, mails.getCount());
        assertArrayEquals(new long[]{newer, older}, list.counts);
        assertArrayEquals(new int[]{4, 4}, list.selectedIds);
        assertArrayEquals(new String[]{"home", "work"}, list.labels);
        assertEquals(0, task.selectedIndex);
        // The row the adapter binds: subject, sender name and address, time, recipients, attachment, folder name.
        mails.moveToFirst();
        assertEquals("Newer", mails.getString(3));
        assertEquals("Kim", mails.getString(9));
        assertEquals("kim@example.com", mails.getString(10));
        assertEquals(1_700_000_100_000L, Long.parseLong(mails.getString(22)));
        assertEquals("me@example.com", mails.getString(23));
        assertEquals(1, mails.getInt(7));
        assertEquals("Folder 4", mails.getString(46));
        mails.close();
    }
}
