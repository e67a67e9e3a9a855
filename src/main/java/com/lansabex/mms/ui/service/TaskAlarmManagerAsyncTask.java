/*
 * Builds one alarm broadcast aimed at AlarmReceiver, then either cancels it or schedules it with
 * the system AlarmManager, all inside doInBackground. The constructor fixes every input, so one
 * instance serves one set or one cancel. The row id is both an extra and the PendingIntent request
 * code, which lets a later cancel task find the alarm an earlier set task scheduled.
 */
package com.lansabex.mms.ui.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import app.ui.AlarmReceiver;

/**
 * Sets (MODE_SET) or cancels (MODE_CANCEL) the reminder alarm of one stored task alarm row. The alarm is
 * a broadcast to AlarmReceiver that carries the route, title, summary and row id; the time is the row's
 * time text in epoch milliseconds.
 */
public class TaskAlarmManagerAsyncTask extends AsyncTask<Void, Void, Void> {
    public static final int MODE_SET = 1;
    public static final int MODE_CANCEL = 3;
    public static final String ACTION_TASK_ALARM = "task_alarm";

    public final Context context;
    public final String route;
    public final String summary;
    public final String title;
    public final String time;
    public final int alarmId;
    public final int mode;

    public TaskAlarmManagerAsyncTask(Context context, String route, String summary, String title, String time,
            int alarmId, int mode) {
        this.context = context;
        this.route = route;
        this.summary = summary;
        this.title = title;
        this.time = time;
        this.alarmId = alarmId;
        this.mode = mode;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return null;
        }
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ACTION_TASK_ALARM);
        intent.putExtra("route", route);
        intent.putExtra("title", title);
        intent.putExtra("summary", summary);
        intent.putExtra("id", alarmId);
        // The system matches PendingIntents by request code, action and component, not by extras,
        // so a cancel built with different route or title text still finds the alarm set for the
        // same id. FLAG_UPDATE_CURRENT makes a repeated set replace the stored extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Only MODE_CANCEL cancels; MODE_SET and any other mode value fall through to scheduling.
        if (mode == MODE_CANCEL) {
            alarmManager.cancel(pendingIntent);
            return null;
        }
        long triggerAt;
        try {
            // Null, empty or non-numeric text all become -1, so they fail the past check below and
            // nothing is scheduled; surrounding spaces are trimmed before parsing.
            triggerAt = TextUtils.isEmpty(time) ? -1L : Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            triggerAt = -1L;
        }
        if (triggerAt <= System.currentTimeMillis()) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[TaskAlarmManagerAsyncTask] no future time for alarm " + alarmId, 3);
            return null;
        }
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        return null;
    }
}
