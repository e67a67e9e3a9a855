/*
 * Reads every e-mail address in the device address book, with its display name, on a background
 * thread. It stores the list on the fragment, then posts the result code to the fragment's portal
 * handler on the main thread.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.util.Vector;

/**
 * Reads the e-mail addresses of the device address book for the contact lookup, then tells the
 * fragment's portal handler the result (0 when read) with arg1 = 1 as the end of the load.
 */
public class ContactLoadTask extends AsyncTask<Void, Void, Integer> {
    public final LookupContactFragment owner;
    public final Context context;

    public ContactLoadTask(LookupContactFragment owner) {
        this.owner = owner;
        // Keeps the application context, not the fragment's. If the fragment is detached, it is
        // null and the load returns -1.
        this.context = owner.getContext() != null ? owner.getContext().getApplicationContext() : null;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        if (context == null) {
            return -1;
        }
        Vector<EmailAddressInfo> addresses = new Vector<>();
        Cursor cursor = null;
        try {
            // The projection order fixes the columns: 0 is the address and 1 is the display name.
            // Rows are ordered by name.
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.Contacts.DISPLAY_NAME},
                    null, null, ContactsContract.Contacts.DISPLAY_NAME);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    addresses.add(new EmailAddressInfo(cursor.getString(0), cursor.getString(1), 0));
                }
            }
        } catch (Exception e) {
            // Any failure, including a refused contacts permission, returns -1. The finally block
            // still closes the cursor.
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Assigned only after a full read, so a failed read leaves the earlier list in place.
        owner.deviceAddresses = addresses;
        return 0;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // The bundle carries the result (0 or -1), and arg1 = 1 marks the load as finished.
        Message msg = owner.handlerPortal.obtainMessage();
        Bundle data = new Bundle();
        data.putInt(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x4cdc)), result);
        msg.setData(data);
        msg.arg1 = 1;
        owner.handlerPortal.sendMessage(msg);
    }
}
