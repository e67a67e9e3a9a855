/*
 * Schedules and runs a one-time clean-up of the UI log. request turns an absolute time in
 * milliseconds into a delay and enqueues one unique, tagged work item; doWork later switches file
 * logging off and deletes the UI log.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

import java.util.concurrent.TimeUnit;

public class ClearLogFileWorker extends ForegroundWorker {
    public static final String WORKER_TAG = "clear_log_file";

    public ClearLogFileWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * The value is an absolute epoch time in milliseconds. For example, val = now + 60000 gives a
     * 60000 ms delay. A time at or before now gives a delay below 1, and nothing is scheduled.
     * Under KEEP, a request that is still pending is kept, and this one is dropped.
     */
    public static void request(long val) {
        IMDLog.push(MDMainApp.EMMPUSH_TAG, "<Clear log file> request val=" + val, Log.DEBUG);

        long delay = val - System.currentTimeMillis();
        if (delay < 1) {
            IMDLog.push(MDMainApp.EMMPUSH_TAG, "<Clear log file> request fail", Log.DEBUG);
            return;
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ClearLogFileWorker.class)
                .addTag(WORKER_TAG)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();
        enqueueUniqueWork(WORKER_TAG, ExistingWorkPolicy.KEEP, request);
    }

    /**
     * Cancels by tag, so both pending and running clean-up items are targeted.
     */
    public static void cancelAll() {
        cancelAllWorkByTag(WORKER_TAG);
    }

    @NonNull
    @Override
    public Result doWork() {
        IMDLog.push(MDMainApp.EMMPUSH_TAG, "<Clear log file> clear log event", Log.DEBUG);
        clearLogFile();
        return Result.success();
    }

    /**
     * File logging is switched off before the delete and is not turned back on here.
     */
    private void clearLogFile(){
        IMDLog.setWriteLogToFile(false);
        IMDLog.deleteUILog();
    }
}
