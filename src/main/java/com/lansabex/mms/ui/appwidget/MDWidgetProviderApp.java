package com.lansabex.mms.ui.appwidget;

import android.content.Context;
import android.database.Cursor;

import app.ui.CacheStore;

/**
 * The mail rows the list widget and its setting screen show: folder -1 (all folders, the unread pseudo-folder)
 * gives the unread mails, any other folder its mails, of every account (the store takes the account first, then
 * the folder; -1 matches all). The widget shows at most 21 rows of them (20 mails and the "more" row).
 */
public class MDWidgetProviderApp {
    public static Cursor getMailListCursor(Context context, int folderId) {
        CacheStore store = CacheStore.getInstance();
        return folderId == -1 ? store.queryUnread(context, -1, -1) : store.queryPage(context, -1, folderId);
    }
}
