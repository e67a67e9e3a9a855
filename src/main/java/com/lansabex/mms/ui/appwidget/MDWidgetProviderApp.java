package com.lansabex.mms.ui.appwidget;

import android.content.Context;
import android.database.Cursor;

import app.ui.CacheStore;

/**
 * The mail rows the list widget and its setting screen show: folder -1 (all folders, the unread pseudo-folder)
 * gives the unread mails, any other folder its mails; at most 21 rows (20 mails and the "more" row).
 */
public class MDWidgetProviderApp {
    public static final int MAX_ROWS = 21;

    public static Cursor getMailListCursor(Context context, int folderId) {
        CacheStore store = CacheStore.getInstance();
        return folderId == -1 ? store.queryUnread(context, folderId, MAX_ROWS) : store.queryPage(context, folderId, MAX_ROWS);
    }
}
