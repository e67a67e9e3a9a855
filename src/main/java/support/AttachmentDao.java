/*
 * Saves and removes draft mail attachment rows in a local SQLite table through one process-wide
 * instance. The database helper is created on the first open call, and every later call reuses it.
 * Each insert or delete asks the helper for a writable database. The nested helper creates the
 * table, and an upgrade drops and recreates it.
 */
package support;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.InfoItem;

// 임시 저장 메일의 첨부 목록 저장소
public class AttachmentDao {
    private static final String DB_NAME = "draft_attachments.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "attachments";
    private static AttachmentDao instance;
    private Helper helper;

    public static synchronized AttachmentDao getInstance() {
        if (instance == null) {
            instance = new AttachmentDao();
        }
        return instance;
    }

    // 호출하는 쪽은 이 저장소 자체를 받아 간다
    public static Object dispatch(int code, Object... args) {
        // Ignores its code and arguments and always returns the singleton.
        return getInstance();
    }

    private synchronized SQLiteDatabase open(Context context) {
        if (helper == null) {
            // The helper lives as long as the singleton, so it is built from the application
            // context rather than from the caller's short-lived context.
            helper = new Helper(context.getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    public void deleteAttachments(Context context, int messageId) {
        // Removes every row for the message. No matching rows simply deletes nothing.
        open(context).delete(TABLE, "message_id = ?", new String[]{String.valueOf(messageId)});
    }

    public long insertAttachment(Context context, InfoItem attachment) {
        ContentValues values = new ContentValues();
        values.put("message_id", attachment.messageId);
        values.put("item_id", attachment.itemId);
        values.put("name", attachment.name);
        values.put("file_name", attachment.fileName);
        values.put("file_path", attachment.filePath);
        values.put("path", attachment.path);
        values.put("size", attachment.size);
        values.put("type", attachment.type);
        values.put("folder_type", attachment.folderType);
        values.put("state", attachment.state);
        // SQLiteDatabase.insert returns the new row id, or -1 when the row cannot be inserted.
        return open(context).insert(TABLE, null, values);
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, message_id TEXT, item_id TEXT, name TEXT, "
                    + "file_name TEXT, file_path TEXT, path TEXT, size INTEGER, type INTEGER, folder_type INTEGER, state INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade discards all stored attachment rows instead of migrating them.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
