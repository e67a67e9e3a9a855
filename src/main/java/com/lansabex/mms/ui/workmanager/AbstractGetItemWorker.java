/*
 * Handles the results of getItem requests for approval, calendar, contact, mail and task items,
 * each read from its own container field. On success, a callback copies the server items into
 * local message models and adds them to an AuthSession request. It hands that request to
 * MailStoreWorker or ContactCalendarWorker, writes a down-sync log entry per item, and rewrites
 * the matching row through the content resolver. On failure, it logs the push message id and runs
 * the socket-error check. For chosen container error codes, it clears the row's retry column so
 * the item is not requested again. The only static state is the currentItems queue, which is read
 * when a task-group request fails.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.Queue;

import app.ui.AuthSession;
import app.ui.ResultParser;
import app.ui.ContentState;
import app.ui.TaskGroupData;
import app.ui.ContactRecord;
import app.ui.JsonPayloadBuilder;
import app.ui.SyncRecordLoader;
import app.ui.MailInfo;
import app.ui.BaseTextModel;
import app.ui.ItemConverter;
import app.ui.RemoteConfig;
import app.ui.ProfileInfo;
import app.ui.MediaEndpoints;
import app.ui.ConfigEntry;
import app.ui.MailDraft;
import app.ui.MailDraftData;
import app.ui.MailMessage;
import app.ui.ServiceHub;
import app.ui.PushRecordStore;
import app.ui.PushSyncTask;
import app.ui.AttachmentInfo2;
import app.ui.MessageSyncTask;
import app.ui.AttachmentRecord;
import app.ui.ContactInfo;
import app.ui.TaskReport;
import app.ui.ProfileData2;
import app.ui.SearchConfig;
import app.ui.BaseAttachment;
import app.ui.BoardInfo;
import app.ui.ConfigResponseParser;
import app.ui.ProjectRequest;
import app.ui.MailRecordMapper;
import app.ui.SessionInfo;
import app.ui.CheckoutPayload;
import app.ui.ScheduleItemInfo;
import app.ui.ContactCalendarSync;

/**
 * Callers must set the matching container field before calling a result callback. The failure
 * branches read that container's pushMsgId and errorCode with no null check, and most success
 * branches do too.
 */
public abstract class AbstractGetItemWorker extends ForegroundWorker {

    /**
     * These five containers start as null and are never assigned in this class. Each callback
     * reads its results only from its own container.
     */
    public JsonPayloadBuilder mMailContainer = null;
    public ConfigResponseParser mApprovalContainer = null;
    public ConfigEntry mCalendarContainer = null;
    public ResultParser mContactContainer = null;
    public ProjectRequest mTasksContainer = null;
    /**
     * Passed as the log type by writeGetItemLog. It is static and not final, so a change here
     * affects every instance.
     */
    public static String TYPE_GETITEM = "GetItem";
    /**
     * Used here only for writeSyncLog, through writeGetItemLog.
     */
    public InitializeUtil initializeUtil;
    /**
     * Built once per worker with argument 1. onMailGetItemResult uses it to turn the first mail
     * record into a MailDraft.
     */
    public ItemConverter mMailMessageConverter;
    /**
     * Shared by all instances and never assigned in this class. It must be non-null before
     * onTaskGroupGetItemResult takes its failure branch, which calls size() and then peek() on it.
     */
    public static Queue<AttachmentInfo2> currentItems;

    /**
     * Creates the converter and the log helper once per worker. The result callbacks reuse them.
     */
    public AbstractGetItemWorker(Context context, WorkerParameters params) {
        super(context, params);
        mMailMessageConverter = new ItemConverter(1);
        initializeUtil = new InitializeUtil();
    }

    /**
     * Reads only index 0 of the approval container and builds a single ProfileInfo from it. That
     * item goes to MailStoreWorker, and then its message row is updated.
     */
    public void onApprovalGetItemResult(int errCode) {
        if (errCode == 0) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] approvalGetItem success : " + errCode, 3);
            try {
                ProfileInfo approvalMsg = new ProfileInfo();
                // Only the first result is used, even if the container holds more.
                MailMessage item = (MailMessage)mApprovalContainer.dispatch(77274, 0);
                insertResultToApprovalItem(approvalMsg, item);
                // The mail-store request uses the uiCallback and resultHelper pair, not the
                // pinHelper and irisHelper pair used for calendar and contact. The retry count
                // always starts at 0.
                AuthSession request = new AuthSession();
                request.statusTask = new RemoteConfig();
                request.uiCallback = new PushSyncTask();
                request.resultHelper = new MessageSyncTask();
                request.retryCount = 0;
                request.statusTask.addItem(approvalMsg);
                // The log is written before the request is queued. updateMessageTable runs last,
                // so the row's change keys and retry column are only rewritten after the request
                // has been handed off.
                writeGetItemLog(approvalMsg, mApprovalContainer);
                MailStoreWorker.request(request);
                updateMessageTable(approvalMsg);
            } catch (Exception e) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] exception happened : " + e, 5);
            }
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] approvalGetItem fail : " + errCode + ", pushMsgId : " + mApprovalContainer.pushMsgId, 4);
            IDevice.checkSocketError(errCode, "[AbstractGetItemWorker] approvalGetItem");
            // The retry column is cleared only when the container's errorCode is 8000. For other
            // codes the row is left as it is.
            if(mApprovalContainer.errorCode == 8000) {
                //재연동 요청하지 않도록 retry flag 해제
                MailMessage itemInfo = (MailMessage)mApprovalContainer.dispatch(193158, 0);
                // If the container has no first item, there is no key to clear, so nothing is
                // written.
                if(itemInfo != null) {
                    String messageKey = itemInfo.messageKey;
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] approvalGetItem error : "+ mApprovalContainer.errorCode + ", id : "+messageKey, 4);
                    updateRetryFlagOff("approval",messageKey);
                }
            }
        }
    }

    /**
     * Converts every calendar result into a BoardInfo. All of them are gathered into one request,
     * which is handed to ContactCalendarWorker once after the loop.
     */
    public void onCalendarGetItemResult(int errCode) {
        if (errCode == 0) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] calendarGetItem success : " + errCode, 3);
            // getStatus() is used as the item count. A value of 0 or less skips all work,
            // including the worker request.
            int status = mCalendarContainer.getStatus();
            if (status > 0) {
                AuthSession request = new AuthSession();
                request.statusTask = new RemoteConfig();
                request.pinHelper = new ContactCalendarSync();
                request.irisHelper = new SyncRecordLoader();
                request.retryCount = 0;
                // For example, with a status of 3, three BoardInfo items are added, three rows are
                // updated and three log entries are written, followed by a single
                // ContactCalendarWorker.request call.
                for (int i = 0; i < status; i++) {
                    BoardInfo calendarMsg = new BoardInfo();
                    ContentState item = (ContentState)mCalendarContainer.dispatch(469985, i);
                    insertResultToCalendarItem(calendarMsg, item);
                    request.statusTask.addItem(calendarMsg);
                    updateMessageTable(calendarMsg);
                    writeGetItemLog(calendarMsg, mCalendarContainer);
                }
                ContactCalendarWorker.request(request);
            }
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] calendarGetItem pushMsgId : " + mCalendarContainer.pushMsgId, 3);
            IDevice.checkSocketError(errCode, "[AbstractGetItemWorker] calendarGetItem");
            if(mCalendarContainer.errorCode == 8000) {
                //재연동 요청하지 않도록 retry flag 해제
                int status = mCalendarContainer.getStatus();
                for (int i = 0; i < status; i++) {
                    ContentState item = ((ContentState)mCalendarContainer.dispatch(148085, i));
                    updateRetryFlagOff("calendar",item.header);
                }
            }
        }
    }

    /**
     * Handles a calendar-group activation. It reuses mCalendarContainer and marks its request as
     * cancelled, which the other calendar and contact requests here do not.
     */
    public void onCalendarGroupActivateResult(int errCode) {
        if (errCode == 0) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] calendarGroupActivate success : " + errCode, 3);
            int status = mCalendarContainer.getStatus();
            if (status > 0) {
                AuthSession request = new AuthSession();
                request.statusTask = new RemoteConfig();
                request.pinHelper = new ContactCalendarSync();
                request.irisHelper = new SyncRecordLoader();
                request.retryCount = 0;
                request.cancelled = true;
                for (int i = 0; i < status; i++) {
                    ContentState item = (ContentState)mCalendarContainer.dispatch(412043, i);
                    // Null results are logged and skipped, so a partly empty container still
                    // forwards its valid items.
                    if (item == null) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[KPInitWorker] mCalendarContainer index: " + i + " - message is null", 4);
                    }
                    else {
                        // These items are not written to the message table one by one. The only
                        // row update in this method is the group row below.
                        BoardInfo calendarMsg = new BoardInfo();
                        insertResultToCalendarItem(calendarMsg, item);
                        request.statusTask.addItem(calendarMsg);
                        writeGetItemLog(calendarMsg, mCalendarContainer);
                        ContactCalendarWorker.request(request);
                    }
                }

                IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] mCalendarContainer HasMoreItems : " + mCalendarContainer.enabled9, 3);
                // The group row is updated only once the container reports no more items (enabled9
                // false). That row is keyed by folder type "calendarGroup" and the container
                // token, and then a dispatch is sent to PushRecordStore.
                if (!mCalendarContainer.enabled9) {
                    // A BaseTextModel carries just the folder type and the item id. It has no
                    // change keys, so updateMessageTable writes null for both change-key columns.
                    AttachmentInfo2 calendarMsg = new BaseTextModel();
                    calendarMsg.displayName = "calendarGroup";
                    calendarMsg.owner = mCalendarContainer.token;
                    updateMessageTable(calendarMsg);
                    PushRecordStore.dispatch(437797);
                }
            }
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] calendarGroupActivate pushMsgId : " + mCalendarContainer.pushMsgId, 3);
            IDevice.checkSocketError(errCode, "[AbstractGetItemWorker] calendarGroupActivate");
            // On error 8000, the group row is found by the container token, not by per-item data.
            if(mCalendarContainer.errorCode == 8000) {
                //재연동 요청하지 않도록 retry flag 해제
                int status = mCalendarContainer.getStatus();
                for (int i = 0; i < status; i++) {
                    updateRetryFlagOff("calendarGroup",mCalendarContainer.token);
                }
            }
        }
    }

    /**
     * Handles contact results. Each entry is mapped into a CheckoutPayload by
     * CheckoutPayload.buildJson, and the whole batch goes to ContactCalendarWorker in one request.
     */
    public void onContactGetItemResult(int errCode) {
        if (errCode == 0) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] contactGetItem success : " + errCode, 3);
            int status = mContactContainer.getStatus();
            if (status > 0) {
                AuthSession request = new AuthSession();
                request.statusTask = new RemoteConfig();
                request.pinHelper = new ContactCalendarSync();
                request.irisHelper = new SyncRecordLoader();
                request.retryCount = 0;
                for (int i = 0; i < status; i++) {
                    CheckoutPayload contactMsg = new CheckoutPayload();
                    MailDraftData item = (MailDraftData)mContactContainer.dispatch(115897, i);
                    CheckoutPayload.buildJson(566556, contactMsg, item);
                    request.statusTask.addItem(contactMsg);
                    writeGetItemLog(contactMsg, mContactContainer);
                    updateMessageTable(contactMsg);
                }
                ContactCalendarWorker.request(request);
            }
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] contactGetItem pushMsgId : " + mContactContainer.pushMsgId, 3);
            IDevice.checkSocketError(errCode, "[AbstractGetItemWorker] contactGetItem");
            // On error 8000, each result's itemId is used as the key for clearing the retry column
            // under folder type "contacts".
            if(mContactContainer.errorCode == 8000) {
                //재연동 요청하지 않도록 retry flag 해제
                int status = mContactContainer.getStatus();
                for (int i = 0; i < status; i++) {
                    MailDraftData item = (MailDraftData)mContactContainer.dispatch(618061, i);
                    updateRetryFlagOff("contacts",item.itemId);
                }
            }
        }
    }

    /**
     * Handles contact-group results. Unlike the other contact and calendar callbacks, the item
     * count comes from a dispatch call cast to Integer rather than from getStatus().
     */
    public void onContactGroupGetItemResult(int errCode) {
        if (errCode == 0) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] contactGroupGetItem success : " + errCode, 3);
            // The unboxing cast throws if the dispatch returns null or a non-Integer, so the
            // container must supply a count here.
            int status = (Integer)mContactContainer.dispatch(502175);
            if (status > 0) {
                AuthSession request = new AuthSession();
                request.statusTask = new RemoteConfig();
                request.pinHelper = new ContactCalendarSync();
                request.irisHelper = new SyncRecordLoader();
                request.retryCount = 0;
                for (int i = 0; i < status; i++) {
                    SessionInfo contactMsg = new SessionInfo();
                    ContactInfo item = (ContactInfo)mContactContainer.dispatch(51516, i);
                    SessionInfo.parseSession(154518, contactMsg, item);
                    request.statusTask.addItem(contactMsg);
                    writeGetItemLog(contactMsg, mContactContainer);
                    updateMessageTable(contactMsg);
                }
                ContactCalendarWorker.request(request);
            }
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] contactGroupGetItem pushMsgId : " + mContactContainer.pushMsgId, 3);
            IDevice.checkSocketError(errCode, "[AbstractGetItemWorker] contactGroupGetItem");
            if(mContactContainer.errorCode == 8000) {
                //재연동 요청하지 않도록 retry flag 해제
                int status = (Integer)mContactContainer.dispatch(553679);
                for (int i = 0; i < status; i++) {
                    ContactInfo item = (ContactInfo)mContactContainer.dispatch(148086, i);
                    // The group's item id is read from each ContactInfo through dispatch and cast
                    // to String. It then becomes the item_id under folder type "contactsGroup".
                    updateRetryFlagOff("contactsGroup",(String)item.dispatch(424919));
                }
            }
        }
    }

    /**
     * Converts the first mail record into a MailDraft, saves it through saveItem, and then
     * rewrites its message row.
     */
    public void onMailGetItemResult(int errCode) {
        if (errCode == 0) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] mailGetItem success : " + errCode, 3);
            // The null check covers only the success path. The failure branch below reads
            // mMailContainer directly.
            if(mMailContainer != null){
                AttachmentRecord item = (AttachmentRecord)mMailContainer.dispatch(173841, 0);
                try {
                    // If the converter returns something other than a MailDraft, the
                    // ClassCastException is caught below and only logged, and the row is not
                    // updated.
                    MailDraft mailMsg = (MailDraft) this.mMailMessageConverter.convert(item);
                    saveItem(mailMsg);
                    updateMessageTable(mailMsg);
                } catch (Exception e) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] exception happened : " + e, 5);
                }
            }
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] mailGetItem pushMsgId : " + mMailContainer.pushMsgId, 3);
            IDevice.checkSocketError(errCode, "[AbstractGetItemWorker] mailGetItem");
            // Mail is the only type that also skips retry for errorCode 2000, besides 8000.
            if(mMailContainer.errorCode == 8000
                || mMailContainer.errorCode == 2000) {
                //재연동 요청하지 않도록 retry flag 해제
                IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] mailGetItem error(2000, 8000), skip retry", 3);
                AttachmentRecord itemInfo = (AttachmentRecord)mMailContainer.dispatch(186717, 0);
                if(itemInfo != null){
                    // The mail row key joins two fields with "+". For example, batchIndex 12 and
                    // rowCount 3 give "12+3". This must match how the row's item_id was stored, or
                    // no row is updated.
                    updateRetryFlagOff("mail", itemInfo.batchIndex + "+" + itemInfo.rowCount);
                }
            }
        }
    }

    /**
     * Maps the first task result into a SearchConfig and forwards it through
     * requestMailItemWorkForTask, which queues, logs and updates the row.
     */
    public void onTaskGetItemResult(int errCode){
        if(errCode == 0){
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] taskGetItem success : " + errCode, 3);
            if(mTasksContainer != null){
                SearchConfig item_v2 = new SearchConfig();
                TaskReport mailMessage = (TaskReport)mTasksContainer.dispatch(186722, 0);
                // With no first result, the method returns early, so no request is queued and no
                // row is touched.
                if(mailMessage == null){
                    IMDLog.push(MDApp.GLOBAL_TAG, "[AbstractGetItemWorker] mTasksContainer.m_arItem size is 0", 3);
                    return;
                }
                MailRecordMapper.mapRecord(341217, item_v2, mailMessage);
                requestMailItemWorkForTask(item_v2);
            }
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] taskGetItem pushMsgId : " + mTasksContainer.pushMsgId, 4);
            IMDLog.push(MDApp.EMMPUSH_TAG, "[Task GetItem error] " + mTasksContainer.lastError, 4);
            IDevice.checkSocketError(errCode, "[AbstractGetItemWorker] taskGetItem");
            if(mTasksContainer.errorCode == 8000) {
                //재연동 요청하지 않도록 retry flag 해제
                TaskReport messages = (TaskReport)mTasksContainer.dispatch(444242, 0);
                if(messages != null){
                    // On error 8000, the task id comes from a dispatch on the first result, and
                    // the retry column is cleared under folder type "tasks".
                    updateRetryFlagOff("tasks",(String)messages.dispatch(611679));
                }
            }
        }
    }

    /**
     * Synchronized, so two task-group or task-project callbacks on the same worker cannot run at
     * the same time.
     */
    public synchronized void onTaskGroupGetItemResult(int errCode) {
        if(errCode == 0){
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] taskGetGroupItem success : " + errCode, 3);
            if(mTasksContainer != null){
                SessionInfo item_v2 = new SessionInfo();
                TasksGroupInfo item = (TasksGroupInfo)mTasksContainer.dispatch(508617, 0);
                MailRecordMapper.mapRecord(12880, item_v2, item);
                requestMailItemWorkForTask(item_v2);
            }
        } else {
            // Even when the request fails, a pending delete or move at the head of currentItems is
            // still forwarded as a "tasksGroup" item tagged "D" or "M". The queue is only peeked,
            // never polled.
            if (currentItems.size() > 0) {
                String mode = currentItems.peek().category;
                if ( "delete".equals(mode) || "move".equals(mode) ){
                    AttachmentInfo2 item_v2 = new SessionInfo();
                    // When the head of the queue is already a SessionInfo, that same object is
                    // forwarded. Its tag and displayName are therefore written onto the queued
                    // entry itself. Otherwise a new SessionInfo is made, and only the owner is
                    // copied into it.
                    if ( currentItems.peek() instanceof SessionInfo )
                        item_v2 = (SessionInfo)currentItems.peek();
                    else {
                        item_v2.owner = currentItems.peek().owner;
                    }
                    // For example, a head with category "move" and owner "t1" that is not a
                    // SessionInfo becomes a new item with owner "t1", tag "M" and displayName
                    // "tasksGroup".
                    if ( "delete".equals(mode) )
                        item_v2.tag = "D";
                    else if ( "move".equals(mode) )
                        item_v2.tag = "M";

                    item_v2.displayName = "tasksGroup";
                    requestMailItemWorkForTask(item_v2);
                }
            }

            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] taskGetGroupItem pushMsgId : " + mTasksContainer.pushMsgId, 3);
            IDevice.checkSocketError(errCode, "[AbstractGetItemWorker] taskGetGroupItem");
        }
    }

    /**
     * Uses only the first project result to decide what to do. A non-zero errCode does nothing at
     * all: there is no logging and no retry handling.
     */
    public synchronized void onTaskProjectGetItemResult(int errCode) {
        if(errCode == 0){
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AbstractGetItemWorker] onTaskProjectGetItemResult success : " + errCode, 3);
            if(mTasksContainer != null && mTasksContainer.getItems().size() >0){
                TaskGroupData item = (TaskGroupData)mTasksContainer.getItems().get(0);
                // The cast unboxes a Boolean returned by dispatch, so a null result throws here.
                boolean recursive = (Boolean)item.dispatch(527930);
                // When the flag is set, the project's key is removed from ServiceHub, and no table
                // update or initialize request is made.
                if( recursive ) {
                    ServiceHub.getInstance().removeKey((String) item.dispatch(412041));
                }else {
                    // An initialize request is sent only for a project that ServiceHub does not
                    // already hold and whose dispatched string is non-empty. This check runs
                    // before updateEntries, so the entry is not yet there for a new project.
                    if ( !ServiceHub.getInstance().containsEntry(item) && !TextUtils.isEmpty((String)item.dispatch(173835)))
                        InitializeWorker.requestProjectTaskItemInitialize( (String)item.dispatch(257529) );

                    // Every result in the container is passed to ServiceHub, not just the first.
                    // Only the first one is mapped and written to the message table.
                    ServiceHub.getInstance().updateEntries(mTasksContainer.getItems());
                    AttachmentInfo2 updateContent = new AttachmentInfo2();
                    MailRecordMapper.mapRecord(534356, updateContent, item);
                    updateMessageTable(updateContent);
                }
            }
        }
    }

    /**
     * Queues one MailDraft for MailStoreWorker. The download log entry is tied to mMailContainer,
     * so that container should be set by the caller.
     */
    public void saveItem( MailDraft mailMsg ) {
        AuthSession request = new AuthSession();
        request.statusTask = new RemoteConfig();
        request.uiCallback = new PushSyncTask();
        request.resultHelper = new MessageSyncTask();
        request.retryCount = 0;
        request.statusTask.addItem(mailMsg);
        writeGetItemLog(mailMsg, mMailContainer);
        MailStoreWorker.request(request);
    }

    /**
     * The row is chosen by folder_type = item.displayName and item_id = item.owner. dateText and
     * category are stored as the device and server change keys, and the retry column
     * message_extra_2 is emptied. If no row matches, the update changes nothing.
     */
    public void updateMessageTable( AttachmentInfo2 item ) {
        ContentValues values = new ContentValues();
        String[] params = new String[2];
        params[0] = item.displayName;
        params[1] = item.owner;
        values.put("device_changekey", item.dateText);
        values.put("server_changekey", item.category);
        values.put("message_extra_2", "");

        IMDLog.push(MDApp.EMMPUSH_TAG, "[updateMessageTable] message retry flag column set to Clear" + " (item id : " + item.owner + ")", 3);
        MDApp.getAppContext().getContentResolver()
                .update(MediaEndpoints.uriEndpoint01, values, "folder_type=? AND item_id=?", params);
    }

    /**
     * Copies an approval result into the outgoing ProfileInfo. The displayName is always
     * "approval", and the status defaults to "C".
     */
    private void insertResultToApprovalItem(ProfileInfo outInfo, MailMessage inInfo) {
        outInfo.trxId = inInfo.trxId;
        outInfo.displayName = "approval";
        outInfo.status = "C";

        outInfo.url = inInfo.url;
        outInfo.messageKey = inInfo.messageKey;
        // itemKey and messageKey both come from the incoming messageKey.
        outInfo.itemKey = inInfo.messageKey;
        outInfo.contactName = inInfo.contactName;
        // For a delete, only the identifying fields set above are copied. The content fields and
        // the recipient, attachment and id lists are skipped.
        if ("Y".equals(inInfo.kind)) { //"Y" 이면 삭제("D")로 처리
            outInfo.status = "D";
        } else {
            outInfo.title = inInfo.title;
            outInfo.phoneNumber = inInfo.phoneNumber;
            outInfo.mimeType = inInfo.mimeType;
            outInfo.priority = String.valueOf(inInfo.priority);
            outInfo.timestamp = inInfo.timestamp;
            outInfo.location = inInfo.location;
            outInfo.body = inInfo.body;
            outInfo.summary = inInfo.summary;
            outInfo.note = inInfo.note;
            outInfo.tag = inInfo.tag;
            outInfo.subject = inInfo.subject;
            outInfo.reference = inInfo.reference;
            // The boolean is stored as the string "Y" or "N".
            outInfo.enabledFlag = (inInfo.selected) ? "Y" : "N";
            outInfo.statusValue = inInfo.status;

            // The target list is cleared only when there is at least one incoming recipient. A
            // null or empty list leaves the target list as it was.
            if (inInfo.recipients != null && inInfo.recipients.size() > 0) {
                outInfo.extraEntries.clear();
                ContactRecord contactInfo;
                for (ProfileData2 info : inInfo.recipients) {
                    contactInfo = new ContactRecord();
                    // Each recipient is tagged with the parent messageKey as its displayName,
                    // which ties the contact entry back to its approval.
                    contactInfo.displayName = inInfo.messageKey;
                    contactInfo.phone = info.birthday;
                    contactInfo.email = info.address;
                    contactInfo.note = info.email;
                    contactInfo.title = info.city;
                    contactInfo.company = info.avatarUrl;
                    // A company value that is not numeric throws NumberFormatException here. The
                    // caller's catch then drops the whole approval.
                    contactInfo.rawId = Integer.parseInt(info.company);
                    contactInfo.website = info.statusMessage;
                    contactInfo.nickname = info.position;
                    contactInfo.department = info.nickname;
                    contactInfo.region = info.department;
                    contactInfo.country = info.location;
                    contactInfo.address = info.country;
                    contactInfo.postalCode = info.website;
                    contactInfo.photoUri = info.phone;

                    outInfo.extraEntries.add(contactInfo);
                }
            }

            if (inInfo.attachments != null && inInfo.attachments.size() > 0) {
                outInfo.phoneNumbers.clear();
                ScheduleItemInfo attachInfo;
                for (MailInfo info : inInfo.attachments) {
                    attachInfo = new ScheduleItemInfo();
                    // For example, messageKey "A1" and contactName "K" give the label "A1+K" on
                    // every attachment of that approval.
                    attachInfo.label = inInfo.messageKey + "+" + inInfo.contactName;         //messageKey + "+" + contactName
                    attachInfo.time = info.timestamp;
                    attachInfo.text = info.parentId;
                    attachInfo.description = info.displayName;
                    attachInfo.type = info.flags;

                    outInfo.phoneNumbers.add(attachInfo);
                }
            }

            if (inInfo.ids != null && inInfo.ids.size() > 0) {
                outInfo.emailAddresses.clear();
                for (Long info : inInfo.ids) {
                    // Numeric ids are stored as their decimal strings. For example, 42L becomes
                    // "42".
                    outInfo.emailAddresses.add(String.valueOf(info));
                }
            }
        }
    }

    /**
     * Copies the calendar result field by field, then applies the enabled overrides.
     */
    private void insertResultToCalendarItem(BoardInfo calendarMsg, ContentState item) {
        calendarMsg.host = item.host;
        calendarMsg.prefix = item.prefix;
        calendarMsg.suffix = item.suffix;
        calendarMsg.count = item.count;
        calendarMsg.mode = item.mode;
        calendarMsg.hashKey = item.hashKey;
        calendarMsg.sign = item.sign;
        calendarMsg.header = item.header;
        calendarMsg.footer = item.footer;
        calendarMsg.module = item.module;
        calendarMsg.scheme = item.scheme;
        calendarMsg.userAgent = item.userAgent;
        calendarMsg.unit = item.unit;
        calendarMsg.locale = item.locale;
        calendarMsg.pageIndex = item.pageIndex;
        calendarMsg.zone = item.zone;
        calendarMsg.autoPlay = item.autoPlay;
        calendarMsg.ready = item.ready;
        calendarMsg.expanded = item.expanded;
        calendarMsg.selected = item.selected;
        calendarMsg.checkable = item.checkable;
        calendarMsg.title = item.title;
        calendarMsg.tagline = item.tagline;
        calendarMsg.items = item.items;
        calendarMsg.subtitle = item.subtitle;
        calendarMsg.iconUrl = item.iconUrl;
        calendarMsg.tags = item.tags;
        calendarMsg.summary = item.summary;
        calendarMsg.author = item.author;
        calendarMsg.date = item.date;
        calendarMsg.category = item.category;
        calendarMsg.source = item.source;
        calendarMsg.label = item.label;
        calendarMsg.color = item.color;
        calendarMsg.detail = item.detail;
        calendarMsg.note = item.note;
        calendarMsg.link = item.link;
        calendarMsg.comments = item.comments;
        calendarMsg.hint = item.hint;
        calendarMsg.keyword = item.keyword;
        calendarMsg.message = item.message;
        calendarMsg.code = item.code;
        calendarMsg.sortKey = item.sortKey;
        calendarMsg.status = item.status;
        calendarMsg.attachments = item.attachments;
        calendarMsg.name = item.name;
        calendarMsg.phone = item.phone;
        calendarMsg.ratings = item.ratings;
        calendarMsg.entries = item.entries;
        calendarMsg.region = item.region;
        calendarMsg.events = item.events;
        calendarMsg.email = item.email;
        calendarMsg.url = item.url;
        calendarMsg.replies = item.replies;
        calendarMsg.displayName = item.displayName;
        calendarMsg.nickname = item.nickname;
        calendarMsg.avatar = item.avatar;
        calendarMsg.cover = item.cover;
        calendarMsg.searchText = item.searchText;
        calendarMsg.language = item.language;
        calendarMsg.index = item.index;
        calendarMsg.version = item.version;
        calendarMsg.enabled = item.enabled;
        // These overrides must stay after the plain copies of footer, header and hashKey, or they
        // would be overwritten. An enabled item becomes a delete ("D"), keyed by the source's
        // cover value, with "calendar" as its hashKey.
        if(calendarMsg.enabled){
            calendarMsg.footer = "D";
            calendarMsg.header = item.cover;
            calendarMsg.hashKey = "calendar";
        }
        calendarMsg.pinned = item.pinned;
        // The item's token is stored as threadKey.
        calendarMsg.threadKey = item.token;
        calendarMsg.baseUrl = item.baseUrl;
        calendarMsg.path = item.path;
        calendarMsg.secret = item.secret;
    }

    /**
     * Used for every task-type item. Unlike saveItem, it queues the request before logging, logs
     * against mTasksContainer, and also rewrites the message row.
     */
    private void requestMailItemWorkForTask(AttachmentInfo2 item_v2) {
        AuthSession request = new AuthSession();
        request.statusTask = new RemoteConfig();
        request.uiCallback = new PushSyncTask();
        request.resultHelper = new MessageSyncTask();
        request.retryCount = 0;
        request.statusTask.addItem(item_v2);
        MailStoreWorker.request(request);
        writeGetItemLog(item_v2, mTasksContainer);
        updateMessageTable(item_v2);
    }

    /**
     * folder_type, item_id 로 찾은 메시지의 retry flag 컬럼을 비운다.
     */
    private void updateRetryFlagOff(String type, String messageKey) {
        // Only the retry column is emptied here. The change-key columns are left alone, unlike
        // updateMessageTable. If no row matches the type and key, nothing changes.
        ContentValues values = null;
        String[] params = null;
        values = new ContentValues();
        values.put("message_extra_2", "");
        IMDLog.push(MDApp.EMMPUSH_TAG, "[updateRetryFlagOff] message retry flag column set to Clear" + " (item id : " + messageKey + ")", 3);
        params = new String[]{type, messageKey};
        MDApp.getAppContext().getContentResolver().update(MediaEndpoints.uriEndpoint01, values, "folder_type=? AND item_id=?", params);
    }

    /**
     * Logs the item together with the container its result came from, using the down-sync tag and
     * TYPE_GETITEM as the entry type.
     */
    private void writeGetItemLog(AttachmentInfo2 item, BaseAttachment request) {
        initializeUtil.writeSyncLog(item, request, MDApp.DOWNSYNC_TAG, TYPE_GETITEM);
    }
}
