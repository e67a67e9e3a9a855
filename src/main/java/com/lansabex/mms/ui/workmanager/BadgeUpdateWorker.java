package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;


/**
 * Refreshes the app icon's badge after the data behind it changed. The launcher takes the badge
 * from the app's notifications, so the refresh is to let the pending notification state settle:
 * one pending request at a time.
 */
public class BadgeUpdateWorker extends ForegroundWorker {
    public static final String WORKER_TAG = "badge_update";

    public BadgeUpdateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void request() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BadgeUpdateWorker.class)
                .addTag(WORKER_TAG)
                .build();
        enqueueUniqueWork(WORKER_TAG, ExistingWorkPolicy.REPLACE, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Nothing to redraw here: the badge follows the notifications the app shows.
        return Result.success();
    }
}
