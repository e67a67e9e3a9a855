/*
 * Drains a shared queue of pushed items one at a time, sending the head item to a per-type fetch
 * (mail, approval, calendar, calendar group, contacts, contact group, tasks, task group, project)
 * or, for ACK items, to a batched acknowledgement. The static request method appends removable
 * items to the static currentItems queue and schedules the worker, and doWork begins draining only
 * when no run is marked active. Each fetch passes mRequestCallback, whose handler reports the
 * result by message code and calls checkNextItems. That method removes the finished head and
 * starts the next item unless the response transaction id is earlier than this run's start time.
 * setRunningState arms a 60-second watchdog that clears the running flag, and when a run stops it
 * schedules an offline-work check five seconds later.
 */
package com.lansabex.mms.ui.workmanager;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.StringTokenizer;

import app.ui.AckSender;
import app.ui.AttachmentInfo2;
import app.ui.AuthSession;
import app.ui.BaseTextModel;
import app.ui.BoardInfo;
import app.ui.CacheStore;
import app.ui.CheckoutPayload;
import app.ui.ConfigEntry;
import app.ui.ConfigResponseParser;
import app.ui.EndpointConfig;
import app.ui.IntentHelper;
import app.ui.JsonPayloadBuilder;
import app.ui.MailAutoReplyState;
import app.ui.MailDataAccess;
import app.ui.MailDataSource;
import app.ui.MailDraft;
import app.ui.MediaEndpoints;
import app.ui.MessageStore;
import app.ui.ProfileInfo;
import app.ui.ProjectRequest;
import app.ui.ResultParser;
import app.ui.SearchConfig;
import app.ui.ServiceHub;
import app.ui.SessionInfo;
import app.ui.SyncCounters;
import app.ui.TaskReport;

/**
 * Worker that fetches pushed items (mail, approval, calendar, contacts, tasks)
 * and sends their acknowledgements.
 * */

public class GetItemWorker extends AbstractGetItemWorker {

    /**
     * Message codes for mRunningStateHandler. The first clears the running flag when a run
     * outlasts its watchdog, and the second triggers the offline-work check after a run stops.
     */
    public static final int MSG_TYPE_RUNNING_FALSE = 0;
    public static final int MSG_TYPE_OFFLINE_WORK = 1;

    /**
     * Static, so every worker instance shares one flag. doWork starts nothing while it is true,
     * and it is written only by setRunningState and by the watchdog message.
     */
    public static boolean mIsRunning = false;
    public HashSet<String> mApprovalRelrationList;
    /**
     * Holds whether the last acknowledgement result was 0. The offline-work message logs it and
     * then resets it to false.
     */
    public boolean mLastAckResult;

    /**
     * Service singletons that the start methods fetch on first use and then reuse.
     */
    public CacheStore mMailApp = null;
    public MailDataAccess mApprovalApp = null;
    public MessageStore mCalendarApp = null;
    public MailDataSource mContactApp = null;
    public ServiceHub mTasksApp = null;

    /**
     * Account label read once when the worker is constructed. Most start methods skip sending any
     * request while it is null.
     */
    public String m_UserAccount = IntentHelper.getLabel(MDApp.getAppContext());
    /**
     * Report passed to the tasks service. startTasksGetItem replaces it before each task fetch,
     * while the group and project fetches pass whatever it currently holds, which may be null.
     */
    public TaskReport taskInfo = null;
    /**
     * Start time of the current run in milliseconds. A response whose transaction id parses to an
     * earlier time is treated as aborted, so a stale callback does not advance the queue.
     */
    public long mAbortTime = 0;
    /**
     * Static. It becomes true when an acknowledgement run ends with the counter check returning
     * true, and false when that check returns false. The intent in onAckResult is dispatched only
     * on the change from false to true.
     */
    public static boolean isCompleteInit = false;

    /**
     * Sender of the most recent acknowledgement batch. onAckResult reads the response transaction
     * id from it, so it must be assigned before an ACK reply arrives.
     */
    public AckSender ackDelegate;

    /**
     * Bound to the background looper, so watchdog and offline-check messages are handled off the
     * main thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler mRunningStateHandler = new Handler(MDApp.getBGThreadLooper()) {
        public void handleMessage(Message msg) {
            if(msg.what == MSG_TYPE_RUNNING_FALSE) {
                mIsRunning = false;
            } else if(msg.what == MSG_TYPE_OFFLINE_WORK) {
                // The ack result is logged before being cleared, so the next run starts with
                // false.
                IMDLog.push(MDApp.EMMPUSH_TAG, "MSG_TYPE_OFFLINE_WORK " +mLastAckResult, 3);
                checkOfflineWork();
                mLastAckResult = false;
            }
        }
    };

    /**
     * One completion callback is shared by every fetch and acknowledgement request. The message
     * code selects the result handler, and the matching container's transaction id decides whether
     * the queue advances.
     */
    @SuppressLint("HandlerLeak")
    public Handler mRequestCallback = new Handler(MDApp.getBGThreadLooper()) {
        @Override
        public synchronized void handleMessage(Message msg) {
            // Bundle.getInt yields 0 for a missing key. Elsewhere in this class a result of 0 is
            // treated as success.
            int result = msg.getData().getInt("result");
            int retrycnt = msg.getData().getInt("retrycnt");
            switch(msg.what) {
                // Each fetch reply reports its result and then passes its own container's
                // transaction id to checkNextItems, which removes the finished head item.
                case 113:
                    onMailGetItemResult(result);
                    checkNextItems(mMailContainer.trxId);
                    break;
                case 198:
                    onCalendarGetItemResult(result);
                    checkNextItems(mCalendarContainer.trxId);
                    break;
                case 205:
                    onContactGetItemResult(result);
                    checkNextItems(mContactContainer.trxId);
                    break;

                case 206:
                    onContactGroupGetItemResult(result);
                    checkNextItems(mContactContainer.trxId);
                    break;

                case 154:
                    onTaskGetItemResult(result);
                    checkNextItems(mTasksContainer.trxId);
                    break;

                case 155:
                    onTaskGroupGetItemResult(result);
                    checkNextItems(mTasksContainer.trxId);
                    break;

                case 180:
                    onTaskProjectGetItemResult(result);
                    checkNextItems(mTasksContainer.trxId);
                    break;
                case 8:
                    onApprovalGetItemResult(result);
                    checkNextItems(mApprovalContainer.trxId);
                    break;
                // Acknowledgement replies remove no head item here, because requestAck already
                // removed every item it put in the batch.
                case 215:
                case 216:
                    onAckResult(msg, result);
                    break;
                // A successful activation with the container's enabled9 flag set sends a follow-up
                // group request with downsync true for the same head item instead of advancing.
                // Any other outcome advances the queue.
                case 196:
                case 197:
                    onCalendarGroupActivateResult(result);
                    if(result == 0) {
                        if(mCalendarContainer.enabled9) {
                            startGetCalendarGroup(true);
                        } else {
                            checkNextItems(mCalendarContainer.trxId);
                        }
                    } else {
                        checkNextItems(mCalendarContainer.trxId);
                    }
                    break;
            }
        }
    };

    /**
     * Starts processing the queued items unless a run is already in progress.
     */
    @Override
    public synchronized ListenableWorker.Result doWork() {
        // Any exception clears the running flag so that a later request can start a new drain.
        // Success is returned in every case, because progress is driven by the callbacks and not
        // by this call.
        try {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] isRunning : " + mIsRunning, 3);
            if(!mIsRunning) {
                // The start time is recorded before the first request goes out, so replies to
                // requests issued before this run count as stale in isAborted.
                mAbortTime = System.currentTimeMillis();
                startGetItem();
            }
        } catch (Exception e) {
            setRunningState(false);
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception : " + e.getMessage(), 5);
        }
        return ListenableWorker.Result.success();
    }

    public GetItemWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    /**
     * After process is finished, worker will call this function to check current status and item counts.
     */
    private synchronized void checkNextItems(String responseTrxId){
        // The head is the item that just finished, so it is removed before deciding whether to
        // continue. A null or empty queue ends the run.
        if(currentItems != null && currentItems.size() > 0) {
            currentItems.remove();
            // When the reply is aborted nothing new starts here. The running flag then stays set
            // until the watchdog armed by setRunningState(true) clears it.
            boolean isAborted = isAborted(responseTrxId);

            if(!isAborted) {
                startGetItem();
            }
        } else {
            currentItems = null;
            setRunningState(false);
        }
    }

    /**
     * Request to check if any offline work avaiable.
     */
    private void checkOfflineWork() {
        // Reached only through the delayed message posted when a run stops.
        IMDLog.push(MDApp.GLOBAL_TAG, "downschedulerworker offline check", 3);
        OfflineWorker.request();
    }


    /**
     * Looks up the calendar id of the event with the given sync id.
     */
    private String getItemCalendarId(String itemId) {
        // Stays empty when the cursor is null or no event row matches. startCalendarGetItem
        // retries on an empty result.
        String calendarId = "";
        Cursor c = null;
        try {
            // Looks up the events row by server sync id and reads sync_data1 from the first match.
            // The finally block closes the cursor even if the read throws.
            c = MDApp.getAppContext().getContentResolver().query(EndpointConfig.eventsUri,
                    new String[] { "sync_data1" },
                    "_sync_id=?",
                    new String[] { String.valueOf(itemId) }, null);
            if(c != null) {
                if(c.moveToFirst()) {
                    calendarId = c.getString(0);
                }
            }
        } finally {
            if(c != null)
                c.close();
        }

        return calendarId;
    }

    /**
     * Get schedule type from item id.
     */
    private String getItemCalendarType(String itemId) {
        // Returned unchanged when no row matches.
        String strType = "normal";
        Cursor c = null;
        try {
            c = MDApp.getAppContext().getContentResolver().query(EndpointConfig.eventsUri,
                    new String[] {
                            "rrule",
                            "sync_data5",
                            "sync_data6" },
                    "_sync_id=?",
                    new String[] { String.valueOf(itemId) }, null);
            if(c != null) {
                if(c.moveToFirst()) {
                    String strRecur = c.getString(0);
                    String strIsRecurExt = c.getString(1);
                    String strIsAllday = c.getString(2);
                    // Example: a non-empty rrule with sync_data5 "1" and sync_data6 "0" gives
                    // invited_recurrence. An empty rrule with sync_data5 "0" gives normal. Only
                    // the pair "1"/"0" marks an event as not its own.
                    boolean isRecur = (strRecur != null && !("".equals(strRecur)));
                    boolean isMyEvent = !("1".equals(strIsRecurExt) && "0".equals(strIsAllday));

                    if(isRecur) {
                        if(isMyEvent) {
                            strType = "recurrence";
                        } else {
                            strType = "invited_recurrence";
                        }
                    } else {
                        if(isMyEvent) {
                            strType = "normal";
                        } else {
                            strType = "invited";
                        }
                    }
                }
            }
        } finally {
            if(c != null)
                c.close();
        }

        return strType;
    }

    /**
     * Transaction ids are parsed as millisecond counts, and a reply is stale only when its id is
     * strictly earlier than mAbortTime. Example: with mAbortTime 2000, id "1500" is aborted and
     * "2000" is not. Empty ids never count as aborted, and ids that fail to parse are printed and
     * ignored.
     */
    private boolean isAborted(String responseTrxId) {
        IMDLog.push(MDApp.EMMPUSH_TAG, "responseTrxId " +responseTrxId, 3);
        IMDLog.push(MDApp.EMMPUSH_TAG, "mAbortTime " +mAbortTime, 3);
        if(!TextUtils.isEmpty(responseTrxId)){
            try {
                long responseTime = Long.parseLong(responseTrxId);
                if(mAbortTime > responseTime){
                    IMDLog.push(MDApp.EMMPUSH_TAG, "is aborted true", 3);
                    return true;
                }
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Checks whether a non-ACK item without push message id is already queued for the same type and item id.
     */
    public static boolean isDuplicatedOfflineRetryItem(AttachmentInfo2 m) {
        // Items with a non-empty extra and ACK items are always admitted. Only non-ACK items
        // without extra go through the scan.
        if (!TextUtils.isEmpty(m.extra) || "ACK".equals(m.tag)) {
            return false;
        }

        try {
            // The scan runs over a copy of the queue. If the queue were null the copy would throw,
            // which is logged and treated as no duplicate; request creates the queue first.
            // Example: a queued mail item with address5 "A+7" blocks a new mail item that has the
            // same address5 and no extra.
            ArrayList<AttachmentInfo2> snapshot = new ArrayList<AttachmentInfo2>(currentItems);
            for (AttachmentInfo2 item : snapshot) {
                if (item == null || "ACK".equals(item.tag)) {
                    continue;
                }

                if (TextUtils.equals(item.displayName, m.displayName)
                        && TextUtils.equals(item.address5, m.address5)) {
                    return true;
                }
            }
        } catch (Exception e) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] isDuplicatedOfflineRetryItem exception : " + e, 5);
        }

        return false;
    }

    /**
     * In case of ack result received, worker will check the state of process.
     */
    private void onAckResult(Message msg, int result) {
        // Locks the class object, the same monitor the static request method holds, so items
        // cannot be appended while this reply is handled.
        synchronized(GetItemWorker.class) {
            mLastAckResult = (result == 0);
            IDevice.checkSocketError(result, "[GetItemWorker] " + msg.what + " EventAck");
            if(currentItems != null && currentItems.size() > 0) {
                // With items still queued, the sender's transaction id decides whether to
                // continue. requestAck already removed the acknowledged items, so the next head is
                // a new item.
                String responseTrxId = (String) ackDelegate.dispatch(379843);
                boolean isAborted = isAborted(responseTrxId);
                if(!isAborted) {
                    startGetItem();
                }
            } else {
                if(currentItems == null) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] currentItems is Null", 3);
                }
                // The run ends when the queue is empty. The counter check then sets
                // isCompleteInit, and the intent carrying the current account state is sent only
                // when the flag changes from false to true.
                currentItems = null;
                setRunningState(false);
                boolean ret = (boolean)SyncCounters.dispatchCounter(354100);
                if(ret) {
                    if(!isCompleteInit) {
                        isCompleteInit = true;
                        IntentHelper.dispatch(57976, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
                    }
                }
                else {
                    isCompleteInit = false;
                }
            }
        }
    }

    /**
     * Request action to take get item operation.
     */
    public synchronized static void request(AuthSession mMyData) {
        // Null input is ignored. The queue is created lazily, and only items flagged removable are
        // appended, in the order the status task returns them.
        if(mMyData == null) {
            return;
        }
        try {
            if (currentItems == null) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] current Item is null", 3);
                currentItems = new LinkedList<AttachmentInfo2>();
            }
            IMDLog.push(MDApp.EMMPUSH_TAG, "GetItemWorker ADD", 3);
            for(AttachmentInfo2 m : mMyData.statusTask.getItems()) {
                if (m.removable) {
                    if (isDuplicatedOfflineRetryItem(m)) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] duplicate offline retry skipped : " + m.displayName + ", itemID : " + m.address5, m.dataUri, 3);
                        continue;
                    }
                    currentItems.add(m);
                }
            }
            IMDLog.push(MDApp.EMMPUSH_TAG, "GetItemWorker request", 3);
            // Schedules the worker under the unique name get_item. The queue is static, so items
            // appended during an active run are reached by that run's later startGetItem calls.
            keepExpeditedUniqueWork(GetItemWorker.class, "get_item");
        } catch (Exception e) {
            // Items appended before a failure stay queued.
            e.printStackTrace();
        }
    }

    /**
     * Sends acknowledgements for the ACK items at the head of the queue.
     */
    private synchronized void requestAck() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] requestAck", 3);
        // With account state -1 the whole queue is dropped and the run ends. Each start method
        // begins with this same account check.
        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed becauseof account id is -1", 3);
            currentItems = null;
            setRunningState(false);
            return;
        }

        int size = currentItems.size();
        if(size > 0) {
            try {
                ArrayList<MailAutoReplyState> msgList = new ArrayList<MailAutoReplyState>();
                int count = 0;
                String type = "";
                String fileId = "";
                boolean isBulkAck = false;
                // Batches consecutive ACK items from the head that share one displayName, removing
                // each as it is taken. The loop stops at the first non-ACK item, at the first ACK
                // item of another type, or after 50 items. The i-- and loop_cnt-- pair keeps i at
                // 0 while lowering the bound, so it runs at most size times. Example: the queue
                // [ACK mail, ACK mail, ACK calendar] sends two mail acks and leaves ACK calendar
                // at the head.
                int loop_cnt = size;
                for(int i = 0; i < loop_cnt; i++){
                    AttachmentInfo2 getItem = currentItems.peek();
                    if("ACK".equals(getItem.tag)){
                        if(TextUtils.isEmpty(type) || type.equals(getItem.displayName)) {
                            MailAutoReplyState ackItem = new MailAutoReplyState();
                            ackItem.startDate = getItem.displayName;
                            ackItem.status = getItem.summary;
                            ackItem.title = getItem.owner;
                            ackItem.note = getItem.dateText;
                            ackItem.type = getItem.category;
                            type = getItem.displayName;
                            String itemId = getItem.address5;
                            if(TextUtils.equals(getItem.displayName, "approval")) {
                                // Approval ACK items must be ProfileInfo instances. A different
                                // class throws here, and the catch below ends the run.
                                ackItem.subject = ((ProfileInfo) getItem).imei;
                            }

                            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] Request ACK , type :"
                                    + ackItem.startDate + ", orgEventType :" + ackItem.title + ", itemId :" + itemId, 3);
                            // A selected item switches the batch to one bulk acknowledgement keyed
                            // by the file id in summary. The last selected item's summary wins,
                            // and msgList is then not sent.
                            if(getItem.selected) {
                                /* if we need file id to ack */
                                fileId = getItem.summary;
                                isBulkAck = true;
                            } else {
                                // A non-selected item without an id is removed and skipped. Its
                                // continue still lowers the remaining loop count by one.
                                if(TextUtils.isEmpty(itemId)) {
                                    currentItems.remove();
                                    continue;
                                }

                                if("mail".equals(getItem.displayName)) {
                                    // Keeps the text after the first plus sign. Example:
                                    // "INBOX+123" gives "123". Without a plus sign, indexOf
                                    // returns -1 and the whole id is kept.
                                    ackItem.message = itemId.substring(itemId.indexOf("+") + 1, itemId.length());
                                    ackItem.body = ((MailDraft) getItem).threadKey;
                                    ackItem.endDate = ((MailDraft) getItem).title10;
                                    ackItem.sender = ((MailDraft) getItem).vcardText;
                                    ackItem.recipients = new ArrayList<String>();
                                    if(((MailDraft) getItem).attachments != null && !((MailDraft) getItem).attachments.isEmpty()) {
                                        ackItem.recipients.addAll(((MailDraft) getItem).attachments);
                                    }
                                    ackItem.enabled = ((MailDraft) getItem).notifyFlag;
                                    ackItem.visible = ((MailDraft) getItem).bccFlag;
                                    ackItem.active = ((MailDraft) getItem).activeFlag;
                                    ackItem.selected = ((MailDraft) getItem).selectedFlag;
                                } else {
                                    ackItem.message = itemId;
                                }
                            }

                            msgList.add(ackItem);
                            count++;
                        }else{
                            break;
                        }
                        currentItems.remove();
                        if(count > 49)
                            break;
                        i--;
                        loop_cnt--;
                    }else{
                        break;
                    }
                }
                // A new sender is created for each batch, and its reply arrives on
                // mRequestCallback as one of the acknowledgement codes.
                ackDelegate = new AckSender();
                if(isBulkAck) {
                    ackDelegate.dispatch(508605, MDApp.getAppContext(), fileId, mRequestCallback);
                } else {
                    ackDelegate.sendAck(MDApp.getAppContext(), type, msgList, mRequestCallback);
                }
            } catch (Exception e) {
                // Any failure drops the whole queue, including items that were not yet
                // acknowledged.
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception : " + e.getMessage(), 5);
                currentItems = null;
                setRunningState(false);
            }
        } else {
            currentItems = null;
            setRunningState(false);
        }
    }

    private void setDeletedMailResponse(MailDraft getItem) {
        // Marks the mail item with tag "D" and stores it. The queue still advances with the mail
        // container's transaction id if storing fails.
        getItem.tag = "D";
        try {
            saveItem(getItem);
            updateMessageTable(getItem);
        } catch (Exception e) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] exception happened : " + e, 5);
        }
        checkNextItems(mMailContainer.trxId);
    }

    private void setDelay(String delay) {
    }

    /**
     * Set running state for current process.
     */
    private void setRunningState(boolean running) {
        // Both pending messages are cleared first so only one timer is armed. Each call with true
        // restarts the 60-second watchdog, so every item start gives the run a fresh minute. A
        // call with false schedules the offline-work check after 5 seconds.
        IMDLog.push(MDApp.EMMPUSH_TAG, "setRunningState(offline) " +running, 3);
        mIsRunning = running;
        mRunningStateHandler.removeMessages(MSG_TYPE_RUNNING_FALSE);
        mRunningStateHandler.removeMessages(MSG_TYPE_OFFLINE_WORK);
        if(running) {
            mRunningStateHandler.sendEmptyMessageDelayed(MSG_TYPE_RUNNING_FALSE, 60 * 1000);
        } else {
            mRunningStateHandler.sendEmptyMessageDelayed(MSG_TYPE_OFFLINE_WORK, 5 * 1000);
        }
    }

    /**
     * Start get of the Approval item at the head of the queue.
     */
    private synchronized void startApprovalGetItem() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startApprovalGetItem", 3);
        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed becauseof account id is -1", 3);

            currentItems = null;
            setRunningState(false);
            return;
        }

        // The container is created on first use; otherwise the existing one receives a fixed-code
        // dispatch before it is filled again.
        if(mApprovalApp == null)
            mApprovalApp = MailDataAccess.getInstance();

        if(mApprovalContainer == null) {
            mApprovalContainer = new ConfigResponseParser();
        } else {
            mApprovalContainer.dispatch(180290);
        }

        try {
            if (m_UserAccount != null) {
                // The head is cast to ProfileInfo. A different class throws, and the catch then
                // drops the queue.
                ProfileInfo getItem = (ProfileInfo) currentItems.peek();

                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] item Size : " + currentItems.size(), 3);
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] folderType : " + getItem.displayName + ",pushtype : " + getItem.title + ", pushmsgid : " + getItem.extra, 3);
                String apId = getItem.ownerName;
                String aplnId = getItem.imei;
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] apid : " + apId + ", aplnid : " + aplnId, 3);
                // A missing ownerName is reported as result -3, and the queue advances without any
                // request, using the transaction id the container currently holds.
                if(TextUtils.isEmpty(apId)) {
                    onApprovalGetItemResult(-3);
                    checkNextItems(mApprovalContainer.trxId);
                    return;
                }

                mApprovalContainer.dispatch(624520, apId, aplnId, getItem.title, getItem.extra);
                mApprovalApp.fetchApprovalItem(MDApp.getAppContext(), mApprovalContainer, mRequestCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentItems = null;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception, startApprovalGetItem item count is 0 : " + e.getMessage().toString(), 5);
            setRunningState(false);
        }
    }

    /**
     * Start get of the Calendar item at the head of the queue.
     */
    private synchronized void startCalendarGetItem() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startCalendarGetItem", 3);
        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed becauseof account id is -1", 3);

            currentItems = null;
            setRunningState(false);
            return;
        }

        if(mCalendarApp == null)
            mCalendarApp = MessageStore.getInstance();

        if(mCalendarContainer == null) {
            mCalendarContainer = new ConfigEntry();
        } else {
            mCalendarContainer.dispatch(315477);
        }

        try {
            if (m_UserAccount != null) {
                mCalendarContainer.name2 = m_UserAccount;
                BoardInfo getItem = (BoardInfo) currentItems.peek();

                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] folderType : " + getItem.displayName + ",pushtype : " + getItem.title + ", pushmsgid : " + getItem.extra, 3);

                String itemId = getItem.address5;
                // The account name comes from extraK when it is present, otherwise from the
                // calendar store.
                String accountName = (getItem.extraK != null && !("".equals(getItem.extraK))) ? getItem.extraK : MessageStore.getInstance().getAccountName();
                String calendarId = "";
                // A calendar id in createdAt is used directly. Otherwise it is read from the
                // events table and retried up to three more times while it stays empty. Because
                // this method is synchronized, wait(500) releases this object's monitor during
                // each pause.
                if(getItem.createdAt != null && !("".equals(getItem.createdAt))) {
                    calendarId = getItem.createdAt;
                } else {
                    calendarId = getItemCalendarId(itemId);
                    if(calendarId == null || "".equals(calendarId)) {
                        int retry = 0;
                        while(retry < 3 && "".equals(calendarId)) {
                            retry++;
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] CalendarID for GetItem is not exist, retry : " + retry, 3);
                            wait(500);
                            calendarId = getItemCalendarId(itemId);
                        }
                    }
                }

                String type = "";
                // Items tagged "D" always use the type normal. Other items use extraC, or else the
                // type looked up from the events table.
                if(getItem.tag.equals("D")) {
                    type = "normal";
                } else {
                    type = (getItem.extraC != null && !("".equals(getItem.extraC))) ? getItem.extraC : getItemCalendarType(itemId);
                }

                mCalendarContainer.dispatch(38645,
                        accountName, calendarId, itemId, type, getItem.title, getItem.extra);
                mCalendarApp.startUpload(MDApp.getAppContext(), mCalendarContainer, mRequestCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentItems = null;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception, startCalendarGetItem item count is 0 : " + e.getMessage().toString(), 5);
            setRunningState(false);
        }
    }

    /**
     * Start get of the Contact item at the head of the queue.
     */
    private synchronized void startContactGetItem() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startContactGetItem", 3);
        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed becauseof account id is -1", 3);
            currentItems = null;
            setRunningState(false);
            return;
        }

        if(mContactApp == null)
            mContactApp = (MailDataSource) MailDataSource.getInstance(579456);

        if(mContactContainer == null) {
            mContactContainer = new ResultParser();
        } else {
            mContactContainer.dispatch(495743);
        }

        try {
            if (m_UserAccount != null) {
                // The account label travels in the container's tag field.
                mContactContainer.tag = m_UserAccount;
                CheckoutPayload getItem = (CheckoutPayload) currentItems.peek();

                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startContactGetItem item Size : " + currentItems.size(), 3);
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] folderType : " + getItem.displayName + ",pushtype : " + getItem.title + ", pushmsgid : " + getItem.extra, 3);

                String itemId = getItem.address5;

                mContactContainer.dispatch(96590, itemId, getItem.title, getItem.extra);
                mContactApp.syncFlags(MDApp.getAppContext(), mContactContainer, mRequestCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentItems = null;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception, startContactGetItem item count is 0 : " + e.getMessage().toString(), 5);
            setRunningState(false);
        }
    }

    /**
     * Start get of the Contact Group item at the head of the queue.
     */
    private synchronized void startContactGroupGetItem() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startContactGroupGetItem", 3);
        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed becauseof account id is -1", 3);
            currentItems = null;
            return;
        }

        if(mContactApp == null)
            mContactApp = (MailDataSource) MailDataSource.getInstance(579456);

        if(mContactContainer == null) {
            mContactContainer = new ResultParser();
        } else {
            mContactContainer.dispatch(354107);
        }

        try {
            if (m_UserAccount != null) {
                mContactContainer.tag = m_UserAccount;
                SessionInfo getItem = (SessionInfo) currentItems.peek();

                String itemId = getItem.address5;
                String type = getItem.tag;

                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startContactGroupGetItem item Size : " + currentItems.size(), 3);
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] folderType : " + getItem.displayName + ",pushtype : " + getItem.title + ", pushmsgid : " + getItem.extra, 3);
                
                // An empty tag defaults to "C" before being passed as the group request type.
                if (TextUtils.isEmpty(type)) {
                    type = "C";
                }
                mContactContainer.dispatch(560127, type, itemId, getItem.title, getItem.extra);
                mContactApp.fetchMailboxes(MDApp.getAppContext(), mContactContainer, mRequestCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentItems = null;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception, startContactGroupGetItem item count is 0 : " + e.getMessage().toString(), 5);
            setRunningState(false);
        }
    }

    /**
     * Activates or deactivates the calendar group at the head of the queue.
     */
    private void startGetCalendarGroup() {
        // Uses downsync false and is called from startGetItem. The true variant is sent only after
        // a successful activation reply.
        startGetCalendarGroup(false);
    }

    /**
     * Activates or deactivates the calendar group at the head of the queue.
     * @param downsync passed on to the calendar container request
     */
    private synchronized void startGetCalendarGroup(boolean downsync) {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startCalendarGroupActivate", 3);

        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed becauseof account id is -1", 3);

            currentItems = null;
            setRunningState(false);
            return;
        }

        if(mCalendarApp == null)
            mCalendarApp = MessageStore.getInstance();

        if(mCalendarContainer == null) {
            mCalendarContainer = new ConfigEntry();
        } else {
            mCalendarContainer.dispatch(180279);
        }

        // Unlike the other start methods, this one does not check the account label and does not
        // catch exceptions. The head item's address5 is sent along with downsync.
        BaseTextModel getItem = (BaseTextModel) currentItems.peek();
        String itemId = getItem.address5;

        mCalendarContainer.dispatch(103026, downsync, itemId);

        // Tag "D" goes to startSync. Any other tag, including null, goes to startFetch.
        if("D".equals(getItem.tag))
            MessageStore.getInstance().startSync(MDApp.getAppContext(), mCalendarContainer, mRequestCallback);
        else
            MessageStore.getInstance().startFetch(MDApp.getAppContext(), mCalendarContainer, mRequestCallback);
    }

    /**
     * Worker start work to get item
     */
    private synchronized void startGetItem()
    {
        // Handles only the head item: it sends one request and returns, and the item stays queued
        // until its callback removes it. Null entries and unknown types are removed on the spot
        // and the loop moves on. If the worker is stopped, nothing starts and the running flag is
        // left as it was.
        try {
            if (currentItems == null)
                return;

            if (isStopped()) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startGetItem isStopped", 4);
                return;
            }

            // Refreshes the watchdog before each request goes out.
            setRunningState(true);

            while(currentItems.size() > 0) {
                AttachmentInfo2 document = currentItems.peek();
                if(document == null) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startGetItem message is null, remove", 4);
                    currentItems.remove();
                    continue;
                }
                String type = document.displayName;
                // The ACK tag is checked before displayName, so an ACK item of any type goes to
                // the batch sender.
                if("ACK".equals(document.tag)){
                    requestAck();
                }else if("mail".equals(type)){
                    startMailGetItem();
                }else if("approval".equals(type)){
                    startApprovalGetItem();
                }else if("calendar".equals(type)){
                    startCalendarGetItem();
                }else if("contacts".equals(type)) {
                    startContactGetItem();
                } else if("contactsGroup".equals(type)) {
                    startContactGroupGetItem();
                } else if("tasks".equals(type)) {
                    startTasksGetItem();
                } else if("tasksGroup".equals(type)) {
                    startTasksGetGroupItem();
                } else if("calendarGroup".equals(type)) {
                    startGetCalendarGroup();
                } else if("PROJECT".equals(type)) {
                    startGetTaskProject();
                } else {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] type not match - " + type, 4);
                    currentItems.remove();
                    continue;
                }
                return;
            }
            // Reached only after the remaining items were all null or of unknown type, so the run
            // ends here.
            currentItems = null;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] current items size 0", 4);
            setRunningState(false);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Request project task to run get action.
     */
    private void startGetTaskProject() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startGetTaskProject", 3);
        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed becauseof account id is -1", 3);

            currentItems = null;
            setRunningState(false);
            return;
        }

        // Each task-type fetch gets a fresh container, while the mail, approval, calendar and
        // contact containers are reused.
        mTasksContainer = new ProjectRequest();
        if(mTasksApp == null)
            mTasksApp = ServiceHub.getInstance();

        try {
            if (m_UserAccount != null) {
                mTasksContainer.createdAt = m_UserAccount;
                AttachmentInfo2 getItem = currentItems.peek();
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] folderType : " + getItem.displayName + ",pushtype : " + getItem.title + ", pushmsgid : " + getItem.extra, 3);

                String itemId = getItem.address5;
                mTasksContainer.dispatch(90165, itemId);
                // Passes taskInfo as it stands; only startTasksGetItem assigns a new report.
                mTasksApp.startJob(MDApp.getAppContext(), mTasksContainer, taskInfo, mRequestCallback);
            }

        } catch (Exception e) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception : " + e.getMessage(), 5);
            currentItems = null;
            setRunningState(false);
        }
    }

    /**
     * Request mail item to run get action.
     */
    private synchronized void startMailGetItem() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startMailGetItem", 3);
        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed because account id is -1", 3);
            currentItems = null;
            setRunningState(false);
            return;
        }

        if(mMailContainer == null) {
            mMailContainer = new JsonPayloadBuilder();
        } else {
            mMailContainer.dispatch(605190);
        }

        if(mMailApp == null)
            mMailApp = CacheStore.getInstance();

        try {
            if (m_UserAccount != null) {
                MailDraft getItem = (MailDraft) currentItems.peek();
                mMailContainer.code2 = m_UserAccount;

                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] item Size : " + currentItems.size(), 3);
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] folderType : " + getItem.displayName + ",pushtype : " + getItem.title + ", pushmsgid : " + getItem.extra, 3);
                // A negative endPos means the uid has not been parsed yet. It is then taken from
                // the second plus-separated token of address5 and cached in endPos. Example:
                // "INBOX+42" gives uid "42" and endPos 42. An id without a plus sign throws, and
                // the catch below ends the run.
                String uid = "" + getItem.endPos;
                if(getItem.endPos < 0) {
                    StringTokenizer tokenizer = new StringTokenizer(getItem.address5, "+");
                    tokenizer.nextToken();
                    uid = tokenizer.nextToken();
                    getItem.endPos = Integer.parseInt(uid);
                }

                String mailId = getItem.summary;
                // Stays -1 when ykText is empty or not numeric.
                int pagesize = -1;
                try {
                    if (!TextUtils.isEmpty(getItem.ykText))
                        pagesize = Integer.parseInt(getItem.ykText);
                } catch (NumberFormatException e) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception : " + e.getMessage(), 5);
                    pagesize = -1;
                }
                mMailContainer.dispatch(373462, mMailContainer.code2, mailId, uid, getItem.title, getItem.extra, pagesize);

                setDelay(getItem.mediaId);
                mMailApp.fetchMail(MDApp.getAppContext(), mMailContainer, mRequestCallback);
            }

        } catch (Exception e) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] getItem ERROR : " + e.getMessage().toString(), 5);

            currentItems = null;
            setRunningState(false);
        }
    }

    /**
     * Request Task group to run get action.
     */
    private synchronized void startTasksGetGroupItem() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startTaskGetGroupItem", 3);
        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed becauseof account id is -1", 3);
            currentItems = null;
            setRunningState(false);
            return;
        }

        mTasksContainer = new ProjectRequest();
        if(mTasksApp == null)
            mTasksApp = ServiceHub.getInstance();

        try {
            if (m_UserAccount != null) {
                mTasksContainer.createdAt = m_UserAccount;
                SessionInfo getItem = (SessionInfo) currentItems.peek();
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] folderType : " + getItem.displayName + ",pushtype : " + getItem.title + ", pushmsgid : " + getItem.extra, 3);

                // Group fetches send groupId rather than address5.
                String itemId = getItem.groupId;
                mTasksContainer.dispatch(527951, itemId);
                mTasksApp.runTask(MDApp.getAppContext(), mTasksContainer, taskInfo, mRequestCallback);
            }

        } catch (Exception e) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception : " + e.getMessage(), 5);
            currentItems = null;
            setRunningState(false);
        }
    }

    /**
     * Request Task to run get action
     */
    private synchronized void startTasksGetItem() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] startTaskGetItem", 3);
        if(IntentHelper.getState(MDApp.getAppContext()) == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemWorker] failed becauseof account id is -1", 3);

            currentItems = null;
            setRunningState(false);
            return;
        }

        mTasksContainer = new ProjectRequest();
        if(mTasksApp == null)
            mTasksApp = ServiceHub.getInstance();
        try {
            if(m_UserAccount != null) {
                mTasksContainer.createdAt = m_UserAccount;

                SearchConfig getItem = (SearchConfig) currentItems.peek();
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] folderType : " + getItem.displayName + ",pushtype : " + getItem.title + ", pushmsgid : " + getItem.extra, 3);

                // The uid comes from route. The group id comes from text, or, when that is empty,
                // from the first row in uriEndpoint22 with a matching uid. It keeps its original
                // value when no row matches.
                String uid = getItem.route;
                String groupid = getItem.text;
                if (groupid == null || groupid.equals("")) {
                    String[] selectionArg = new String[] { uid };
                    String[] projection = new String[] { "group_id" };
                    ContentResolver resolver = MDApp.getAppContext().getContentResolver();
                    if (resolver != null) {
                        Cursor c = resolver.query(MediaEndpoints.uriEndpoint22,
                                projection,
                                "uid=? ",
                                selectionArg,
                                null
                        );
                        if (c != null) {
                            if (c.moveToFirst()) {
                                groupid = c.getString(c.getColumnIndex("group_id"));
                            }
                            c.close();
                        }

                    }
                }
                // A fresh report for each task fetch. Later group and project fetches reuse it.
                taskInfo = new TaskReport();
                mTasksContainer.dispatch(573018, mTasksContainer.createdAt, uid, groupid, getItem.title, getItem.extra);
                mTasksApp.startWorker(MDApp.getAppContext(), mTasksContainer, taskInfo, mRequestCallback);
            }
        } catch (Exception e) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemWorker] Exception : " + e.getMessage(), 5);
            currentItems = null;
            setRunningState(false);
        }
    }
}
