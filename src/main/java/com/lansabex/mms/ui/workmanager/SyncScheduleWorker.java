/*
 * Runs a deferred WorkManager job that asks the PushScheduler2 instance for a result and, for the
 * values -1, 0 and 1, logs it and for 0 or 1 makes one more scheduler call. request(long) turns an
 * absolute wall-clock time in milliseconds into a relative delay and enqueues a single unique job
 * named "sync_schedule_work", and cancelAll removes work with that tag.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

import java.util.concurrent.TimeUnit;

import app.ui.PushScheduler2;

public class SyncScheduleWorker extends ForegroundWorker {

    public SyncScheduleWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        IMDLog.push(MDMainApp.EMMPUSH_TAG, "<SCHEDULING> SyncScheduleWorker SCHEDULING_EVENT", 3);
        // The scheduler result is cast to int, and any value other than -1, 0 or 1 falls through
        // the switch, leaving only the first log line.
        switch ((int) ((PushScheduler2) (PushScheduler2.getInstance(122352))).invoke(199580)) {
            case -1:
                IMDLog.push(MDMainApp.EMMPUSH_TAG, "<SCHEDULING> SchedulingManager.getInstance().getNextSchedulingTask() : SchedulingManager.SETTING_NONE", 3);
                break;
            case 0:
                IMDLog.push(MDMainApp.EMMPUSH_TAG, "<SCHEDULING> SchedulingManager.getInstance().getNextSchedulingTask() : SchedulingManager.NEXT_SCHEDULING_TASK_PAUSE", 3);
                ((PushScheduler2) (PushScheduler2.getInstance(122352))).invoke(77269);
                break;
            case 1:
                IMDLog.push(MDMainApp.EMMPUSH_TAG, "<SCHEDULING> SchedulingManager.getInstance().getNextSchedulingTask() : SchedulingManager.NEXT_SCHEDULING_TASK_RESUME", 3);
                ((PushScheduler2) (PushScheduler2.getInstance(122352))).invoke(547244);
                break;
        }
        // Success is returned on every branch, so WorkManager does not retry this job.
        return Result.success();
    }

    public static void cancelAll() {
        cancelAllWorkByTag("sync_schedule_work");
    }

    public static void request(long val) {
        IMDLog.push(MDMainApp.EMMPUSH_TAG, "<SCHEDULING> request val=" + val, 3);
        // val is an absolute epoch time, so val = now + 60000 gives a delay of 60000 ms.
        long delay = val - System.currentTimeMillis();
        // A time at or before now gives a delay of zero or less and is rejected without enqueueing
        // anything.
        if (delay < 1) {
            IMDLog.push(MDMainApp.EMMPUSH_TAG, "<SCHEDULING> request fail", 3);
            return;
        }

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncScheduleWorker.class)
                .addTag("sync_schedule_work")
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();

        // With ExistingWorkPolicy.KEEP, a new request is dropped while an earlier job with this
        // unique name is still pending, so the earlier time wins.
        enqueueUniqueWork("sync_schedule_work", ExistingWorkPolicy.KEEP, request);
    }
}
