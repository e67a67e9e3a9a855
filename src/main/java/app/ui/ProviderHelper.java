package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Mail database helper over the mail provider (MediaEndpoints.mailUri): checks, deletes and flags rows by
 * _id, reads one column of a row, writes a text file for a stored path, and starts the cache cleaner.
 * Callers reach the operations through dispatch/invoke with the shared key of RuntimeState.
 */
public class ProviderHelper {
    private static ProviderHelper instance;

    // Root folder of the cache the cleaner last reported; null while a clean runs.
    public String cacheRoot;

    public static Object lookup(int key) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 13:
                synchronized (ProviderHelper.class) {
                    if (instance == null) {
                        instance = new ProviderHelper();
                    }
                    return instance;
                }
        }
        return null;
    }

    public static Object dispatchStatic(int key, Object... args) {
        ProviderHelper owner = (ProviderHelper) args[0];
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 77:
                if (owner != null) {
                    owner.cacheRoot = null;
                }
                break;
            case 78:
                if (owner != null) {
                    owner.cacheRoot = (String) args[1];
                }
                break;
        }
        return null;
    }

    /** True when the mail table holds at least one of the given ids. */
    public boolean syncIds(Context context, String type, ArrayList<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return false;
        }
        String[] selectionArgs = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            selectionArgs[i] = String.valueOf(ids.get(i));
        }
        IMDLog.push(MDApp.GLOBAL_TAG, "[ProviderHelper] syncIds " + type + " : " + ids.size(), 3);
        return countRows(context, "_id IN (" + placeholders(ids.size()) + ")", selectionArgs) > 0;
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // (context, type, id): whether the row is stored
                Context context = (Context) args[0];
                long id = (Long) args[2];
                return countRows(context, "_id=?", new String[]{String.valueOf(id)}) > 0;
            }
            case 6: {
                if (args.length >= 5) {
                    // (context, account, folderId, ids, keys): deletes the mails, returns the rows removed
                    Context context = (Context) args[0];
                    int folderId = (Integer) args[2];
                    long[] ids = (long[]) args[3];
                    if (ids == null || ids.length == 0) {
                        return 0;
                    }
                    ArrayList<String> selectionArgs = new ArrayList<>();
                    for (long id : ids) {
                        selectionArgs.add(String.valueOf(id));
                    }
                    String where = "_id IN (" + placeholders(ids.length) + ")";
                    if (folderId >= 0) {
                        where += " AND folder_id=?";
                        selectionArgs.add(String.valueOf(folderId));
                    }
                    return context.getContentResolver().delete(MediaEndpoints.mailUri, where,
                            selectionArgs.toArray(new String[0]));
                }
                // (context, id, column): the column's value of that row, or null
                Context context = (Context) args[0];
                String id = (String) args[1];
                String column = (String) args[2];
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(MediaEndpoints.mailUri, new String[]{column},
                            "_id=?", new String[]{id}, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                    return null;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            case 8: {
                // (path, text): writes the text to the file at path
                String path = (String) args[0];
                String text = (String) args[1];
                if (TextUtils.isEmpty(path) || text == null) {
                    return false;
                }
                File file = new File(path);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(text.getBytes("UTF-8"));
                    return true;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, "[ProviderHelper] write failed : " + e, 5);
                    return false;
                }
            }
            case 53: {
                // (context): starts the cache cleaner for this helper
                new Thread(new CacheCleaner(this)).start();
                return true;
            }
            case 60: {
                // (context, id or -1 for all rows, column, flag): sets the flag column, true when rows changed
                Context context = (Context) args[0];
                int id = (Integer) args[1];
                String column = (String) args[2];
                boolean flag = (Boolean) args[3];
                ContentValues values = new ContentValues();
                values.put(column, flag ? 1 : 0);
                ContentResolver resolver = context.getContentResolver();
                int updated = id < 0
                        ? resolver.update(MediaEndpoints.mailUri, values, null, null)
                        : resolver.update(MediaEndpoints.mailUri, values, "_id=?", new String[]{String.valueOf(id)});
                return updated > 0;
            }
        }
        return null;
    }

    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    private static int countRows(Context context, String where, String[] whereArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaEndpoints.mailUri, new String[]{"_id"}, where,
                    whereArgs, null);
            return cursor == null ? 0 : cursor.getCount();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
