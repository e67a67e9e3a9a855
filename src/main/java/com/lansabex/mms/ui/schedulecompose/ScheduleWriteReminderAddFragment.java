package com.lansabex.mms.ui.schedulecompose;

import android.content.Context;
import android.text.TextUtils;

import com.lansabex.mms.ui.taskcompose.TaskWriteAlarmAddFragment;

import app.ui.Settings4;

/**
 * The add screen of a schedule's reminder list (ScheduleWriteReminderFragment): the task editor's reminder
 * screen, whose choice is added to the reminders of the schedule being written.
 */
public class ScheduleWriteReminderAddFragment extends TaskWriteAlarmAddFragment
        implements TaskWriteAlarmAddFragment.AddAlarmFragmentListener {

    public ScheduleWriteReminderFragment reminderList;

    public static ScheduleWriteReminderAddFragment newInstance(Context context, ScheduleWriteReminderFragment reminderList) {
        ScheduleWriteReminderAddFragment fragment = new ScheduleWriteReminderAddFragment();
        fragment.reminderList = reminderList;
        fragment.setAddAlarmFragmentListener(fragment);
        return fragment;
    }

    @Override
    public void onReminderSet(String method, String date, String time) {
        if (TextUtils.isEmpty(date) || reminderList == null) {
            return;
        }
        reminderList.getReminderItems().add(new Settings4(method, date, time));
        reminderList.setEmptyImageText();
    }
}
