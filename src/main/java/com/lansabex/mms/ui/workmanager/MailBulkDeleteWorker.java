/*
 * Runs a bulk mail deletion for one folder as expedited background work: request enqueues the
 * folder id, and doWork hands it to the preference store's getCount call.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

import app.ui.PreferenceAccess;

public class MailBulkDeleteWorker extends ForegroundWorker {

    /*
     * Constructor
     */
    public MailBulkDeleteWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams){
        super(context, workerParams);
    }

    /**
     * Does work based on input parameters (folder id)
     * @return Result of worker execution
     */
    @NonNull
    @Override
    public Result doWork(){

        // A missing folder_id yields null, which is passed on unchanged.
        String folder = getInputData().getString("folder_id");

        IMDLog.push(MDApp.EMMPUSH_TAG, "[MailBulkDeleteWorker] doWork - " + folder, 3);
        ((PreferenceAccess) PreferenceAccess.getInstance(598763)).getCount(MDMainApp.getAppContext(), folder);

        // Success is reported whatever the store call did.
        return Result.success();
    }

    public static void request(String folderId){

        // Enqueued under the name "mail_delete_bulk" with the folder id as its only input.
        enqueueExpeditedWork(
                MailBulkDeleteWorker.class,
                "mail_delete_bulk",
                new Data.Builder()
                        .putString("folder_id", folderId)
                        .build()
        );
    }
}
