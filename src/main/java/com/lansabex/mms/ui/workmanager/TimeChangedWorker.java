/*
 * Runs an expedited unique "time_changed" job that resets agent state and reapplies the stored
 * sync time, interval and mode through AppSettings. Exceptions are printed and success is always
 * returned.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import app.ui.AppSettings;
import app.ui.EmmAgent;

public class TimeChangedWorker extends ForegroundWorker {
    public TimeChangedWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void request() {
        keepExpeditedUniqueWork(TimeChangedWorker.class, "time_changed");
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            IMDLog.push(MDApp.GLOBAL_TAG, "TimeChanged", 3);

            // The reset runs first, so an exception here skips applyTimeChange.
            EmmAgent.getInstance().resetState();

            AppSettings.getInstance().applyTimeChange(
                    MDApp.getAppContext(),
                    AppSettings.getInstance().getSyncTime(),
                    AppSettings.getInstance().getSyncInterval(),
                    AppSettings.getInstance().getSyncMode()
            );
        } catch (Exception e) {
            // Exceptions are swallowed, so WorkManager does not retry this job.
            e.printStackTrace();
        }
        return Result.success();
    }
}
