package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.lansabex.common.app.MDApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The mail list's read/unread action on the checked mails: the folder's unread count follows it. */
// The plain Application stands in while the program's own (MDAppEX) cannot start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MailServiceProxyTest {

    private static long storeMail(SQLiteDatabase db, int folderId, String openYn) {
        ContentValues row = new ContentValues();
        row.put("account", 1);
        row.put("folder_id", folderId);
        row.put("open_yn", openYn);
        row.put("delivery_time", System.currentTimeMillis());
        return db.insert("mails", null, row);
    }

    // As the list's action menu calls it: the proxy is given the list's state, then the checked mails.
    private static void markRead(Context context, boolean read, long... ids) throws Exception {
        MailServiceProxy proxy = new MailServiceProxy(new View(context));
        proxy.dispatch(412044, 4, 0, true, true, false, 0, 0, false);
        proxy.setMessagesRead(read, ids);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void markingCheckedMailsReadAndUnreadChangesTheFoldersUnreadCount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MDApp.mAppContext = context;
        // The store's background work runs in place, so the marks can be read back at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CacheStore store = CacheStore.getInstance();
        store.queryAll(context).close();
        SQLiteDatabase db = context.openOrCreateDatabase("cache_store.db", Context.MODE_PRIVATE, null);
        long first = storeMail(db, 4, "false");
        long second = storeMail(db, 4, "false");
        storeMail(db, 4, "false");
        db.close();

        markRead(context, true, first, second);
        assertEquals(1, store.countUnread(context, 4));

        markRead(context, false, second);
        assertEquals(2, store.countUnread(context, 4));
    }
}
