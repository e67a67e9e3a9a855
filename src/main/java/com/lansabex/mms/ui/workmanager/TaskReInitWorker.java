/*
 * Enqueues a single unique "task_reinit" job. When settings report that reinit is required for the
 * current network type, the job clears pending tasks, marks the reinit state true and sends an
 * asynchronous request. A reply result of 0 triggers a follow-up settings dispatch; any other
 * result writes the reinit state back to false. doWork returns without waiting for that reply.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import app.ui.AppSettings;
import app.ui.IntentHelper;
import app.ui.ServiceHub;
import app.ui.SettingsStore3;

public class TaskReInitWorker extends ForegroundWorker {
    public TaskReInitWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void request() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(TaskReInitWorker.class)
                .addTag("task_reinit")
                .build();

        // With ExistingWorkPolicy.KEEP, a new request is dropped while a "task_reinit" job is
        // still pending.
        enqueueUniqueWork("task_reinit", ExistingWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // The network type is queried again at each use rather than stored once.
            if (AppSettings.getInstance().isReinitRequired(
                    MDApp.getAppContext(),
                    SettingsStore3.getInstance().queryNetworkType(MDApp.getAppContext())
            )) {
                IMDLog.push(MDApp.GLOBAL_TAG, "task reinit", 3);
                ServiceHub.getInstance().clearPendingTasks();
                // The state is written before the request is sent. The failure branch below writes
                // false for the network type it queries at that point.
                AppSettings.getInstance().setReinitState(
                        MDApp.getAppContext(),
                        SettingsStore3.getInstance().queryNetworkType(MDApp.getAppContext()),
                        true);

                SettingsStore3.getInstance().invoke(
                        206086,
                        MDApp.getAppContext(),
                        129,
                        new Handler(MDApp.getBGThreadLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                if (msg.getData().getInt("result") == 0) {
                                    SettingsStore3.getInstance().dispatch(
                                            225397,
                                            MDApp.getAppContext(),
                                            IntentHelper.getState(MDApp.getAppContext()),
                                            true
                                    );
                                } else {
                                    IMDLog.push(MDApp.GLOBAL_TAG, "<Tasks Activate Failed>", 4);
                                    AppSettings.getInstance().setReinitState(
                                            MDApp.getAppContext(),
                                            SettingsStore3.getInstance().queryNetworkType(MDApp.getAppContext()),
                                            false);
                                }
                            }
                        },
                        false
                );
            }
        } catch (Exception e) {
            // Any exception is only printed, and success is still returned, so WorkManager does
            // not retry.
            e.printStackTrace();
        }
        return Result.success();
    }
}
