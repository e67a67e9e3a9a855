/*
 * Clears all of MailStore in one unique background job named "delete_history", and always reports
 * success.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import app.ui.MailStore;

public class DeleteHistoryWorker extends ForegroundWorker {

    public static void request() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(DeleteHistoryWorker.class).addTag("delete_history").build();
        // With KEEP, a second request while one is still pending is dropped rather than queued
        // twice.
        enqueueUniqueWork("delete_history", ExistingWorkPolicy.KEEP, work);
    }

    public DeleteHistoryWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        IMDLog.push(MDApp.GLOBAL_TAG, "delete history doWork", 3);
        MailStore.getInstance().clearAll();
        return ListenableWorker.Result.success();
    }
}
