/*
 * Drives task synchronization in two modes, initialize (type 1) and polling (type 256). Each
 * public entry point sets type and then branches on MDApp.isSupportProjectTask. With project
 * support, it fetches a paged project list, diffs it against stored entries and queues one request
 * per project plus a MyTask request. It then drains that queue one entry at a time. Without
 * project support, it sends a single request. Every reply lands on workerHandler on the background
 * looper, which branches on event id and result. The handler either hands the received records to
 * MailStoreWorker or calls callback.nextRequestWebService(false). mTaskContainer is the request
 * and response object shared by all of these steps.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.ui.AttachmentInfo2;
import app.ui.AuthSession;
import app.ui.BaseController;
import app.ui.BookmarkChatContract;
import app.ui.IntentHelper;
import app.ui.KeyedValue;
import app.ui.MailRecordMapper;
import app.ui.MessageSyncTask;
import app.ui.PreferenceAccess;
import app.ui.PushQueueManager;
import app.ui.PushSyncTask;
import app.ui.RemoteConfig;
import app.ui.SearchConfig;
import app.ui.ServiceHub;
import app.ui.SyncCounters;
import app.ui.TaskGroupData;
import app.ui.TaskReport;
import app.ui.TaskSyncItem;

public class TaskInitializeManager implements InitializeManager {
    /**
     * Used to write an init log line and a message table row for each received record.
     */
    public InitializeUtil mInitUtil = new InitializeUtil();

    /**
     * Marks keys that are stored locally but are absent from the latest project list, so they can
     * be removed.
     */
    public final static int CHECK_TYPE_DELETE = -99;
    public InitializeCallback callback;
    /**
     * Created lazily by the request methods and reset between requests. The handler reads its
     * resultCode and items, so it must be set before a reply arrives.
     */
    public BaseController mTaskContainer;
    /**
     * Queue key that makes requestTaskInitialize send the personal task request instead of a
     * per-project request.
     */
    public final static String MY_TASK_UID = "myTask";
    /**
     * 1 for initialize and 256 for polling. It is read when building blank queue entries, when
     * queueing MyTask and when falling back to the callback.
     */
    public int type = 1;

    public TaskInitializeManager(InitializeCallback callback) {
        this.callback = callback;
    }

    /**
     * Diffs stored entries against the new list. For example, stored keys {A,B} and new keys {B,C}
     * give the map A=-99, B=256, C=1. A is deleted, B is queued with 256 and C is queued with 1,
     * even during polling.
     */
    private void checkRequestUid() {
        ArrayList<TaskGroupData> nowTaskItems = ServiceHub.getInstance().loadEntries(MDApp.getAppContext());
        ArrayList<TaskGroupData> newTaskItems = mTaskContainer.getItems();
        HashMap<String, Integer> mapList = new HashMap<>();
        for (TaskGroupData nowItem : nowTaskItems) {
            // Every stored key starts marked for deletion, and only keys that the new list does
            // not match keep that mark.
            mapList.put((String) nowItem.dispatch(592305), CHECK_TYPE_DELETE);
        }

        for (TaskGroupData newItem : newTaskItems) {
            // A key already stored is overwritten with 256 (existing); a key not stored gets 1
            // (new).
            if (mapList.containsKey((String) newItem.dispatch(579429))) {
                mapList.put((String) newItem.dispatch(566553), 256);
            } else {
                mapList.put((String) newItem.dispatch(508611), 1);
            }

            AttachmentInfo2 sg = new AttachmentInfo2();
            // Each received project is also mapped into an AttachmentInfo2 and written to the
            // message table.
            MailRecordMapper.mapRecord(534356, sg, newItem);
            mInitUtil.setMessageTable(sg);
        }

        // 삭제된 과제 처리
        Iterator<String> iterator = mapList.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (mapList.get(key) == CHECK_TYPE_DELETE) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "delete task ProjectId : " + key, 3);
                // Deletion runs before updateEntries, so the stored set ends up matching the new
                // list.
                ServiceHub.getInstance().removeKey(key);
            }
        }

        // 새로운 과제 데이터 입력
        ServiceHub.getInstance().updateEntries(mTaskContainer.getItems());

        // MyTask 요청 Queue에 추가
        ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(457100, type, MY_TASK_UID);

        // 과제 폴더 리스트 요청 메시지를 요청 Queue에 추가
        for (TaskGroupData item : mTaskContainer.getItems()) {
            // Each project is queued with its map value, which is never -99 here because every
            // item in the new list was marked 1 or 256 above.
            IMDLog.push(MDApp.EMMPUSH_TAG, "add task ProjectId : " + (String) item.dispatch(347661), 3);
            ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(585860, (int) mapList.get((String) item.dispatch(6447)), (String) item.dispatch(347661));
        }
    }

    /**
     * Called once the final project-list page has arrived. It rebuilds the queue and then starts
     * draining it with isContinuous false, so the first queued entry is taken. If the container or
     * the queue is empty, it moves on.
     */
    private void onTaskProjectSuccess() {
        if (mTaskContainer == null) {
            callback.nextRequestWebService(false);
        } else {
            checkRequestUid();

            if (((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).getMessageQueue().size() > 0) {
                requestTaskInitialize(false);
            } else {
                callback.nextRequestWebService(false);
            }
        }
    }


    /**
     * Replies carry the event id in msg.what and an int "result" in the data bundle. A result of
     * -1 is treated as a timeout for every event id and skips the switch.
     */
    public Handler workerHandler = new Handler(MDApp.getBGThreadLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bd = msg.getData();
            int nResult = bd.getInt("result");
            int nEventId = msg.what;

            IMDLog.push(MDApp.EMMPUSH_TAG, "initWorker nRet : " + nResult, 3);

            if (nResult == -1) {
                callback.onTimeout(nEventId);
                return;
            }

            switch (nEventId) {
                // Events 186 and 174 share the initialize path. Success there is decided by the
                // container's resultCode, not by nResult.
                case 186:
                case 174:
                    // With no container there is no request state, so the chain moves on and a
                    // counter is set.
                    if (mTaskContainer == null) {
                        callback.nextRequestWebService(false);
                        SyncCounters.dispatchCounter(160971, true);
                    } else {
                        if (mTaskContainer.resultCode == 0) {
                            onTaskInitializeSuccess();
                        } else {
                            onTaskInitializeFail(nResult);
                        }
                    }
                    break;
                // Events 175 and 188 share the polling path. The refresh result is reported to the
                // callback before any success check.
                case 175:
                case 188:
                    callback.setRefreshResponse(nResult);

                    if (mTaskContainer == null) {
                        callback.nextRequestWebService(false);
                    } else {
                        if (mTaskContainer.resultCode == 0) {
                            onTaskPollingSuccess();
                        } else {
                            onTaskInitializeFail(nResult);
                        }
                    }
                    break;
                // If the container reports more pages, the next page is requested with a start
                // number one past the value the container returns. Otherwise the full list is
                // processed. A non-zero result ends the chain through onTaskInitializeFail.
                case 181:// 마이태스크 정보 요청 프로젝트 ID 받아오기
                    if (nResult == 0) {
                        if ((boolean) mTaskContainer.dispatch(77284)) {
                            requestProjectList((int) mTaskContainer.dispatch(83708) + 1);
                        } else {
                            onTaskProjectSuccess();
                        }
                    } else {
                        onTaskInitializeFail(nResult);
                    }
                    break;
            }
        }
    };

    /**
     * type is set to 1 before either path, so queued entries and fallbacks use initialize. The
     * project path starts at page 0.
     */
    @Override
    public void requestInitialize() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "nextInitTask", 3);
        type = 1;
        if (MDApp.isSupportProjectTask()) {
            requestProjectList(0);
        } else {
            requestInitializeV7();
        }
    }

    /**
     * Same as requestInitialize, but with type 256, so queued entries and fallbacks use polling.
     */
    @Override
    public void requestPolling() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "refresh Task", 3);
        type = 256;
        if (MDApp.isSupportProjectTask()) {
            requestProjectList(0);
        } else {
            requestPollingV7();
        }
    }

    /**
     * With project support, drains the request queue; otherwise initialization is left to the
     * callback.
     */
    @Override
    public void startInitialize(boolean isContinuous) {
        type = 1;
        if (MDApp.isSupportProjectTask()) {
            requestTaskInitialize(isContinuous);
        } else {
            callback.startInitialize(isContinuous);
        }
    }

    @Override
    public void startPolling(boolean isContinuous) {
        type = 256;
        if (MDApp.isSupportProjectTask()) {
            requestTaskInitialize(isContinuous);
        } else {
            callback.startPolling(isContinuous);
        }
    }

    /**
     * Every failure path ends here: the result goes through the socket error check and then the
     * chain moves on.
     */
    public void onTaskInitializeFail(int result) {
        IDevice.checkSocketError(result, "[KPInitWorker] task initialize(polling)");
        callback.nextRequestWebService(false);
    }

    /**
     * Marks tasks visible, then converts each returned record into a SearchConfig that is logged,
     * stored and added to one AuthSession batch for MailStoreWorker. When there are no records, it
     * sets a counter and moves on.
     */
    public void onTaskInitializeSuccess() {
        ((PreferenceAccess) (PreferenceAccess.getInstance(598763))).setVisible(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), true);

        // 타스크 초기화 성공
        int taskCount = mTaskContainer.getStatus();

        if (taskCount > 0) {
            AuthSession sync = new AuthSession();
            sync.statusTask = new RemoteConfig();
            sync.uiCallback = new PushSyncTask();
            sync.resultHelper = new MessageSyncTask();
            sync.retryCount = 0;

            // getStatus gives the record count, and index i fetches the i-th record from the
            // container.
            for (int i = 0; i < taskCount; i++) {
                TaskReport taskItem = (TaskReport) mTaskContainer.dispatch(257540, i);
                SearchConfig sg = new SearchConfig();
                MailRecordMapper.mapRecord(341217, sg, taskItem);
                sync.statusTask.addItem(sg);
                mInitUtil.writeInitLog(sg, mTaskContainer, InitializeConstants.TYPE_INITIALIZE);
                mInitUtil.setMessageTable(sg);
            }
            // cancelled is set only after every record has been added to the batch.
            sync.cancelled = true;

            SyncCounters.dispatchCounter(334782, taskCount);

            ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(263989, 65);
            ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(315490, mTaskContainer.active);
            // In this branch the callback is not called here; the batch goes to MailStoreWorker
            // instead.
            MailStoreWorker.request(sync);
        } else {
            SyncCounters.dispatchCounter(148094, true);
            callback.nextRequestWebService(false);
        }
    }

    /**
     * Works like onTaskInitializeSuccess but logs with TYPE_REFRESH. Task groups from the reply
     * are applied after whichever branch runs.
     */
    public void onTaskPollingSuccess() {
        // 타스크 폴링 성공
        int taskCount = mTaskContainer.getStatus();

        if (taskCount > 0) {
            AuthSession sync = new AuthSession();
            sync.statusTask = new RemoteConfig();
            sync.uiCallback = new PushSyncTask();
            sync.resultHelper = new MessageSyncTask();
            sync.retryCount = 0;
            for (int i = 0; i < taskCount; i++) {
                TaskReport taskItem = (TaskReport) mTaskContainer.dispatch(231788, i);
                SearchConfig sg = new SearchConfig();
                MailRecordMapper.mapRecord(341217, sg, taskItem);
                sync.statusTask.addItem(sg);
                mInitUtil.writeInitLog(sg, mTaskContainer, InitializeConstants.TYPE_REFRESH);
                mInitUtil.setMessageTable(sg);
            }

            sync.cancelled = true;
            ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(122353, 320);
            ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(12904, mTaskContainer.active);
            MailStoreWorker.request(sync);
        } else {
            // With no records and active true, the entry is requested again with isContinuous
            // true. This skips taking the next queue entry, so the current entry is requested once
            // more.
            if (mTaskContainer.active == true) {
                ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(373435, 320);
                ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(508630, mTaskContainer.active);
                requestTaskInitialize(mTaskContainer.active);
            } else {
                callback.nextRequestWebService(false);
            }
        }

        // Runs after every branch, including after the batch is handed off or
        // nextRequestWebService is called.
        for (TasksGroupInfo item : mTaskContainer.getTaskGroups()) {
            updateTaskGroup(item);
        }
    }

    /**
     * Non-project initialize. It proceeds only when the stored limit is 1, then creates or resets
     * the container and sends it through notifyChange with workerHandler as the reply target.
     */
    private void requestInitializeV7() {
        int limit = ((PreferenceAccess) (PreferenceAccess.getInstance(598763))).getLimit(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
        if (limit == 1) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "Task Activiated", 3);
            if (mTaskContainer == null) {
                mTaskContainer = new BaseController();
            } else {
                mTaskContainer.dispatch(527947);
            }

            mTaskContainer.dispatch(624533, (boolean) ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(90141));

            ServiceHub.getInstance().notifyChange(MDMainApp.getAppContext(), mTaskContainer, workerHandler);
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "Task not Activiated", 3);
            // Sets the same counter as a null-container initialize reply before moving on.
            SyncCounters.dispatchCounter(160971, true);
            callback.nextRequestWebService(false);
        }
    }


    /**
     * Non-project polling. It mirrors requestInitializeV7 but sends through notifyUpdate and sets
     * no counter when inactive.
     */
    private void requestPollingV7() {
        int limit = ((PreferenceAccess) (PreferenceAccess.getInstance(598763))).getLimit(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
        if (limit == 1) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "Activated Task", 3);

            if (mTaskContainer == null) {
                mTaskContainer = new BaseController();
            } else {
                mTaskContainer.dispatch(444253);
            }

            mTaskContainer.dispatch(450707, (boolean) ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(160959));
            ServiceHub.getInstance().notifyUpdate(MDMainApp.getAppContext(), mTaskContainer, workerHandler);

        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "Not Activated Task", 3);
            callback.nextRequestWebService(false);
        }
    }

    /**
     * The container is reset only for startNo 0. Later pages keep the state already gathered, and
     * the handler's event 181 branch calls back here for each next page.
     */
    private void requestProjectList(int startNo) {
        if (mTaskContainer == null) {
            mTaskContainer = new BaseController();
        }

        if (startNo == 0)
            mTaskContainer.dispatch(90163);

        mTaskContainer.dispatch(367005, startNo);
        ServiceHub.getInstance().closeView(MDApp.getAppContext(), mTaskContainer, workerHandler);
    }

    /**
     * Without project support, falls back to the callback by type. With project support,
     * isContinuous false advances to the next entry: it takes the queue head, or if the queue is
     * empty, a blank entry with the current type. isContinuous true keeps the current entry.
     */
    private void requestTaskInitialize(boolean isContinuous) {
        IMDLog.push(MDApp.EMMPUSH_TAG, "request Task Initialize", 3);

        if (!MDApp.isSupportProjectTask()) {
            if (type == 1) {
                callback.startInitialize(isContinuous);
            } else {
                callback.startPolling(isContinuous);
            }
        } else {
            if (!isContinuous) {
                if (((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).getMessageQueue().size() > 0) {
                    ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(527946, (KeyedValue) ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).getMessageQueue().poll());
                } else {
                    ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(103038, new KeyedValue(type, ""));
                }
            }

            if (mTaskContainer == null) {
                mTaskContainer = new BaseController();
            } else {
                mTaskContainer.dispatch(508633);
            }

            KeyedValue qe = (KeyedValue) ((PushQueueManager) (PushQueueManager.dispatchStatic(135237))).dispatch(450671);

            // A blank entry, such as the one built with an empty string, means nothing is left.
            // For type 1 this ends in callback.startInitialize(false).
            if (!TextUtils.isEmpty((String) qe.dispatch(122323))) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "request task initialize folderID: " + (String) qe.dispatch(270397), 3);
                IMDLog.push(MDApp.INITIALIZE_TAG, "request task initialize folderID: " + (String) qe.dispatch(296149), 3);
                // The MyTask entry uses notifyChange or notifyUpdate. Any other entry passes its
                // string to the container and uses fireCallback or handleEvent.
                if (MY_TASK_UID.equals((String) qe.dispatch(315463))) {
                    mTaskContainer.dispatch(154559, isContinuous);

                    // An entry int of 1 selects the initialize-style call; any other value selects
                    // the update-style call.
                    if ((int) qe.dispatch(598736) == 1) {
                        ServiceHub.getInstance().notifyChange(MDApp.getAppContext(), mTaskContainer, workerHandler);
                    } else {
                        ServiceHub.getInstance().notifyUpdate(MDApp.getAppContext(), mTaskContainer, workerHandler);
                    }
                } else {
                    mTaskContainer.dispatch(38668, (String) qe.dispatch(231769), isContinuous);

                    if ((int) qe.dispatch(276836) == 1) {
                        ServiceHub.getInstance().fireCallback(MDApp.getAppContext(), mTaskContainer, workerHandler);
                    } else {
                        ServiceHub.getInstance().handleEvent(MDApp.getAppContext(), mTaskContainer, workerHandler);
                    }
                }
            } else {
                if (type == 1) {
                    callback.startInitialize(false);
                } else {
                    callback.startPolling(false);
                }
            }
        }
    }

    /**
     * A flag of "D" deletes the group's row by uid. An existing row gets a new subject and extra_2
     * only when the extra value is 0 or more. A missing row, or a null cursor, sends the group
     * alone as a one-item batch to MailStoreWorker.
     */
    private void updateTaskGroup(TasksGroupInfo sg) {
        if ("D".equals(sg.getFlag())) {
            MDApp.getAppContext().getContentResolver().delete(BookmarkChatContract.CONTENT_URI,
                    "uid=?",
                    new String[]{sg.getUid()});
        } else {
            // The empty projection makes this a check for whether the row exists.
            // try-with-resources closes the cursor.
            try (Cursor dbCursor = MDApp.getAppContext().getContentResolver()
                    .query(BookmarkChatContract.CONTENT_URI, new String[]{},
                            "uid=?",
                            new String[]{sg.getUid()},
                            null)) {
                if (dbCursor != null && dbCursor.getCount() > 0) {
                    if (sg.getExtraValue() >= 0) {
                        ContentValues values = new ContentValues();
                        values.put("subject", sg.getSubject());
                        values.put("extra_2", sg.getExtraValue());
                        MDApp.getAppContext().getContentResolver()
                                .update(BookmarkChatContract.CONTENT_URI, values,
                                        "uid=?",
                                        new String[]{sg.getUid()});
                    }
                } else {
                    TaskSyncItem t = new TaskSyncItem();
                    MailRecordMapper.mapRecord(12880, t, sg);

                    AuthSession sync = new AuthSession();
                    sync.statusTask = new RemoteConfig();
                    sync.uiCallback = new PushSyncTask();
                    sync.resultHelper = new MessageSyncTask();
                    sync.retryCount = 0;
                    sync.statusTask.addItem(t);
                    MailStoreWorker.request(sync);

                }
            }
        }
    }
}
