/*
 * Checks that a contact card's mail load returns only the mails sent from the card's address or
 * addressed to it, from any folder, newest first. The cache store is opened once so its database
 * exists, three rows are written straight into its mails table, and the load task's background
 * step is run on the test's own thread. The rows that come back are identified by the id in column
 * 0.
 */
package app.ui;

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

/** A contact card's mail tab: the mails exchanged with the contact's address, newest first, from every folder. */
// The plain Application stands in while the program's own (MDAppEX) cannot start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CursorLoadTaskTest {

    /**
     * Returns the row id that insert gives, which the test later matches against column 0 of the
     * loaded cursor.
     */
    private static long storeMail(SQLiteDatabase db, int folderId, String from, String to, long deliveryTime) {
        ContentValues row = new ContentValues();
        row.put("account", 1);
        row.put("folder_id", folderId);
        row.put("subject", "Mail " + deliveryTime);
        row.put("from_address", from);
        row.put("_to", to);
        row.put("delivery_time", deliveryTime);
        return db.insert("mails", null, row);
    }

    @Test
    public void readsTheMailsExchangedWithTheCardsAddress() {
        Context context = RuntimeEnvironment.getApplication();
        MDApp.mAppContext = context;
        // The store is queried and closed before any row is written, so its own database is in
        // place when the test opens the same file by name.
        CacheStore.getInstance().queryAll(context).close();
        SQLiteDatabase db = context.openOrCreateDatabase("cache_store.db", Context.MODE_PRIVATE, null);
        long received = storeMail(db, 4, "kim@example.com", "me@example.com", 1_700_000_000_000L);
        // Here the card's address is the second of two semicolon-joined recipients, so the load
        // has to find it inside the list, not only as the whole field.
        long sent = storeMail(db, 5, "me@example.com", "lee@example.com;kim@example.com", 1_700_000_100_000L);
        // The newest mail neither comes from the card's address nor is sent to it, so it must be
        // left out, which gives the count of 2.
        storeMail(db, 4, "lee@example.com", "me@example.com", 1_700_000_200_000L);
        db.close();

        ContentModel contact = new ContentModel();
        contact.text = "kim@example.com";
        LookupCardMailFragment card = new LookupCardMailFragment(contact);
        // The address the card's view takes from its arguments when it is created.
        card.address = contact.text;
        // doInBackground is called directly, so no executor or main looper is involved.
        Cursor mails = (Cursor) new CursorLoadTask(card).doInBackground(new Void[0]);

        assertEquals(2, mails.getCount());
        mails.moveToFirst();
        // The sent mail is later by 100,000 ms, so newest first puts it before the received one.
        assertEquals(sent, mails.getLong(0));
        mails.moveToNext();
        assertEquals(received, mails.getLong(0));
        mails.close();
    }
}
