/*
 * Takes push payloads through WorkManager, turns each into a RemoteConfig wrapped in an
 * AuthSession, and routes it to up-sync or down-sync handling. There are two ways in. request(int,
 * String, String) puts the payload on the static sDataQueue and enqueues unique work, which doWork
 * drains. request(int, int, int) passes three ints through the input Data. workProcess branches on
 * the copied damessageType: -1 goes to upSyncMessage, which only logs or hands off to other
 * workers. Any other value goes to downSyncMessage, which parses the payload, drops messages whose
 * id was already seen, then updates, inserts or deletes local rows per item before asking
 * GetItemWorker to fetch item content.
 */
package com.lansabex.mms.ui.workmanager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.provider.KPProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

import app.ui.AbstractPushItem;
import app.ui.AccountSyncHelper;
import app.ui.AttachmentInfo2;
import app.ui.AuthSession;
import app.ui.BaseTextModel;
import app.ui.BoardInfo;
import app.ui.ContactCalendarSync;
import app.ui.MediaEndpoints;
import app.ui.MessageSyncTask;
import app.ui.ProviderHelper3;
import app.ui.ProviderSync;
import app.ui.PushMessageParser;
import app.ui.PushSyncTask;
import app.ui.RemoteConfig;
import app.ui.SettingsActivity5;
import app.ui.SyncManager;
import app.ui.SyncRecordLoader;
import app.TinyDb;

/**
 * Each WorkManager run creates a new instance, so instance fields such as sMsgKeyMap last only for
 * one doWork call, while the static queue carries payloads between request() and doWork().
 */
public class PushMessageWorker extends ForegroundWorker {
    /**
     * Values of the "requesttype" input key. Type 1 means "drain sDataQueue"; type 2 means "build
     * a work item from the cmdid/cmdtype/damessagetype ints in the input Data".
     */
    public static final int REQUEST_TYPE1 = 1;
    public static final int REQUEST_TYPE2 = 2;

    public PushMessageWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            // Defaults to 0 when the key is absent, in which case neither branch runs and the
            // worker reports success without doing anything.
            int reqType = getInputData().getInt("requesttype", 0);

            if( reqType == REQUEST_TYPE1 ) {
                // Drains the queue until it is empty. Because request(int, String, String)
                // enqueues with ExistingWorkPolicy.KEEP, payloads added while this loop is running
                // are picked up here instead of starting a second worker.
                do {
                    if( sDataQueue.isEmpty() )
                        break;

                    // A stop request ends the run as a failure; items not yet polled stay in
                    // sDataQueue for the next enqueued run.
                    if( isStopped() ) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] isStopped", Log.INFO);
                        return Result.failure();
                    }

                    PushData data = sDataQueue.poll();

                    // poll() returns null on an empty queue, so this guards the window between the
                    // isEmpty check and the poll.
                    if( data == null )
                        break;

                    IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] com.lansabex.mms.ui.EMMPUSH_DATA_ARRIVED :" + data.strData, Log.DEBUG);
                    requestMessageParsing(data.pushType, data.strData, data.daDownSyncId);
                    // Pauses 10 ms between items; an interrupt here is caught below and turns the
                    // run into Result.failure().
                    Thread.sleep(10);
                } while(true);
            }
            else if( reqType == REQUEST_TYPE2 ) {
                // These keys and the -1 defaults pair with request(int, int, int); a missing
                // damessagetype therefore reads as -1, which sends the work down the up-sync
                // branch.
                int pushType = getInputData().getInt("cmdid", -1);
                int cmdType = getInputData().getInt("cmdtype", -1);
                int damsgType = getInputData().getInt("damessagetype", -1);

                // Only the push type is set on the push object; this path carries no payload
                // string, unlike the queued path.
                EmmPushObject pushObj = new EmmPushObject();
                pushObj.setPushType(pushType);

                RemoteConfig mWork = new RemoteConfig();
                mWork.pushObject = pushObj;
                mWork.cmdType = cmdType;
                mWork.damessageType = damsgType;
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] type2", Log.DEBUG);
                requestMessageParsingAndStore(mWork);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return Result.failure();
        }

        return Result.success();
    }

    public static HashMap<Integer, String> sDataMap = new HashMap<>();
    public static int sDataKey = 0;
    /**
     * Maps a message id (item extra) to the push type that first claimed it within this run; it is
     * the first of the three duplicate checks in downSyncMessage.
     */
    public HashMap<String, Integer> sMsgKeyMap = new HashMap<>();
    
    /**
     * Holds one type-1 request between request() and doWork(), because only the request type
     * travels in the WorkManager input Data.
     */
    public static class PushData {
        public int pushType;
        public String strData;
        public String daDownSyncId;
    }

    /**
     * FIFO, so queued payloads are processed in the order request() added them.
     */
    public static Queue<PushData> sDataQueue = new LinkedList<>();

    /**
     * Builds a down-sync work item from a raw payload. Before that it checks the provider's
     * database file size and, when it is too large, broadcasts an event. Any exception, including
     * from the size check, is printed and the payload is dropped.
     */
    public void requestMessageParsing(int pushType, String strData, String daDownSyncId) {
        try {
            MDMainApp.retryPushIfRestricted();

            String path = ((KPProvider) KPProvider.dispatch(231795)).getDatabaseUri().getPath();
            long dbSize = new File(path).length();

            // 300*1000*1000 is 300,000,000 bytes. Above that, event 6 is broadcast under the
            // ACCESS_MDEVENT permission, but nothing returns here, so parsing still continues
            // below.
            if( dbSize > 300*1000*1000 ) {
                Bundle bundle = new Bundle();

                bundle.putInt("event", 6);
                Intent intent = new Intent("com.lansabex.squaremail.ui.service.action.MDSERVICE_EVENT");
                // setPackage limits the broadcast to this application's own receivers.
                intent.setPackage(MDApp.getAppContext().getPackageName());
                intent.putExtras(bundle);
                MDApp.getAppContext().sendBroadcast(intent, "com.lansabex.squaremail.ui.permission.ACCESS_MDEVENT");

                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] Cannot db insert because of db limit size (400mb), current db size : " + dbSize, Log.DEBUG);
            }

            // cmdType -1 with damessageType 2 means getBaseWork sets retryCount to 2, so
            // workProcess takes the downSyncMessage branch for every queued payload.
            RemoteConfig mWork = new RemoteConfig();
            mWork.cmdType = -1;
            mWork.pushType = pushType;
            mWork.damessageType = 2;
            mWork.payload = strData;
            mWork.daDownSyncId = daDownSyncId;
            requestMessageParsingAndStore(mWork);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs synchronously on the worker thread, so doWork only moves to the next queued payload
     * after this one finishes.
     */
    private void requestMessageParsingAndStore(RemoteConfig mWork) {
        IMDLog.push(MDApp.EMMPUSH_TAG, "PushMessageWorker.requestMessageParsingAndStore", Log.DEBUG);
        AbstractPushItem statusTask = mWork;
        AuthSession work = getBaseWork(statusTask);
        workProcess(work);
    }

    /**
     * Creates a fresh AuthSession with new helper instances per work item. The status task's
     * status, cmdType and damessageType are copied into mode, state and retryCount, which
     * workProcess and upSyncMessage later branch on.
     */
    private AuthSession getBaseWork(AbstractPushItem statusTask) {
        AuthSession work = new AuthSession();

        work.statusTask = statusTask;
        work.dialogHelper = new AccountSyncHelper();
        work.authHelper = new PushMessageParser();
        work.fingerprintHelper = new ProviderSync();
        work.uiCallback = new PushSyncTask();
        work.resultHelper = new MessageSyncTask();
        work.pinHelper = new ContactCalendarSync();
        work.irisHelper = new SyncRecordLoader();

        work.mode = statusTask.status;
        work.state = statusTask.cmdType;
        work.retryCount = statusTask.damessageType;

        return work;
    }

    @Override
    public void workProcess(AuthSession work) {
        // Without the parser (authHelper) or the helper used for per-item dispatch
        // (fingerprintHelper) there is nothing to run, so the work is silently skipped.
        if (work == null || work.authHelper == null || work.fingerprintHelper == null)
            return;
        try {
            if (work.finished)
                return;

            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] work.mEmmPushDAMsgType :" + work.retryCount, Log.DEBUG);
            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] work.mEmmPushCMDType :" + work.state, Log.DEBUG);

            // Example: request(pid, 10, -1) gives retryCount -1 and state 10, so up-sync starts a
            // contact create through GetItemWorker; a queued payload has retryCount 2 and goes to
            // down-sync.
            if (work.retryCount == -1)
                upSyncMessage(work);
            else
                downSyncMessage(work);
        } catch (Exception ex) {
            // Exceptions from either branch are logged and swallowed, so doWork still returns
            // success for this item.
            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker][workProcess] exception :" + ex, Log.WARN);
        }
    }
    
    private void upSyncMessage(final AuthSession work) {
        // Switches on state, which holds cmdType. Only cases 10 and 17 hand the work to
        // GetItemWorker and case 24 to DAMessageWorker; the other listed cases only log, and
        // unlisted values do nothing.
        switch (work.state) {
            case 0:
                IMDLog.push(MDApp.EMMPUSH_TAG, "PushMessageWorker AgentConstants.EMMPUSH_CMD_LOGIN to AgentConstants.EMMPUSH_RESPONSE_LOGIN", Log.DEBUG);
                break;

            case 5:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] IS_READ workprocess START", Log.DEBUG);
                break;

            case 6:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] importance workprocess START", Log.DEBUG);
                break;

            case 7:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] TODO_STATUS workprocess START", Log.DEBUG);
                break;

            case 8:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] MAIL DELETE workprocess START", Log.DEBUG);
                break;

            case 23:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] TASK_" + work.state + " workprocess START", Log.DEBUG);
                break;

            case 10:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] CONTACT CREATE START", Log.DEBUG);
                GetItemWorker.request(work);
                break;

            case 11:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] CONTACT UPDATE START", Log.DEBUG);
                break;

            case 17:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] Calendar CREATE START", Log.DEBUG);
                GetItemWorker.request(work);
                break;

            case 106:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] Calendar PATCH START", Log.DEBUG);
                break;

            case 18:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] Calendar UPDATE START", Log.DEBUG);
                break;

            case 24:
                DAMessageWorker.request(work);
                IMDLog.push(MDApp.EMMPUSH_TAG, "PushMessageWorker AgentConstants.EMMPUSH_CMD_NEW_MAIL_ARRIVED to AgentConstants.EMMPUSH_RESPONSE_NEW_MAIL_ARRIVED", Log.DEBUG);
                break;

            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] TASK_" + work.state + " workprocess START", Log.DEBUG);
                break;
        }
    }
    
    // Overlap Msg Id Check 정책
    // 1. 캐시 맵
    // 2. TinyDB
    // 3. DB
    private void downSyncMessage(final AuthSession work) {
        // Runs the parser, then de-duplicates on the first item's extra (message id) through the
        // cache, TinyDb and the provider, in the order listed above. It applies account-specific
        // id checks and then passes every item to the per-item downsyncMessage.
        AttachmentInfo2 mItem;
        ArrayList<AttachmentInfo2> m_arItem;
        int nResult;

        // -4 from the parser is treated as failure; any other value continues on the assumption
        // that the status task now holds parsed items.
        nResult = (int) work.authHelper.dispatch(566546, work);

        if (nResult == -4) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] downSyncMessage fail", Log.DEBUG);
            return;
        }

        // get(0) sits outside the try, so an empty item list throws here and is caught and logged
        // by workProcess.
        m_arItem = work.statusTask.getItems();
        mItem = m_arItem.get(0);
        Cursor cursor = null;
        try {
            // 동일 mstID 메시지 처리 방지
            if (mItem.extra != null && !mItem.extra.equals("")) {
                // 1. 로컬 변수 캐시 체크
                if (sMsgKeyMap.containsKey(mItem.extra)) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker][OverlapCheck] (1) cache checked. before pushId :" + sMsgKeyMap.get(mItem.extra)
                            + ", current pushId : " + mItem.extra + " (current pushtype : " + work.statusTask.pushType + ") was processing, so do not process", Log.DEBUG);
                    return;
                } else {
                    // The id is recorded before the TinyDb and DB checks, so a second push with
                    // the same id in this run stops at the cache even if the first one was later
                    // rejected.
                    sMsgKeyMap.put(mItem.extra, work.statusTask.pushType);
                }

                // 2. 로컬 DB(TinyDB) 체크
                TinyDb tinydb = new TinyDb(MDApp.getAppContext());
                // The current id is looked up in TinyDb; a stored value equal to the id means an
                // earlier run already handled it.
                String lastPushId = (String) tinydb.dispatch(431363, mItem.extra);

                if( TextUtils.equals(lastPushId, mItem.extra)) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker][OverlapCheck] (2) tinyDB checked. before pushId :" + (String) tinydb.dispatch(51521, mItem.extra)
                            + ", current pushId : " + mItem.extra + " (current pushtype : " + work.statusTask.pushType + ") was processing, so do not process", Log.DEBUG);
                    return;
                }
                // Reached only when the TinyDb lookup did not match; the id is passed as both
                // arguments before the SQLite check runs.
                tinydb.dispatch(412061, mItem.extra, mItem.extra);

                // 3. SQLite PUSH_ID unique와 동등하게 체크
                Uri uri = MediaEndpoints.uriEndpoint01;
                // Any provider row whose msg_id equals the current id means the message is already
                // stored, so it is not processed again.
                cursor = MDApp.getAppContext().getContentResolver().query(uri, null, "msg_id=?", new String[] {String.valueOf(mItem.extra)}, null);

                // If the query returns null, this check is skipped and processing continues as if
                // the id were new.
                if( cursor != null && mItem.extra != null ) {
                    if (cursor.getCount() > 0) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker][OverlapCheck] (3) DB checked, current pushId : " + mItem.extra + " (current pushtype : " + work.statusTask.pushType + ") existed, so do not process", Log.DEBUG);
                        return;
                    }

                    IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker][OverlapCheck] (0) All Case (cache, tinydb, db) checked. current pushId :" + mItem.extra + " (current pushtype : " + work.statusTask.pushType + ") not existed, so do process", Log.DEBUG);
                }

                if ("account".equals(mItem.displayName)) {
                    if ("REMOTEWIPE".equals(mItem.tag)) {
                        SharedPreferences infoPrefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "Info");
                        // Compares against the last remote-wipe id kept in the "Info" preferences.
                        // The default "" can never match here, because this block only runs for a
                        // non-empty extra.
                        if( TextUtils.equals(infoPrefs.getString("remotewipe_msgID", ""), mItem.extra) ) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] pushtype :" + work.statusTask.pushType + ",msg_id : " + mItem.extra + ", received same remotewipe msg, so do not process", Log.DEBUG);
                            return;
                        }
                    }

                    // itoken recover msgID 확인
                    if ("RECOVER".equals(mItem.tag)) {
                        // A RECOVER push whose id equals the stored itoken_msgID is ignored as a
                        // repeat.
                        SharedPreferences infoPrefs = SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), "Info");
                        String mMsgID = infoPrefs.getString("itoken_msgID", "");
                        if( TextUtils.equals(mMsgID, mItem.extra) ) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] pushtype :" + work.statusTask.pushType + ",msg_id : " + mItem.extra + ", received same itoken msg, so do not process", Log.DEBUG);
                            return;
                        } else {
                            SharedPreferences.Editor editor = infoPrefs.edit();
                            editor.putString("itoken_msgID", mMsgID);
                            IMDLog.push(MDApp.EMMPUSH_TAG, "itoken updated msgID : " + mMsgID, Log.DEBUG);
                            IConfigApp.getInstance().commit(editor);
                        }
                    }
                }
            }

            if (m_arItem != null) {
                IMDLog.push(MDApp.DOWNSYNC_TAG, "[ message ] foldertype=" + mItem.displayName + ",eventtype=" + mItem.tag + ",counts=" + m_arItem.size() + ",pushtype=" + work.statusTask.pushType + ",pushMsgId=" + mItem.extra, Log.DEBUG);
                IMDLog.push(MDApp.EMMPUSH_TAG, "[ message ] foldertype=" + mItem.displayName + ",eventtype=" + mItem.tag + ",counts=" + m_arItem.size() + ",pushtype=" + work.statusTask.pushType + ",pushMsgId=" + mItem.extra, mItem.dataUri, Log.DEBUG);
                // The push type is stored as text on the first item, e.g. pushType 7 becomes "7",
                // before the items are handed on.
                mItem.title = String.valueOf(work.statusTask.pushType);
                downsyncMessage(m_arItem, work, mItem);
            } else {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] m_arItem is null, so returned", Log.INFO);
            }
        } catch (Exception ex) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker][downSyncMessage] exception :" + ex, Log.WARN);
        } finally {
            // Closes the msg_id cursor on every exit, including the early returns inside the try.
            if(cursor != null)
                cursor.close();
        }
    }
    
    /**
     * Handles an item that already has a local row found by item_id. Column 1 of that row becomes
     * the item's position (a non-numeric value throws NumberFormatException up to
     * downSyncMessage). The item is then dispatched with its index k, and mail-like types get
     * extra handling for delete events.
     */
    private void downsyncMessage(AuthSession work, Cursor cursor, AttachmentInfo2 item, int k) throws Exception {
        AttachmentInfo2 mItem = item;
        mItem.position = Integer.parseInt(cursor.getString(1));
        work.fingerprintHelper.dispatch(51506, work, k);

        if ("contacts".equals(mItem.displayName)) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] contact update request : from PushMessageWorker to EPEContactCalendarItemWorker", mItem.dataUri, Log.DEBUG);
        } else if ("calendar".equals(mItem.displayName)) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] calendar update calendar update request : from PushMessageWorker to EPEContactCalendarItemWorker", mItem.dataUri, Log.DEBUG);
        } else if ("mail".equals(mItem.displayName) || "approval".equals(mItem.displayName) || "tasks".equals(mItem.displayName) || "tasksGroup".equals(mItem.displayName)) {
            // A summary equal to this SyncManager value clears removable, which keeps this item
            // from counting toward the final fetch request.
            if (String.valueOf((int) SyncManager.getInstance().dispatch(489295)).equals(mItem.summary)) {
                mItem.removable = false;
            }

            if ("D".equals(mItem.tag)) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] delete downsync : " + mItem.displayName + ", itemID : " + mItem.address5, mItem.dataUri, Log.DEBUG);
                // Only for tag "D" on mail, approval, tasks or tasksGroup items is this second
                // dispatch made with the same index.
                work.fingerprintHelper.dispatch(51505, work, k);
            }

            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] mail update request : from PushMessageWorker to EPEMailItemWorker", mItem.dataUri, Log.DEBUG);
        }
    }

    /**
     * For each item it first tries to match a local row by dev_item_id, then by item_id and folder
     * type, and picks update, delete or insert handling. bRequestItem becomes true if any item is
     * still removable afterwards, and then one fetch is requested for the batch.
     */
    private void downsyncMessage(ArrayList<AttachmentInfo2> m_arItem, AuthSession work, AttachmentInfo2 mItem2) throws Exception {
        AttachmentInfo2 mItem = null;
        Cursor cursor = null;
        Cursor cursor2 = null;
        boolean bRequestItem = false;
        try {
            for (int k = 0; k < m_arItem.size(); k++) {
                mItem = m_arItem.get(k);
                IMDLog.push(MDApp.EMMPUSH_TAG, "folderType : " + mItem.displayName, mItem.dataUri, Log.DEBUG);
                IMDLog.push(MDApp.EMMPUSH_TAG, "\"itemid\":\"" + mItem.address5 + "\" (daid :" + ((RemoteConfig) work.statusTask).daDownSyncId + ")", mItem.dataUri, Log.DEBUG);

                // Items whose summary equals this SyncManager value are treated as an empty list:
                // they are marked non-removable and skipped.
                if (String.valueOf((int) SyncManager.getInstance().dispatch(77258)).equals(mItem.summary)) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker]" + mItem.displayName + " list is empty", mItem.dataUri, Log.DEBUG);
                    mItem.removable = false;
                    continue;
                }

                IMDLog.push(MDApp.DOWNSYNC_TAG, "[ " + mItem2.displayName + " ] [ Push ] itemid=" + mItem.address5 + ",trxid=" + mItem.dataUri + ",pushMsgId=" + mItem.extra, Log.DEBUG);

                if ("approval".equals(mItem.displayName)) {
                    ProviderHelper3 internalHelper = (ProviderHelper3) ProviderHelper3.providerOperation(244652);
                    // Approval items pass only if this check accepts their change key; otherwise
                    // they are skipped and not fetched.
                    boolean pass = (boolean) ProviderHelper3.providerOperation(90137, mItem);
                    if (!pass) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "approval changeKey is lower than db changeKey", mItem.dataUri, Log.DEBUG);
                        mItem.removable = false;
                        continue;
                    }
                }

                Uri uri = MediaEndpoints.uriEndpoint01;
                // A row carrying the item's contentType as dev_item_id was created on the device
                // and is still waiting for its server id; matching it lets updateMessage attach
                // the server id instead of inserting a duplicate.
                cursor2 = MDApp.getAppContext().getContentResolver().query(uri, null, "dev_item_id=?", new String[] {String.valueOf(mItem.contentType)}, null);
                if ("contacts".equals(mItem.displayName))
                    IMDLog.push(MDApp.EMMPUSH_TAG,
                            "[ContactSyncTrace] push identity received : itemId=" + mItem.address5
                                    + ", devItemId=" + mItem.contentType
                                    + ", eventType=" + mItem.tag
                                    + ", devItemMatchCount=" + (cursor2 == null ? -1 : cursor2.getCount()),
                            mItem.dataUri, Log.DEBUG);
                // A null contentType always falls through to the item_id lookup, even if cursor2
                // has rows.
                if (mItem.contentType != null && cursor2 != null && cursor2.getCount() > 0) {
                    updateMessage(uri, cursor2, mItem);
                } else {
                    cursor = MDApp.getAppContext().getContentResolver().query(uri, null, "item_id=? AND folder_type=?", new String[] {mItem.address5, mItem.displayName}, null);
                    if ("contacts".equals(mItem.displayName))
                        IMDLog.push(MDApp.EMMPUSH_TAG,
                                "[ContactSyncTrace] itemId fallback lookup : itemId=" + mItem.address5
                                        + ", devItemId=" + mItem.contentType
                                        + ", itemMatchCount=" + (cursor == null ? -1 : cursor.getCount()),
                                mItem.dataUri, Log.DEBUG);
                    if (cursor != null && !cursor.isClosed()) {
                        if (cursor.getCount() > 0) {
                            // Moves to the first matching row, because the per-item
                            // downsyncMessage reads column 1 from the current position.
                            cursor.moveToNext();
                            if ("contacts".equals(mItem.displayName))
                                IMDLog.push(MDApp.EMMPUSH_TAG,
                                        "[ContactSyncTrace] downsync decision=UPDATE_BY_ITEM_ID : dbRecordId=" + cursor.getString(1)
                                                + ", itemId=" + mItem.address5,
                                        mItem.dataUri, Log.DEBUG);
                            downsyncMessage(work, cursor, mItem, k);
                        } else if ("D".equals(mItem.tag) && !"calendar".equals(mItem.displayName) && !"tasksGroup".equals(mItem.displayName) && !"calendarGroup".equals(mItem.displayName)) {
                            deleteMailBulk(mItem);
                        } else {            //row가 없을 경우 Insert모드로 변경
                            if ("mail".equals(mItem.displayName)) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] mail insert request : from PushMessageWorker to EPEMailItemWorker", mItem.dataUri, Log.DEBUG);

                                // A mail insert without a summary is not fetched; with one, the
                                // summary is parsed as an int for the skip check, and a parse
                                // failure is printed and leaves the item removable.
                                if(TextUtils.isEmpty(mItem.summary)){
                                    mItem.removable = false;
                                } else{

                                    try {
                                        // async mail box is skip
                                        boolean skip = (boolean)SyncManager.getInstance().dispatch(296163, Integer.parseInt(mItem.summary));
                                        if( skip ) {
                                            mItem.removable = false;
                                            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] async mailbox skip " + mItem.summary, mItem.dataUri, Log.DEBUG);
                                        }
                                    }catch (Exception ex){
                                        ex.printStackTrace();
                                    }
                                }
                            } else if ("contacts".equals(mItem.displayName)) {
                                IMDLog.push(MDApp.EMMPUSH_TAG,
                                        "[ContactSyncTrace] downsync decision=INSERT : itemId=" + mItem.address5
                                                + ", devItemId=" + mItem.contentType
                                                + ", reason=no identity mapping",
                                        mItem.dataUri, Log.DEBUG);
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] contact insert request : from PushMessageWorker to EPEContactCalendarItemWorker", mItem.dataUri, Log.DEBUG);
                            } else if ("calendar".equals(mItem.displayName)) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] calendar insert request : from PushMessageWorker to EPEContactCalendarItemWorker", mItem.dataUri, Log.DEBUG);
                            } else if ("calendarGroup".equals(mItem.displayName)) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] calendar group insert request : from PushMessageWorker to EPEContactCalendarItemWorker", mItem.dataUri, Log.DEBUG);
                            } else if ("account".equals(mItem.displayName)) {
                                // Account items end the whole batch here: later items and
                                // requestItemParsing are skipped, and the finally block closes any
                                // open cursors.
                                handleAccountTypeMessage(mItem);
                                return;
                            } else if ("approval".equals(mItem.displayName)) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] approval insert request : from PushMessageWorker to EPEMailItemWorker", mItem.dataUri, Log.DEBUG);
                                // With no local row an update cannot apply, so an approval "U" is
                                // turned into a create "C".
                                if ("U".equals(mItem.tag)) {
                                    IMDLog.push(MDApp.EMMPUSH_TAG, "approval event type change (U -> C)", mItem.dataUri, Log.DEBUG);
                                    mItem.tag = "C";
                                }
                            } else {
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] " + mItem.displayName + " insert request : from PushMessageWorker to EPEMailItemWorker", mItem.dataUri, Log.DEBUG);
                            }

                            // Every insert branch except account reaches this dispatch, including
                            // mail items that were just marked non-removable.
                            work.fingerprintHelper.dispatch(302587, work, k);
                        }

                        cursor.close();
                        cursor = null;
                    }
                }

                // Closed per iteration so each item's dev_item_id query gets a fresh cursor; the
                // finally block covers exits by exception or return.
                if (cursor2 != null) {
                    cursor2.close();
                    cursor2 = null;
                }

                if (mItem.removable)
                    bRequestItem = true;
            }

            // Called once per batch with the first item (mItem2) and the last item processed
            // (mItem), not once per item.
            if (bRequestItem) {
                requestItemParsing(mItem2, mItem, work);
            }
        } finally {
            if (cursor2 != null)
                cursor2.close();

            if (cursor != null)
                cursor.close();
        }
    }
    
    /**
     * Queued as expedited work named "push_message2"; all three values travel in the input Data,
     * so nothing is put on the static queue.
     */
    static public void request(int pid, int cmdType, int damessageType) {
        Data.Builder data = new Data.Builder();
        data.putInt("requesttype", REQUEST_TYPE2);
        data.putInt("cmdid", pid);
        data.putInt("cmdtype", cmdType);
        data.putInt("damessagetype", damessageType);

        enqueueExpeditedWork(PushMessageWorker.class, "push_message2", data.build());
    }

    /**
     * Only the request type fits in the input Data here; the payload goes on sDataQueue before
     * enqueuing. KEEP means that while "push_message" work is pending or running, this new request
     * is dropped and the existing run drains the added item.
     */
    static public void request(int pid, String strData, String daDownSyncId) {
        Data.Builder data = new Data.Builder();
        data.putInt("requesttype", REQUEST_TYPE1);

        PushData pData = new PushData();
        pData.pushType = pid;
        pData.strData = strData;
        pData.daDownSyncId = daDownSyncId;

        sDataQueue.add(pData);

        OneTimeWorkRequest pushMessageWorkRequest = new OneTimeWorkRequest.Builder(PushMessageWorker.class).addTag("push_message").setInputData(data.build()).build();
        enqueueUniqueWork("push_message", ExistingWorkPolicy.KEEP, pushMessageWorkRequest);

    }

    /**
     * Rebinds a device-created row to the server item. Rows matching dev_item_id receive the
     * server id, event type, change keys and transaction id, and dev_item_id is set to null so the
     * same mapping cannot match again on a later push.
     */
    private void updateMessage(Uri uri, Cursor cursor, AttachmentInfo2 mItem) throws Exception {
        ContentValues values = new ContentValues();
        cursor.moveToFirst();

        values.put("item_id", mItem.address5);
        values.put("event_type", mItem.tag);
        values.put("server_changekey", mItem.category);
        values.put("device_changekey", mItem.dateText);
        values.put("trx_id", mItem.dataUri);
        values.putNull("dev_item_id");
        int updatedRows = MDApp.getAppContext().getContentResolver().update(uri, values, "dev_item_id=?", new String[] {String.valueOf(mItem.contentType)});
        // db_record_id is read from the row matched before the update, so it identifies the
        // rebound record.
        int item2Id = cursor.getInt(cursor.getColumnIndex("db_record_id"));
        if ("contacts".equals(mItem.displayName))
            IMDLog.push(MDApp.EMMPUSH_TAG,
                    "[ContactSyncTrace] devItemId mapping applied : dbRecordId=" + item2Id
                            + ", itemId=" + mItem.address5
                            + ", devItemId=" + mItem.contentType
                            + ", updated=" + updatedRows,
                    mItem.dataUri, Log.DEBUG);

        // The row already exists locally, so a create event becomes an update for every folder
        // type except calendar.
        if (!"calendar".equals(mItem.displayName) && "C".equals(mItem.tag))
            mItem.tag = "U";

        // For contact groups the server id is also written as uid into the rows of uriEndpoint21
        // whose group_id equals the rebound record id.
        if ("contactsGroup".equals(mItem.displayName)) {
            values = new ContentValues();
            values.put("uid", mItem.address5);
            MDApp.getAppContext().getContentResolver().update(MediaEndpoints.uriEndpoint21, values, "group_id=?", new String[] {String.valueOf(item2Id)});
        }
    }

    /**
     * Chooses what to do after a batch. A calendar BoardInfo marked "polling" triggers a calendar
     * polling refresh. A calendarGroup BaseTextModel with tag C or D triggers a group initialize
     * or remove. In all other cases the work goes to GetItemWorker; each early return skips that
     * fetch.
     */
    private void requestItemParsing(AttachmentInfo2 mItem2, AttachmentInfo2 mItem, final AuthSession work) throws Exception {
        if (TextUtils.equals(mItem2.displayName, "calendar") && mItem2 instanceof BoardInfo) {
            BoardInfo calendar = (BoardInfo) mItem2;
            if (calendar.extraM != null && calendar.extraM.equals("polling")) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] itemType is Polling, request Calendar Refresh", mItem.dataUri, Log.DEBUG);
                InitializeWorker.requestPolling(8);
                return;
            }
        }

        if (TextUtils.equals(mItem2.displayName, "calendarGroup") && mItem2 instanceof BaseTextModel && "C".equals(mItem2.tag)) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] itemType is calendar_group_create, request Calendar Refresh", mItem.dataUri, Log.DEBUG);
            InitializeWorker.requestCalenarGroupInitialize(mItem2.address5);
            return;
        }

        if (TextUtils.equals(mItem2.displayName, "calendarGroup") && mItem2 instanceof BaseTextModel && "D".equals(mItem2.tag)) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] itemType is calendar_group_delete, request Calendar Refresh", mItem.dataUri, Log.DEBUG);
            InitializeWorker.requestCalenarGroupRemove(mItem2.address5);
            return;
        }

        GetItemWorker.request(work);

        try {
            // A 100 ms pause after queuing the fetch; any interruption is ignored.
            Thread.sleep(100);
        } catch (Exception ex) {}
    }

    // 로컬에 없는 item의 삭제 푸시: 메일이면 일괄 삭제 요청 후 ACK 처리
    private void deleteMailBulk(AttachmentInfo2 mItem) throws Exception {
        boolean hasMail = false;
        // Items handled here are never fetched, because no local item exists to refresh.
        mItem.removable = false;

        IMDLog.push(MDApp.EMMPUSH_TAG, "request ACK : type D and not exists item_id", mItem.dataUri, Log.DEBUG);

        // && binds tighter than ?:, so hasMail is true only when the type is mail, the summary is
        // non-empty and selected is set.
        hasMail = "mail".equals(mItem.displayName) &&
                !TextUtils.isEmpty(mItem.summary) && mItem.selected ? true : false;

        if(hasMail){
            MailBulkDeleteWorker.request(mItem.summary);
            // After the bulk delete is queued, the tag becomes "ACK" so later handling of this
            // item sees an acknowledgement instead of a delete.
            mItem.tag = "ACK";
        }
    }

    private void handleAccountTypeMessage(AttachmentInfo2 mItem) throws Exception {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] account remotewipe", mItem.dataUri, Log.DEBUG);
        IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] eventType :" + mItem.tag, mItem.dataUri, Log.DEBUG);

        // Account commands are handled here and never fetched through GetItemWorker.
        mItem.removable = false;

        // REAGREE and REMOTEWIPE are matched case-sensitively, while infoexchange and RECOVER
        // below ignore case; a tag matching none of them does nothing.
        if ("REAGREE".equals(mItem.tag)) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[PushMessageWorker] REQUEST AGREEMENT", mItem.dataUri, Log.DEBUG);
            Intent i = new Intent("com.lansabex.squaremail.ui.intent.action.REQUEST_AGREEMENT");
            i.setPackage(MDMainApp.getAppContext().getPackageName());
            MDMainApp.getAppContext().sendBroadcast(i);
        } else if ("REMOTEWIPE".equals(mItem.tag)) {
            // The message id is passed on, the same value downSyncMessage compares with
            // remotewipe_msgID.
            RemoteWipeWorker.request(mItem.extra);
        }
        else if ("NOTICE".equals(mItem.tag)) {
            Intent intent = new Intent();
            intent.setAction("com.lansabex.squaremail.ui.intent.action.URGENT_NOTICE");
            intent.setPackage(MDMainApp.getAppContext().getPackageName());

            // The two notice texts come from mimeType and fileName and go out under the messagekr
            // and messageen extras.
            intent.putExtra("messagekr", mItem.mimeType);
            intent.putExtra("messageen", mItem.fileName);

            MDApp.getAppContext().sendBroadcast(intent, "com.lansabex.squaremail.ui.permission.ACCESS_MDEVENT");
        }
        else if ("REMOTESYNC".equals(mItem.tag)) {
            RequestPollingWorker.request("remote_sync", true);
        }
        else if ("infoexchange".equalsIgnoreCase(mItem.tag)) {
            InfoExchangeWorker.request(true);
        }
        // KMS 복원 알림
        else if ("RECOVER".equalsIgnoreCase(mItem.tag)) {
            showKmsRestoreNoti();
        }
    }

    /**
     * Posts a high-priority, auto-cancelling notification that opens SettingsActivity5 when
     * tapped. The fixed id 12 means a repeated RECOVER push replaces the existing notification
     * instead of adding another.
     */
    private void showKmsRestoreNoti() {
        Intent i_agreement = new Intent(getApplicationContext(), SettingsActivity5.class);
        PendingIntent pendingIntent_agreement = MDAppEX.getImmutableActivity(getApplicationContext(), 0, i_agreement, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder notibuild = MDMainApp.createNotificationBuilder("newmail_noti_channel")
                .setTicker(MDAppEX.getAppContext().getResources().getString(R.string.kms_restore_push_title))
                .setContentTitle(MDAppEX.getAppContext().getResources().getString(R.string.kms_restore_push_title))
                .setSmallIcon(R.drawable.img_urgent_96)
                .setContentIntent(pendingIntent_agreement)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setStyle(new Notification.BigTextStyle().bigText(MDAppEX.getAppContext().getResources().getString(R.string.kms_restore_push_text)));

        NotificationManager nmgr = (NotificationManager)MDAppEX.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = notibuild.build();

        nmgr.notify(12, notification);
    }
}
