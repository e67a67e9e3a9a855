/*
 * Abstract contract for account, message, contact, mailbox and attachment operations. One shared
 * instance is created eagerly as a MailGateway when the class loads. Callers reach it through the
 * public field or through getInstance, which routes a member id to dispatchStatic. The sync
 * methods that take a ResultParser and a Handler return nothing, so any result must reach the
 * caller through those objects. The three concrete methods at the end only forward to abstract
 * ones.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public abstract class MailDataSource {

    /**
     * Mutable static: assigning it changes what every later lookup returns.
     */
    public static MailDataSource instance = new MailGateway();

    // Returns the shared instance for its member id.
    public static Object getInstance(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Returns the instance only when the id's remainder selects case 36; every other id yields
     * null, so callers must cast and check.
     */
    public static Object dispatchStatic(int m, Object... args) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 36:
                return instance;
            default:
                return null;
        }
    }

    public abstract void syncDrafts(Context context, ResultParser resultParser, Handler handler);

    /**
     * Declares checked reflection exceptions, so every caller must handle ClassNotFoundException,
     * IllegalAccessException and NoSuchMethodException.
     */
    public abstract ArrayList<String> listAccountNames(Context context, String str, String str2) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException;

    public abstract String readAccountName(Context context, String str);

    public abstract void syncMessages(Context context, ResultParser resultParser, Handler handler);

    public abstract boolean hasAccount(Context context, String str);

    public abstract boolean matchesRecord(String str, String str2, int i);

    public abstract void updateMessage(Context context, StringTable10 stringTable10, String str, String str2);

    public abstract String[] getAddressArray(Context context, String str);

    public abstract ArrayList<ListItem> loadAccounts(Context context);

    public abstract Cursor queryMailboxes(Context context);

    public abstract StringTable10 findMessage(Context context, String str);

    public abstract void syncFlags(Context context, ResultParser resultParser, Handler handler);

    public abstract void fetchFolders(Context context, ResultParser resultParser, Handler handler);

    public abstract void syncAttachments(Context context, ResultParser resultParser, Handler handler);

    public abstract boolean setFlag(String str, boolean z);

    public abstract void saveContacts(Context context, ArrayList<ContactInfo> arrayList);

    public abstract boolean isLoggedIn(Context context);

    public abstract String decodeText(String str);

    public abstract void fetchMailboxes(Context context, ResultParser resultParser, Handler handler);

    /**
     * Instance-level counterpart of dispatchStatic, left to each subclass.
     */
    public abstract Object dispatch(int m, Object... args);

    public abstract void startSync(Context context, ResultParser resultParser, Handler handler);

    public abstract void syncContacts(Context context, ResultParser resultParser, Handler handler);

    public abstract void refreshAccount(Context context, ResultParser resultParser, Handler handler);

    public abstract ArrayList<ContentValues> toContentValues(StringTable10 stringTable10);

    public abstract void updateRecord(String str, String str2, int i);

    public abstract Bitmap loadAvatar(Context context, String str);

    public abstract ListItem loadAccount(Context context);

    public abstract void sendMail(Context context, Handler handler, String str, String str2, int i, Vector<EmailAddressInfo> vector);

    public abstract String resolveAddress(Context context, String str);

    public abstract void deleteMessage(Context context, StringTable10 stringTable10);

    public abstract void submitAttachment(Context context, BaseAttachment baseAttachment, Handler handler);

    public abstract void clearCache(int i);

    /**
     * Takes the same arguments as sendMail plus a map from string keys to ItemBundle values.
     */
    public abstract void sendMailWithAttachments(Context context, Handler handler, String str, String str2, int i, Vector<EmailAddressInfo> vector,
            HashMap<String, ItemBundle> hashMap);

    public abstract void syncHeaders(Context context, ResultParser resultParser, Handler handler);

    // the same jobs under the names their callers use
    public void searchMessages(Context context, BaseAttachment baseAttachment, Handler handler) {
        // Forwards unchanged to submitAttachment, so overriding submitAttachment also changes what
        // this method does.
        submitAttachment(context, baseAttachment, handler);
    }

    public void saveDraft(Context context, StringTable10 stringTable10, String str, String str2) {
        // Delegates to updateMessage with the same four arguments.
        updateMessage(context, stringTable10, str, str2);
    }

    public String getContactId(Context context, String str) {
        // Returns whatever readAccountName returns for the same string.
        return readAccountName(context, str);
    }
}
