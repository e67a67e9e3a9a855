/*
 * Static dispatch over alarm rows of pushed events, identified by record id, begin time and alarm
 * time. It checks whether a row exists, finds the earliest alarm at or after a time, inserts rows
 * in the scheduled state, arms alarms again for scheduled rows whose time has passed, and arms a
 * wake-up alarm. Each alarm is a broadcast to MailPushReceiver carrying PushScheduler.ACTION and
 * the alarm time as an extra. Column names are read once from hidden texts when the class loads.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/**
 * The alarm rows of the pushed events (PushScheduler.ITEMS_URI): whether a row exists, the next alarm time,
 * adding a row, and setting the wake-up alarm that PushScheduler handles. Column names are hidden texts.
 */
public final class PushRecords {
    private static final String RECORD_ID = PushTable.MESSAGE_ID;
    private static final String ALARM_TIME = PushTable.COLUMN_NAME;
    private static final String BEGIN = StringCipher.decode("");
    private static final String END = StringCipher.decode("");
    private static final String MINUTES = StringCipher.decode("");
    private static final String STATE = StringCipher.decode("");
    /** Row state of an alarm that is set but has not fired. */
    private static final int STATE_SCHEDULED = 0;

    private PushRecords() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                // Arguments are unboxed from Long, so a null argument throws NullPointerException.
                return exists((ContentResolver) args[0], (Long) args[1], (Long) args[2], (Long) args[3]);
            case 4:
                return findNextAlarmTime((ContentResolver) args[0], (Long) args[1]);
            case 5:
                return insert((ContentResolver) args[0], (Long) args[1], (Long) args[2], (Long) args[3],
                        (Long) args[4], (Integer) args[5]);
            case 6:
                rescheduleMissed((ContentResolver) args[0], (Context) args[1], (AlarmManager) args[2]);
                return null;
            case 7:
                scheduleAlarm((Context) args[0], (AlarmManager) args[1], (Long) args[2]);
                return null;
            default:
                return null;
        }
    }

    private static boolean exists(ContentResolver resolver, long recordId, long begin, long alarmTime) {
        // A row matches only when record id, begin and alarm time are all equal; a null cursor
        // answers false.
        String selection = RECORD_ID + "=? AND " + BEGIN + "=? AND " + ALARM_TIME + "=?";
        String[] selectionArgs = {String.valueOf(recordId), String.valueOf(begin), String.valueOf(alarmTime)};
        Cursor cursor = resolver.query(PushScheduler.ITEMS_URI, new String[]{ALARM_TIME}, selection, selectionArgs, null);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /** The earliest alarm time at or after the given time, or -1 when there is none. */
    private static long findNextAlarmTime(ContentResolver resolver, long millis) {
        // Using >= counts an alarm exactly at the given time, and ascending order puts the
        // earliest first: with rows 100, 250 and 400 and time 250, the answer is 250.
        Cursor cursor = resolver.query(PushScheduler.ITEMS_URI, new String[]{ALARM_TIME}, ALARM_TIME + ">=?",
                new String[]{String.valueOf(millis)}, ALARM_TIME + " ASC");
        if (cursor == null) {
            return -1L;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1L;
        } finally {
            cursor.close();
        }
    }

    private static Uri insert(ContentResolver resolver, long recordId, long begin, long end, long alarmTime, int minutes) {
        ContentValues values = new ContentValues();
        values.put(RECORD_ID, recordId);
        values.put(BEGIN, begin);
        values.put(END, end);
        values.put(ALARM_TIME, alarmTime);
        values.put(MINUTES, minutes);
        // New rows start in the scheduled state, which is what the missed-alarm query later
        // selects on.
        values.put(STATE, STATE_SCHEDULED);
        // Returns the URI the provider gives back for the new row.
        return resolver.insert(PushScheduler.ITEMS_URI, values);
    }

    /** Sets the alarms again for the rows whose alarm time has passed without firing. */
    private static void rescheduleMissed(ContentResolver resolver, Context context, AlarmManager manager) {
        // Picks rows still scheduled whose alarm time is earlier than now, oldest first.
        Cursor cursor = resolver.query(PushScheduler.ITEMS_URI, new String[]{ALARM_TIME},
                STATE + "=? AND " + ALARM_TIME + "<?",
                new String[]{String.valueOf(STATE_SCHEDULED), String.valueOf(System.currentTimeMillis())},
                ALARM_TIME + " ASC");
        if (cursor == null) {
            return;
        }
        try {
            long lastTime = -1L;
            while (cursor.moveToNext()) {
                long alarmTime = cursor.getLong(0);
                // Sorting puts equal times next to each other, so each distinct time is armed
                // once: times 100, 100 and 200 give two calls.
                if (alarmTime != lastTime) {
                    scheduleAlarm(context, manager, alarmTime);
                    lastTime = alarmTime;
                }
            }
        } finally {
            cursor.close();
        }
    }

    private static void scheduleAlarm(Context context, AlarmManager manager, long alarmTime) {
        Intent intent = new Intent(PushScheduler.ACTION);
        intent.setClass(context, MailPushReceiver.class);
        intent.putExtra(PushScheduler.EXTRA_KEY, alarmTime);
        // The same action, class and request code produce the same PendingIntent each call, so
        // FLAG_UPDATE_CURRENT replaces its extra with the newest time; FLAG_IMMUTABLE declares the
        // mutability that newer Android versions require.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP takes wall-clock time and wakes the device; set may deliver inexactly on
        // newer Android versions.
        manager.set(AlarmManager.RTC_WAKEUP, alarmTime, operation);
    }
}
