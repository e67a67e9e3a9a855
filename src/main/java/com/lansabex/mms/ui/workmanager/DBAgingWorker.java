/*
 * Runs a single aging pass through ConfigKeys2.runAging as expedited unique work under the name
 * "aging", and always reports success.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import app.ui.ConfigKeys2;

public class DBAgingWorker extends ForegroundWorker {

    public DBAgingWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public static void request() {
        keepExpeditedUniqueWork(DBAgingWorker.class, "aging");
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Success is returned whatever runAging does, unless it throws.
        IMDLog.push(MDApp.EMMPUSH_TAG, "[DBAgingWorker] doWork", 3);
        ConfigKeys2.runAging(90135);
        return ListenableWorker.Result.success();
    }
}
