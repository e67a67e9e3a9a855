/*
 * Deletes mail or tasks after a delay, so a pending deletion can still be cancelled within that
 * window. A request stores the ids in static lists and queues one-time unique work with that
 * initial delay. If one is already pending, it first cancels that work and runs its deletion at
 * once. The cancel methods stop the pending work and hand the stored ids to CacheStore or
 * ServiceHub, returning their count. When the delay ends, doWork reads the ids from its input Data
 * and deletes them. mRequestIdList is shared by mail and task requests, and isDeleteRequestWaited
 * looks only at that list.
 */
package com.lansabex.mms.ui.workmanager;

import android.app.BackgroundServiceStartNotAllowedException;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.google.common.primitives.Longs;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.CacheStore;
import app.ui.EmmAgent;
import app.ui.ProviderContract7;
import app.ui.ServiceHub;

public class DeleteDelayWorker extends ForegroundWorker {

    public static final String TAG_MAIL    = "mail_delete_delay";
    public static final String TAG_TASK    = "task_delete_delay";

    /**
     * Ids of the pending request, mail or task. Cleared after deletion or cancel, and replaced by
     * each new request.
     */
    public static List<Long> mRequestIdList;
    /**
     * Task keys paired by index with mRequestIdList; only task requests set it.
     */
    public static List<String> mTaskUIdList;

    public DeleteDelayWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public static void requestMailDelete(long[] ids, int delayTime) {
        IMDLog.push(MDApp.GLOBAL_TAG, "requestMailDelete " + Arrays.toString(ids), 3);

        // Runs the pending deletion now, because the new request replaces the static list and its
        // work is enqueued with KEEP. KEEP would ignore it while unique work of the same name was
        // still pending.
        if (isDeleteRequestWaited()) {
            // 대기중인 삭제 요청 처리 후 새로운 요청을 처리
            cancelUniqueWork("mail_delete_delay"); // 대기 중인 삭제 요청 취소
            // deleteMail iterates mRequestIdList and then clears that same list, so it is empty
            // before the new ids are stored.
            deleteMail(mRequestIdList); // 바로 삭제 처리
        }

        // 삭제 딜레이 모드를 명시하기 위해 TAG를 설정
        mRequestIdList = new ArrayList<>(Longs.asList(ids));
        // The ids also go into the work's input Data, because doWork reads them from there rather
        // than from the static list.
        Data.Builder data = new Data.Builder().putString("type", TAG_MAIL).putLongArray("ids", ids);
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(DeleteDelayWorker.class)
                .addTag(TAG_MAIL)
                .setInputData(data.build())
                .setInitialDelay(delayTime, TimeUnit.MILLISECONDS)
                .build();
        enqueueUniqueWork(TAG_MAIL, ExistingWorkPolicy.KEEP, work);
    }

    public static void requestTaskDelete(long[] ids, String[] keys, int delayTime) {
        IMDLog.push(MDApp.GLOBAL_TAG, "requestTaskDelete " + Arrays.toString(ids), 3);

        // Rows are flagged is_deleted at once, before the delay starts; only the final removal
        // waits for the work.
        deleteTaskUpdate(new ArrayList<>(Longs.asList(ids)), new ArrayList<>(Arrays.asList(keys)));

        if (isDeleteRequestWaited()) {
            // 대기중인 삭제 요청 처리 후 새로운 요청을 처리
            cancelUniqueWork(TAG_TASK); // 대기 중인 삭제 요청 취소
            // Runs the pending task removal with the stored ids and keys, so nothing is lost when
            // the new work replaces it under KEEP.
            deleteTask(mRequestIdList, mTaskUIdList); // 바로 삭제 처리
        }

        // 삭제 딜레이 모드를 명시하기 위해 TAG를 설정
        mRequestIdList = new ArrayList<>(Longs.asList(ids));
        // keys must be non-null and match ids in length, because deleteTask looks up a key at each
        // id's index.
        mTaskUIdList = new ArrayList<>(Arrays.asList(keys));
        Data.Builder data = new Data.Builder()
                .putString("type", TAG_TASK)
                .putLongArray("ids", ids)
                .putStringArray("uids", keys);

        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(DeleteDelayWorker.class)
                .addTag(TAG_TASK)
                .setInputData(data.build())
                .setInitialDelay(delayTime, TimeUnit.MILLISECONDS)
                .build();

        enqueueUniqueWork(TAG_TASK, ExistingWorkPolicy.KEEP, work);
    }

    /**
     * Returns the count from CacheStore.deleteByIds for the stored ids, or 0 when no request is
     * pending.
     */
    public static int cancelMailRequest() {
        IMDLog.push(MDApp.GLOBAL_TAG, "cancelMailRequest", 3);

        if (isDeleteRequestWaited()) {
            cancelUniqueWork(TAG_MAIL); // 대기 중인 삭제 요청 취소
            int count = CacheStore.getInstance().deleteByIds(MDApp.getAppContext(), Longs.toArray(mRequestIdList));
            mRequestIdList.clear();
            return count;
        }
        return 0;
    }

    /**
     * Returns the count from ServiceHub.deleteItems for the stored ids and keys, or 0 when nothing
     * is pending. Only mRequestIdList is cleared here.
     */
    public static int cancelTaskRequest() {
        IMDLog.push(MDApp.GLOBAL_TAG, "cancelTaskRequest", 3);

        if (isDeleteRequestWaited()) {
            cancelUniqueWork(TAG_TASK); // 대기 중인 삭제 요청 취소
            int count = ServiceHub.getInstance().deleteItems(MDApp.getAppContext(), Longs.toArray(mRequestIdList), mTaskUIdList.toArray(new String[0]));
            mRequestIdList.clear();
            return count;
        }
        return 0;
    }

    @Override
    public ListenableWorker.Result doWork() {
        String tag = getInputData().getString("type");
        long[] ids = getInputData().getLongArray("ids");
        boolean result = false;
        // Missing ids or an unknown type end in failure. Task deletion always reports success, and
        // mail deletion fails only when deleteMail returns false.
        if (ids != null) {
            if(TAG_MAIL.equals(tag)) {
                result = deleteMail(new ArrayList<>(Longs.asList(ids)));
            } else if (TAG_TASK.equals(tag)) {
                String[] uids = getInputData().getStringArray("uids");
                deleteTask(new ArrayList<>(Longs.asList(ids)), new ArrayList<>(Arrays.asList(uids)));
                result = true;
            }
        }

        if (result) {
            return ListenableWorker.Result.success();
        } else {
            return ListenableWorker.Result.failure();
        }
    }

    public static boolean deleteMail(List<Long> ids){
        try {
            IMDLog.push(MDApp.GLOBAL_TAG, "deleteMail " + ids, 3);

            // Items are handled one by one with a 300 ms pause after each, so 10 ids block the
            // calling thread for about 3 seconds. An interrupt is printed and the loop continues.
            for (Long item : ids) {
                EmmAgent.getInstance().scheduleWipe(item);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Clears the static list even when ids is a copy from doWork, which ends the pending
            // state after the delay.
            if (mRequestIdList != null) {
                mRequestIdList.clear();
            }

        } catch (Exception e) {
            e.printStackTrace();

            // Only BackgroundServiceStartNotAllowedException on S and above yields false. Any
            // other exception is printed and true is still returned.
            if (IDevice.isOverS() == true) {
                if (e instanceof BackgroundServiceStartNotAllowedException) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Sets is_deleted to "true" on each task's row at CONTENT_URI/id, pausing 300 ms between
     * updates.
     */
    public static void deleteTaskUpdate(List<Long> ids, List<String> tuids){

        ContentValues values = new ContentValues();

        values.put("is_deleted", "true");

        for(int i = 0; i < ids.size(); i++){
            Uri uri = Uri.parse(ProviderContract7.CONTENT_URI+"/"+ids.get(i).intValue());
            MDApp.getAppContext().getContentResolver().update(uri, values,
                    null, null);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public static void deleteTask(List<Long> ids, List<String> tuids){
        try {
            IMDLog.push(MDApp.GLOBAL_TAG, "deleteTask " + ids, 3);

            // If tuids is shorter than ids, the IndexOutOfBoundsException is caught below. The
            // remaining items are skipped, and the static lists are then left uncleared.
            for(int i = 0; i < ids.size(); i++){
                ServiceHub.getInstance().removeItemByKey(MDApp.getAppContext(),
                        ids.get(i).intValue(), tuids.get(i));
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (mRequestIdList != null) {
                mRequestIdList.clear();
            }
            if (mTaskUIdList != null) {
                mTaskUIdList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A pending request means a non-empty mRequestIdList, whichever kind of request filled it.
     */
    public static boolean isDeleteRequestWaited() {
        return mRequestIdList != null && !mRequestIdList.isEmpty();
    }
}
