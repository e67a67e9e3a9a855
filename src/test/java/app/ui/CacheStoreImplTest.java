package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lansabex.common.app.MDApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mail counts the home screen's mail badge and the mailbox drawer show: the mails marked as their flag asks. */
// The plain Application stands in while the program's own (MDAppEX) cannot start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheStoreImplTest {

    private static void storeMail(SQLiteDatabase db, int folderId, String openYn, int attachYn) {
        ContentValues row = new ContentValues();
        row.put("account", 1);
        row.put("folder_id", folderId);
        row.put("open_yn", openYn);
        row.put("attach_yn", attachYn);
        row.put("delivery_time", System.currentTimeMillis());
        db.insert("mails", null, row);
    }

    @Test
    public void countsTheUnreadAndTheAttachedMailsOfAllFolders() {
        Context context = RuntimeEnvironment.getApplication();
        MDApp.mAppContext = context;
        CacheStore store = CacheStore.getInstance();
        store.queryAll(context).close();
        SQLiteDatabase db = context.openOrCreateDatabase("cache_store.db", Context.MODE_PRIVATE, null);
        storeMail(db, 3, "false", 1);
        storeMail(db, 3, "false", 0);
        storeMail(db, 4, "true", 1);
        storeMail(db, 4, "true", 0);
        storeMail(db, 5, "false", 0);
        db.close();

        // The home screen's mail badge: the unread mails (flag 4).
        assertEquals(3, new MDAppInfo().getPageCount());
        // The drawer's counts as the mailbox loader asks them: with attachments (16); no mail is marked VIP (32)
        // or mentioning the user (16384) in this store.
        assertEquals(2, store.getMailCount(context, -1, null, 16));
        assertEquals(0, store.getMailCount(context, -1, null, 32));
        assertEquals(0, store.getMailCount(context, -1, null, 16384));
    }
}
