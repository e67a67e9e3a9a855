/*
 * Base class for WorkManager workers that run in the foreground and receive an in-memory
 * AuthSession through a numeric key. makeWorkRequest stores the session in the shared static map
 * under a fresh key and writes that key into the request's input data. When the worker runs,
 * doWork takes the session back out of the map by that key and passes it to workProcess, which
 * subclasses override. The static helpers build one-time requests, which may be delayed or
 * expedited, and enqueue or cancel them through getWorkManager, doing nothing when no WorkManager
 * instance is available.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ForegroundInfo;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ui.AuthSession;

public abstract class ForegroundWorker extends Worker {
    // Pending work items, looked up by the "workkey" value in the worker's input data
    public static HashMap<Integer, AuthSession> sWorkMap = new HashMap<>();
    /**
     * Last key handed out. It starts at 0, so the first key is 1, and keys stay positive so
     * getKPBaseWork can treat 0 and -1 as absent.
     */
    public static int sWorkKey = 0;

    public ForegroundWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        SettableFuture<ForegroundInfo> future = SettableFuture.create();
        // The future is completed at once with the same info getForegroundInfo builds, so the
        // framework never waits on it.
        future.set(getForegroundInfo());
        return future;
    }

    @Override
    public Result doWork() {
        // The session is removed from the map as it is read, so a second run of the same request
        // finds nothing and skips workProcess, yet still reports success.
        AuthSession authSession = getKPBaseWork();
        if (authSession != null) {
            workProcess(authSession);
        }
        return Result.success();
    }

    /**
     * Hook for subclasses, reached only with a non-null session; the base does nothing.
     */
    public void workProcess(AuthSession authSession) {
    }

    public void setForegroundAsync() {
        setForegroundAsync(getForegroundInfo());
    }

    public ForegroundInfo getForegroundInfo() {
        int flags = IDevice.isOverU() ? 512 : 0;
        // Every worker shares this one notification id and the application's foreground
        // notification; only the flags vary, by the device check.
        return new ForegroundInfo(56284,
                ((MDApp) MDApp.getAppContext()).getForegroundNotification(), flags);
    }

    /**
     * Static synchronized, so key allocation and map insertion lock on the class. A null session
     * or builder leaves both the map and the data untouched.
     */
    public static synchronized void setKPBaseWork(AuthSession authSession, Data.Builder builder) {
        if (authSession == null || builder == null) {
            return;
        }
        // Pre-increment then test: the counter runs 1, 2, 3 and so on, and when it would reach
        // MAX_VALUE it is reset to 1, so zero and negative keys are never issued.
        if (++sWorkKey >= Integer.MAX_VALUE) {
            sWorkKey = 1;
        }
        sWorkMap.put(sWorkKey, authSession);
        builder.putInt("workkey", sWorkKey);
    }

    public synchronized AuthSession getKPBaseWork() {
        if (getInputData() != null) {
            // A missing key reads as -1, which like 0 falls through to null.
            int key = getInputData().getInt("workkey", -1);
            if (key > 0) {
                return sWorkMap.remove(key);
            }
        }
        return null;
    }

    public static void requestWork(AuthSession authSession, Class<? extends ForegroundWorker> clazz, String tag) {
        if (authSession == null) {
            return;
        }
        // Plain enqueue, so repeated calls with the same tag add separate requests, each with its
        // own session key.
        enqueue(tag, makeWorkRequest(authSession, clazz, tag, 0));
    }

    @Deprecated
    public static void requestUniqueWork(AuthSession authSession, Class<? extends ForegroundWorker> clazz, String tag) {
        requestUniqueWorkDelayed(authSession, clazz, tag, 0);
    }

    @Deprecated
    public static void requestUniqueWorkDelayed(AuthSession authSession, Class<? extends ForegroundWorker> clazz,
                                                String tag, long delayMillis) {
        OneTimeWorkRequest request = makeWorkRequest(authSession, clazz, tag, delayMillis);
        // A delayed request keeps any pending unique work under the same tag: with 5000 ms an
        // existing entry stays. An immediate one with 0 ms replaces it.
        ExistingWorkPolicy policy = delayMillis > 0 ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE;
        enqueueUniqueWork(tag, policy, request);
    }

    public static OneTimeWorkRequest makeWorkRequest(AuthSession authSession, Class<? extends ForegroundWorker> clazz,
                                                     String tag, long delayMillis) {
        // Built but not applied to the request
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        androidx.work.Data.Builder data = new androidx.work.Data.Builder();
        // The session is stored before the input data is built so the key is part of it; with a
        // null session no key is written and the worker later gets null.
        setKPBaseWork(authSession, data);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(clazz)
                .addTag(tag)
                .setInputData(data.build());
        // A delay excludes expedited mode, since WorkManager rejects expedited requests that have
        // an initial delay; only immediate requests may be expedited.
        if (delayMillis > 0) {
            builder.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS);
        } else if (MDApp.useExpeditedWork()) {
            // If the expedited quota is used up, the request runs as ordinary work instead of
            // failing.
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }
        return builder.build();
    }

    /**
     * Returns null when WorkManager cannot be obtained; the enqueue and cancel helpers below check
     * for this and skip silently.
     */
    public static WorkManager getWorkManager() {
        WorkManager workManager = null;

        try {
            workManager = WorkManager.getInstance(MDApp.getAppContext());
        } catch (IllegalStateException e) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "WorkManager is not initialized properly.", 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return workManager;
    }

    /**
     * Overload for callers that pass their own input data. It carries no session key and has no
     * delay, so it is expedited whenever the app enables that.
     */
    public static OneTimeWorkRequest makeWorkRequest(Class<? extends ForegroundWorker> clazz, String tag,
                                                     androidx.work.Data data) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(clazz).addTag(tag);
        if (data != null) {
            builder.setInputData(data);
        }

        if (MDApp.useExpeditedWork()) {
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }
        return builder.build();
    }

    public static void enqueueExpeditedWork(Class<? extends ForegroundWorker> clazz, String tag) {
        enqueueExpeditedWork(clazz, tag, null);
    }

    public static void enqueueExpeditedWork(Class<? extends ForegroundWorker> clazz, String tag, androidx.work.Data data) {
        enqueue(tag, makeWorkRequest(clazz, tag, data));
    }

    public static void keepExpeditedUniqueWork(Class<? extends ForegroundWorker> clazz, String tag) {
        keepExpeditedUniqueWork(clazz, tag, null);
    }

    public static void keepExpeditedUniqueWork(Class<? extends ForegroundWorker> clazz, String tag, androidx.work.Data data) {
        // KEEP leaves an already pending or running unique request under this tag in place and
        // drops the new one.
        enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, makeWorkRequest(clazz, tag, data));
    }

    public static void enqueue(String tag, WorkRequest request) {
        WorkManager manager = getWorkManager();
        if (manager != null) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "enqueue :" + tag, 3);
            manager.enqueue(request);
        }
    }

    public static void enqueueUniqueWork(String tag, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        WorkManager manager = getWorkManager();
        if (manager != null) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "enqueueUniqueWork :" + tag, 3);
            manager.enqueueUniqueWork(tag, policy, request);
        }
    }

    public static void enqueueUniquePeriodicWork(String tag, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        WorkManager manager = getWorkManager();
        if (manager != null) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "enqueueUniquePeriodicWork :" + tag, 3);
            manager.enqueueUniquePeriodicWork(tag, policy, request);
        }
    }

    public static void cancelUniqueWork(String tag) {
        WorkManager manager = getWorkManager();
        if (manager != null) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "cancelUniqueWork :" + tag, 3);
            manager.cancelUniqueWork(tag);
        }
    }

    public static void cancelAllWorkByTag(String tag) {
        WorkManager manager = getWorkManager();
        if (manager != null) {
            // Unlike the other helpers, this cancel is not logged.
            manager.cancelAllWorkByTag(tag);
        }
    }
}
