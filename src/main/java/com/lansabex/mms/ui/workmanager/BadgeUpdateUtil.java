package com.lansabex.mms.ui.workmanager;

import android.database.ContentObserver;

import com.lansabex.common.app.MDApp;

/**
 * Keeps the observer that refreshes the app icon's badge when the data behind it changes; the application
 * lets it go when it terminates.
 */
public final class BadgeUpdateUtil {
    private static BadgeUpdateUtil instance;
    private ContentObserver observer;

    private BadgeUpdateUtil() {
    }

    public static synchronized BadgeUpdateUtil getInstance() {
        if (instance == null) {
            instance = new BadgeUpdateUtil();
        }
        return instance;
    }

    public synchronized void unregistObserver() {
        if (observer != null) {
            MDApp.getAppContext().getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }
}
