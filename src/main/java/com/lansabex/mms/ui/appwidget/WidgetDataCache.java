/*
 * Keeps widget values as ints and strings in SharedPreferences with an in-memory mirror, so widget
 * code reads them cheaply through peekInt and peekString. Fresh values come from a Refresher that
 * refreshAsync runs on one low-priority background thread, with at most one queued or running
 * refresh per key. runRefresh gathers the refresher's writes and stores only the values that
 * differ from the mirror. It calls MDAppEX only when something changed.
 */
package com.lansabex.mms.ui.appwidget;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 위젯이 표시하는 데이터를 SharedPreferences 에 보관한다.
 * 위젯은 캐시 값만 읽고, 캐시 값은 {@link #refreshAsync} 로 백그라운드에서 갱신한다.
 */
public final class WidgetDataCache {

    public static final String PREFS_NAME = "widgetCache";

    /** 값이 없을 때를 뜻하는 센티넬(int 값은 null 표현이 없으므로). */
    public static final int MISSING_INT = Integer.MIN_VALUE;

    public static final String UNREAD_KEY = "unread";
    public static final String TASK_KEY = "task";
    public static final String APPROVAL_KEY = "approval";

    /**
     * Example: folderKey(3, "name") returns "folder.3.name".
     */
    public static String folderKey(int type, String suffix) {
        return "folder." + type + "." + suffix;
    }

    /**
     * One thread runs refreshes one after another, at a priority just above the minimum.
     */
    public static final ExecutorService refreshExecutor =
            Executors.newSingleThreadExecutor(new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "mdwidget-data");
                    thread.setPriority(Thread.MIN_PRIORITY + 1);
                    return thread;
                }
            });

    /**
     * Concurrent because widget threads read it while the refresh thread writes it; stored
     * preference values are copied in on first read.
     */
    public static final Map<String, Object> valueCache = new ConcurrentHashMap<String, Object>();
    /**
     * A plain set, so every access is synchronized on the set itself.
     */
    public static final Set<String> pendingRefreshKeys = new HashSet<String>();

    public static int peekInt(Context context, String key) {
        Object cached = valueCache.get(key);
        if (cached instanceof Integer) {
            return ((Integer) cached).intValue();
        }

        // A missing key returns MISSING_INT and is not mirrored, so each later call reads the
        // preferences again until a value is stored.
        int value = prefs(context).getInt(key, MISSING_INT);
        if (value != MISSING_INT) {
            valueCache.put(key, Integer.valueOf(value));
        }
        return value;
    }

    public static String peekString(Context context, String key) {
        Object cached = valueCache.get(key);
        if (cached instanceof String) {
            return (String) cached;
        }

        String value = prefs(context).getString(key, null);
        if (value != null) {
            valueCache.put(key, value);
        }
        return value;
    }

    public static void refreshAsync(Context context, final String key, final Refresher refresher) {
        final Context appContext = context.getApplicationContext();
        synchronized (pendingRefreshKeys) {
            // A second request for a key already queued or running is dropped, not queued after
            // it.
            if (pendingRefreshKeys.contains(key)) {
                return;
            }
            pendingRefreshKeys.add(key);
        }

        try {
            refreshExecutor.execute(new Runnable() {
                public void run() {
                    try {
                        runRefresh(appContext, key, refresher);
                    } catch (Throwable e) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                "widget cache refresh failed (" + key + ") : " + e,
                                5);
                    } finally {
                        // Removing the key in finally lets the next request for it run even after
                        // a refresh threw.
                        synchronized (pendingRefreshKeys) {
                            pendingRefreshKeys.remove(key);
                        }
                    }
                }
            });
        } catch (RuntimeException e) {
            // If the executor refuses the task, the key is freed so a later call can try again.
            synchronized (pendingRefreshKeys) {
                pendingRefreshKeys.remove(key);
            }
            IMDLog.push(MDApp.GLOBAL_TAG,
                    "widget cache refresh rejected (" + key + ") : " + e,
                    5);
        }
    }

    public static void runRefresh(final Context context, final String cacheKey,
                                  final Refresher refresher) {
        final Map<String, Object> values = new HashMap<String, Object>();
        refresher.refresh(context, new Writer() {
            public void putInt(String key, int value) {
                values.put(key, Integer.valueOf(value));
            }

            public void putString(String key, String value) {
                // Null strings are dropped, so a refresher cannot clear a stored string.
                if (value != null) {
                    values.put(key, value);
                }
            }
        });

        // If the refresher wrote nothing, there is no preference edit and no redraw request.
        if (values.isEmpty()) {
            return;
        }

        SharedPreferences.Editor editor = prefs(context).edit();
        boolean changed = false;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Values equal to the mirror are skipped; a key with no mirror entry in this process
            // is always written.
            if (value.equals(valueCache.get(key))) {
                continue;
            }

            valueCache.put(key, value);
            if (value instanceof Integer) {
                editor.putInt(key, ((Integer) value).intValue());
            } else {
                editor.putString(key, (String) value);
            }
            changed = true;
        }
        // apply writes to disk asynchronously, and it runs even when the edit holds no changes.
        editor.apply();

        if (changed) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    "widget cache updated (" + cacheKey + "), redraw requested",
                    3);
            // Reached only when at least one value changed; the log above describes this call as a
            // redraw request.
            MDAppEX.scheduleInitialization();
        }
    }

    public static SharedPreferences prefs(Context context) {
        return SafeSharedPreferences.getSharedPreferences(context, PREFS_NAME);
    }

    /** 최신 값을 읽어 {@link Writer}로 기록한다. 백그라운드 스레드에서 호출된다. */
    public interface Refresher {
        void refresh(Context context, Writer writer);
    }

    public interface Writer {
        void putInt(String key, int value);

        void putString(String key, String value);
    }
}
