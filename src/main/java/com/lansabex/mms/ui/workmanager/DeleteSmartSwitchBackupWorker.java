/*
 * Deletes a backup directory in one unique job named "delete_backup": it empties the directory,
 * then removes the directory itself, and reports success.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.File;

import app.ui.FileUtils;
import app.ui.SmartSwitchManager;

public class DeleteSmartSwitchBackupWorker extends ForegroundWorker {

    public static void request() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(DeleteSmartSwitchBackupWorker.class).addTag("delete_backup").build();
        enqueueUniqueWork("delete_backup", ExistingWorkPolicy.KEEP, work);
    }

    public DeleteSmartSwitchBackupWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        IMDLog.push(MDApp.GLOBAL_TAG, "delete backup doWork", 3);

        // The contents are cleared first because File.delete removes a directory only when it is
        // empty.
        FileUtils.clearDirectory((String) SmartSwitchManager.dispatchStatic(379856));

        File file = new File((String) SmartSwitchManager.dispatchStatic(379856));
        // A missing directory is skipped. The result of delete is not checked, so the job reports
        // success even if the directory remains.
        if (file.exists()) {
            file.delete();
        }

        return ListenableWorker.Result.success();
    }
}
