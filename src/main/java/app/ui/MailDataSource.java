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

    public static MailDataSource instance = new MailGateway();

    // Returns the shared instance for its member id.
    public static Object getInstance(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int m, Object... args) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 36:
                return instance;
            default:
                return null;
        }
    }

    public abstract void fetch(Context context, ResultParser resultParser, Handler handler);

    public abstract ArrayList<String> findValues(Context context, String str, String str2) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException;

    public abstract String readAccountName(Context context, String str);

    public abstract void send(Context context, ResultParser resultParser, Handler handler);

    public abstract boolean isAvailable(Context context, String str);

    public abstract boolean hasEntry(String str, String str2, int i);

    public abstract void saveMessage(Context context, StringTable10 stringTable10, String str, String str2);

    public abstract String[] getAddresses(Context context, String str);

    public abstract ArrayList<ListItem> getItems(Context context);

    public abstract Cursor queryAll(Context context);

    public abstract StringTable10 readMessage(Context context, String str);

    public abstract void update(Context context, ResultParser resultParser, Handler handler);

    public abstract void delete(Context context, ResultParser resultParser, Handler handler);

    public abstract void move(Context context, ResultParser resultParser, Handler handler);

    public abstract boolean checkFlag(String str, boolean z);

    public abstract void saveContacts(Context context, ArrayList<ContactInfo> arrayList);

    public abstract boolean isReady(Context context);

    public abstract String normalize(String str);

    public abstract void mark(Context context, ResultParser resultParser, Handler handler);

    public abstract Object dispatch(int m, Object... args);

    public abstract void search(Context context, ResultParser resultParser, Handler handler);

    public abstract void sync(Context context, ResultParser resultParser, Handler handler);

    public abstract void refresh(Context context, ResultParser resultParser, Handler handler);

    public abstract ArrayList<ContentValues> toContentValues(StringTable10 stringTable10);

    public abstract void putEntry(String str, String str2, int i);

    public abstract Bitmap showContactPhoto(Context context, String str);

    public abstract ListItem getCurrentItem(Context context);

    public abstract void sendMail(Context context, Handler handler, String str, String str2, int i, Vector<EmailAddressInfo> vector);

    public abstract String readDisplayName(Context context, String str);

    public abstract void deleteMessage(Context context, StringTable10 stringTable10);

    public abstract void downloadAttachment(Context context, BaseAttachment baseAttachment, Handler handler);

    public abstract void setMode(int i);

    public abstract void sendMailWithBundles(Context context, Handler handler, String str, String str2, int i, Vector<EmailAddressInfo> vector,
            HashMap<String, ItemBundle> hashMap);

    public abstract void load(Context context, ResultParser resultParser, Handler handler);
}
