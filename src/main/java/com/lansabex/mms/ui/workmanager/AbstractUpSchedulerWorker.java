/*
 * Manages queued upload-sync requests kept as rows in an up-sync history table reached through the
 * app ContentResolver, moving each row between READY, INPROGRESS, FAIL and COMPLETED. Marking a
 * row INPROGRESS with isChange starts a MonitorThread that puts it back to READY after 20 seconds
 * unless a later state change with isChange interrupts it first. The result handlers
 * onUpSyncSuccess, onUpSyncFail and onUpSyncNetworkFail choose the next state and do follow-up
 * work: deleting local mail or task rows, broadcasting calendar failures, writing a device item
 * id, or re-fetching original data through restorePreviousData. They read the container fields and
 * the shared static flags, so the caller must fill the matching container before passing a result
 * in. request enqueues UpSchedulerWorker as unique work named "up_scheduler".
 */
package com.lansabex.mms.ui.workmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.AuthSession;
import app.ui.ResultParser;
import app.ui.StringConstants3;
import app.ui.ProviderHelper;
import app.ui.RemoteConfig;
import app.ui.MediaEndpoints;
import app.ui.EndpointConfig;
import app.ui.PreferenceAccess;
import app.ui.ConfigEntry;
import app.ui.MailDraft;
import app.ui.CheckoutPayload;
import app.ui.AccountUriBuilder;
import app.ui.SettingsStore3;
import app.ui.QnaReport;
import app.ui.AttachmentInfo2;
import app.ui.PushScheduler2;
import app.ui.IntentHelper;
import app.ui.JsonRequest;
import app.ui.TaskReport;
import app.ui.ProviderContract7;
import app.ui.SearchConfig;
import app.ui.BoardInfo;
import app.ui.ProjectRequest;
import app.ui.ResolverHelper;
import app.ui.SessionInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract worker base holding the shared history, logging and result-handling logic; it has no
 * abstract methods of its own here and relies on ForegroundWorker for scheduling through
 * requestUniqueWorkDelayed.
 */
public abstract class AbstractUpSchedulerWorker extends ForegroundWorker {

    /**
     * Values written to the history "state" column; setUpSyncRequestToHistory only writes a state
     * when it equals one of these four strings.
     */
    public static final String READY_STATE = "READY";
    public static final String INPROGRESS_STATE = "INPROGRESS";
    public static final String FAIL_STATE = "FAIL";
    public static final String COMPLETED_STATE = "COMPLETED";

    /**
     * Per-request data filled by the caller before a result handler runs: onUpSyncSuccess reads
     * mailContainer for message 8 and mCalendarContainer for 17, 199 and 201, while onUpSyncFail
     * reads mInvitedContainer for 159, mCalendarContainer for 199 to 201 and tasksContainer for
     * the task commands.
     */
    public JsonRequest mailContainer;
    public ConfigEntry mCalendarContainer;
    public QnaReport mInvitedContainer;
    public ResultParser mContactContainer;
    public ProjectRequest tasksContainer;

    /**
     * Static, so shared by every worker instance in the process. syncFlag is cleared on each
     * timeout, failure and network-failure path; pmTimeFlag is set on a network failure during PM
     * work time and cleared on success; timerSetFlag keeps at most one pending five-minute retry
     * timer.
     */
    public static boolean pmTimeFlag = false;
    public static boolean syncFlag = false;
    public static boolean timerSetFlag = false;

    /**
     * Instance counterpart set alongside pmTimeFlag on a PM-time network failure and cleared on
     * success.
     */
    public boolean firstPMWokrer = false;

    /**
     * Holds the monitor started by the latest INPROGRESS transition; the next FAIL, COMPLETED or
     * READY transition with isChange interrupts this same thread.
     */
    public MonitorThread monitorThread;

    /**
     * One history row with every column kept as text; callers parse command, _id and try_count
     * themselves.
     */
    public class UpSchedRequestVO {
        public String _id = null;
        public String itemID = null;
        public String uid = null;
        public String command = null;
        public String state = null;
        public String tryCount = null;
    }

    public AbstractUpSchedulerWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    /**
     * Returns false when an older COMPLETED history row exists for the same item and command
     * group, so this request is superseded. The command is first folded into its group, then the
     * oldest matching COMPLETED row is compared by _id. Example: request _id "12", command "6"
     * becomes group 8; a COMPLETED row with item_id equal, command 8 and _id 9 gives 12 > 9, so
     * false. With request _id "7" the result is true. An unparseable request _id stays 0 and
     * therefore passes.
     */
    public boolean verifyUpSyncRequest(UpSchedRequestVO requestVO) {
        String[] projection = { "_id" };
        int command = -1;
        try {
            // A missing or non-numeric command leaves -1, which the switch turns into false.
            command = Integer.parseInt(requestVO.command);
        }
        catch (Exception e) {
        }

        // Related commands are compared against the command stored for their group in the history
        switch (command) {
        // Commands 5 to 8 are all looked up under command 8 in the history.
        case 5:
        case 6:
        case 7:
        case 8:
            command = 8;
            break;
        // These commands skip the history check and are always accepted.
        case 17:
        case 18:
        case 19:
        case 106:
        case 107:
        case 199:
        case 200:
        case 201:
            return true;
        // Commands 10 to 12 are looked up under 12, and 13 to 15 under 15 below.
        case 10:
        case 11:
        case 12:
            command = 12;
            break;
        case 13:
        case 14:
        case 15:
            command = 15;
            break;
        // All task update commands are looked up under 23; commands not named in the switch keep
        // their own value.
        case 23:
        case 54:
        case 55:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
            command = 23;
            break;
        case -1:
            return false;
        }

        String itemId = requestVO.itemID;
        String state = COMPLETED_STATE;

        String selection = "item_id=? AND state=? AND command=? ";

        String[] selectionArgs = new String[] { itemId, state, String.valueOf(command) };

        ContentResolver cr = MDApp.getAppContext().getContentResolver();

        if (cr != null) {
            // Sorted by _id ascending, so the first row is the oldest completed match for this
            // item and command.
            Cursor c = cr.query(MediaEndpoints.upSyncHistoryUri, projection, selection, selectionArgs, "_id");

            String _id = null;
            if (c != null) {

                if (c.moveToFirst()) {
                    _id = c.getString(c.getColumnIndex("_id"));
                    c.close();
                    int ID = 0;
                    int historyID = 0;
                    try {
                        ID = Integer.parseInt(requestVO._id);
                    }
                    catch (Exception e) {
                    }
                    try {
                        historyID = Integer.parseInt(_id);
                    }
                    catch (Exception e) {
                    }
                    // Only a request newer than the completed entry is rejected; an equal or
                    // smaller _id falls through to true.
                    if (ID > historyID) {
                        return false;
                    }
                }

                c.close();
            }
        }

        // Also reached when no completed row matches or no resolver is available.
        return true;
    }

    /**
     * Looks up the item_id of the history row with this _id; returns null when the row is absent.
     */
    public String getItemIdFromHistory(String _id) {
        String selection = "_id=? ";
        String[] selectionArgs = new String[] { _id };

        String[] projection = { "item_id" };

        ContentResolver cr = MDApp.getAppContext().getContentResolver();
        Cursor c = cr.query(MediaEndpoints.upSyncHistoryUri, projection, selection, selectionArgs, null);

        if (cr != null && c != null) {

            if (c.moveToFirst()) {
                String itemId = c.getString(c.getColumnIndex("item_id"));
                c.close();

                return itemId;
            }
            c.close();
        }

        return null;
    }

    /**
     * Deletes the row whose _id equals the given id from the task provider; onUpSyncSuccess passes
     * the item id read from the history row. The success log is written before the delete, and any
     * exception from the delete is caught and logged instead of propagating.
     */
    public void deleteTaskFromTaskDB(String id) {

        ResolverHelper resolverHelper = new ResolverHelper();

        try {
            IMDLog.push(MDApp.UPSYNC_TAG, "Success deleteTaskFromTaskDB", 3);
            MDApp.getAppContext().getContentResolver().delete(ProviderContract7.CONTENT_URI,
                    "_id=?", new String[] { id });
        }
        catch (Exception e) {
            IMDLog.push(MDApp.UPSYNC_TAG, "deleteTaskFromTaskDB Error : parseInt : " + id, 5);
        }
    }

    /**
     * Translates a local record id into the item_id stored in the item map for that folder type,
     * returning the input unchanged when no map row exists. Example: itemId "42" with folder type
     * "calendar" and a map row holding item_id "ABC" returns "ABC"; with no row it returns "42".
     */
    public String getOrgItemId(String folderType, String itemId) {
        String originItemId = itemId;

        ContentResolver cr = MDApp.getAppContext().getContentResolver();
        String[] projection = { "item_id" };
        String selection = "db_record_id=? AND folder_type=?";

        String[] selectionArgs = new String[] { itemId, folderType };
        Cursor c = cr.query(MediaEndpoints.itemMapUri, projection, selection, selectionArgs, null);
        if (c != null) {
            try {
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    originItemId = c.getString(c.getColumnIndex("item_id"));
                }
            }
            finally {
                if (c != null)
                    c.close();
            }
        }

        if (c != null)
            c.close();

        return originItemId;
    }

    /**
     * Creates and starts a monitor for one history row; the caller stores it in monitorThread so
     * it can be interrupted later.
     */
    private MonitorThread startMonitor(String _id) {
        MonitorThread monitorThread = new MonitorThread(_id);
        monitorThread.start();

        return monitorThread;
    }

    /**
     * Same as the four-argument form with no task report, so it suits only the non-task commands.
     */
    public void writeUpsyncLog(int row, AttachmentInfo2 item, String trxId) {

        writeUpsyncLog(row, item, trxId, null);
    }

    /**
     * Builds one comma-separated key=value line describing a pushed change and logs it at level 3.
     * row is the command number and selects both the mode label and the subclass item is cast to,
     * so item must be of the matching type. Only an absent item together with an absent task
     * returns early.
     */
    public void writeUpsyncLog(int row, AttachmentInfo2 item, String trxId, TaskReport task) {
        StringBuilder sb = new StringBuilder();

        if (null == item && null == task) {
            return;
        }

        switch (row) {
        case 5:
            sb.append("upsync_mode=mail_read");
            sb.append(",eventtype=" + item.tag);
            MailDraft mail = (MailDraft) item;
            sb.append(",openYN=" + mail.openYN);
            sb.append(",mailTitle=" + IMDLog.getSplitSubject(mail.subject));
            sb.append(",itemid=" + mail.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 6:
            sb.append("upsync_mode=mail_category");
            sb.append(",eventtype=" + item.tag);
            MailDraft mail_cat = (MailDraft) item;
            sb.append(",categoryList=" + mail_cat.attachments);
            sb.append(",mailTitle=" + IMDLog.getSplitSubject(mail_cat.subject));
            sb.append(",itemid=" + mail_cat.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 7:
            sb.append("upsync_mode=mail_todo_status");
            sb.append(",eventtype=" + item.tag);
            MailDraft mail_todo_status = (MailDraft) item;
            sb.append(",todoStatus=" + mail_todo_status.vcardText);
            sb.append(",mailTitle=" + IMDLog.getSplitSubject(mail_todo_status.subject));
            sb.append(",itemid=" + mail_todo_status.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 8:
            sb.append("upsync_mode=mail_delete");
            sb.append(",eventtype=" + item.tag);
            MailDraft mail_delete = (MailDraft) item;
            sb.append(",mailTitle=" + IMDLog.getSplitSubject(mail_delete.subject));
            sb.append(",itemid=" + mail_delete.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 17:
            sb.append("upsync_mode=calendar_create");
            sb.append(",eventtype=" + item.tag);
            BoardInfo calendar_create = (BoardInfo) item;
            sb.append(",itemid=" + calendar_create.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 18:
            sb.append("upsync_mode=calendar_update");
            sb.append(",eventtype=" + item.tag);
            BoardInfo calendar_update = (BoardInfo) item;
            sb.append(",itemid=" + calendar_update.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 19:
            sb.append("upsync_mode=calendar_delete");
            sb.append(",eventtype=" + item.tag);
            BoardInfo calendar_delete = (BoardInfo) item;
            sb.append(",itemid=" + calendar_delete.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        // Commands 66, 67 and 20 are logged here but are not handled by verifyUpSyncRequest's
        // grouping or by restorePreviousData.
        case 66:
            sb.append("upsync_mode=calendar_activate");
            sb.append(",eventtype=" + item.tag);
            BoardInfo calendar_activate = (BoardInfo) item;
            sb.append(",itemid=" + calendar_activate.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 106:
        case 107:
            sb.append("upsync_mode=calendar_patch");
            sb.append(",eventtype=" + item.tag);
            BoardInfo calendar_patch = (BoardInfo) item;
            sb.append(",itemid=" + calendar_patch.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 10:
            sb.append("upsync_mode=contact_create");
            sb.append(",eventtype=" + item.tag);
            CheckoutPayload contact_create = (CheckoutPayload) item;
            sb.append(",itemid=" + contact_create.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 11:
            sb.append("upsync_mode=contact_update");
            sb.append(",eventtype=" + item.tag);
            CheckoutPayload contact_update = (CheckoutPayload) item;
            sb.append(",itemid=" + contact_update.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 12:
            sb.append("upsync_mode=contact_delete");
            sb.append(",eventtype=" + item.tag);
            CheckoutPayload contact_delete = (CheckoutPayload) item;
            sb.append(",itemid=" + contact_delete.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 67:
            sb.append("upsync_mode=contact_activate");
            sb.append(",eventtype=" + item.tag);
            CheckoutPayload contact_activate = (CheckoutPayload) item;
            sb.append(",itemid=" + contact_activate.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 13:
            sb.append("upsync_mode=contact_group_create");
            sb.append(",eventtype=" + item.tag);
            SessionInfo contactgroup_create = (SessionInfo) item;
            sb.append(",itemid=" + contactgroup_create.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 14:
            sb.append("upsync_mode=contact_group_update");
            sb.append(",eventtype=" + item.tag);
            SessionInfo contactgroup_update = (SessionInfo) item;
            sb.append(",itemid=" + contactgroup_update.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 15:
            sb.append("upsync_mode=contact_group_delete");
            sb.append(",eventtype=" + item.tag);
            SessionInfo contactgroup_delete = (SessionInfo) item;
            sb.append(",itemid=" + contactgroup_delete.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        case 20:
            sb.append("upsync_mode=tasks_activate");
            sb.append(",eventtype=" + item.tag);
            SearchConfig tasks_activate = (SearchConfig) item;
            sb.append(",itemid=" + tasks_activate.itemId);
            sb.append(",trx-id=" + trxId);
            break;
        // The only branch that reads task instead of item, so item may be null for these commands.
        case 23:
        case 54:
        case 55:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
            sb.append("upsync_mode=tasks_update");
            sb.append(",eventtype=" + task.keyName);
            sb.append(",status=" + task.moduleName);
            sb.append(",priority=" + task.detail);
            sb.append(",progress=" + task.summary);
            sb.append(",title=" + IMDLog.getSplitSubject(task.body));
            sb.append(",itemid=" + task.title);
            sb.append(",trx-id=" + trxId);
            break;
        }
        // Runs for every row value; a command with no case logs an empty line.
        IMDLog.push(MDApp.UPSYNC_TAG, sb.toString(), 3);
    }

    // Puts the request back to READY when no result arrives within the waiting time
    public class MonitorThread extends Thread {
        /**
         * Loaded from the history at the start of run and used only for the log lines.
         */
        public UpSchedRequestVO schedRequestVO;
        public String _id;
        /**
         * 20 seconds, giving a sleep of 20000 ms.
         */
        public static final int WAITING_TIME_SEC = 20;
        public static final int WAITING_TIME_MSEC = WAITING_TIME_SEC * 1000;

        public MonitorThread(String _id) {
            this._id = _id;
        }

        @Override
        public void run() {
            // Thread.run with no Runnable does nothing, so this call has no effect on the monitor.
            super.run();

            try {
                // Reads the row by id at start so the log shows the request being watched.
                schedRequestVO = getUpSyncRequestFromHistory(_id);
                IMDLog.push(MDApp.UPSYNC_TAG,
                        "[Upsync Monitor Thread(" + this + "] Start(" + System.currentTimeMillis() + "). "
                                + schedRequestVO._id + ", " + schedRequestVO.itemID + ", " + schedRequestVO.command
                                + ", " + schedRequestVO.uid + ", " + schedRequestVO.tryCount,
                        3);
                // An interrupt from setUpSyncRequestToHistory ends this sleep with
                // InterruptedException, which skips the reset below and lands in the catch as a
                // normal exit.
                sleep(WAITING_TIME_MSEC);
                // Timeout path: the row goes back to READY with try_count untouched; isChange is
                // false so this write neither starts nor interrupts a monitor.
                setUpSyncRequestToHistory(_id, READY_STATE, null, false);
                if (syncFlag) {
                    syncFlag = false;
                }
                IMDLog.push(MDApp.UPSYNC_TAG,
                        "[Upsync Monitor Thread] Timeout(" + System.currentTimeMillis() + "). " + schedRequestVO._id
                                + ", " + schedRequestVO.itemID + ", " + schedRequestVO.command + ", "
                                + schedRequestVO.uid + ", " + schedRequestVO.tryCount,
                        3);
            }
            catch (Exception e) {
                IMDLog.push(MDApp.UPSYNC_TAG,
                        "[Upsync Monitor Thread(" + this + "] Normal Exit(" + System.currentTimeMillis() + ").",
                        3);
            }
        }

    }

    /**
     * Handles a failed request result and returns true only for the three transport errors (-1,
     * -2, -3), which put the row back to READY without touching try_count. Any other result is a
     * server error: codes accepted by doNotRetry fail the row at once, otherwise the row returns
     * to READY until try_count reaches 3. try_count is never changed here; it is only read.
     */
    public boolean onUpSyncFail(Message msg, int result, String _id, int failmsgres) {
        boolean restricted = false;
        if (result == -1) {
            IMDLog.push(MDApp.UPSYNC_TAG, "UpSync Request Webservice[" + _id + "] Network Timeout, " + failmsgres
                    + ", " + result, 4);
            setUpSyncRequestToHistory(_id, READY_STATE, null, true);
            if (syncFlag) {
                syncFlag = false;
            }
            restricted = true;
        }
        else if (result == -2) {
            IMDLog.push(MDApp.UPSYNC_TAG, "UpSync Request Webservice[" + _id + "] Network Socket Error, " + failmsgres
                    + ", " + result, 4);
            setUpSyncRequestToHistory(_id, READY_STATE, null, true);
            if (syncFlag) {
                syncFlag = false;
            }
            restricted = true;
        }
        else if (result == -3) {
            IMDLog.push(MDApp.UPSYNC_TAG, "UpSync Request Webservice[" + _id + "] Not HTTP Status Error, " + failmsgres
                    + ", " + result, 4);
            setUpSyncRequestToHistory(_id, READY_STATE, null, true);
            if (syncFlag) {
                syncFlag = false;
            }
            restricted = true;
        }
        else {
            IMDLog.push(MDApp.UPSYNC_TAG, "UpSync Request Webservice[" + _id + "] Fail, " + failmsgres + ", " + result,
                    4);
            if (doNotRetry(result)) {
                // Calendar commands notify the UI before the row is failed: message 159 with an
                // invited container uses its values, otherwise a calendar container with a JSON
                // payload is reported.
                switch (msg.what) {
                case 159:
                case 199:
                case 200:
                case 201:
                    if (msg.what == 159 && mInvitedContainer != null)
                        sendCalendarPatchFailNoti((String) mInvitedContainer.getValue(386294),
                                (Integer) mInvitedContainer.getValue(128772), result,
                                mInvitedContainer.message);
                    else if (mCalendarContainer != null && mCalendarContainer.jsonPayload != null)
                        sendCalendarUpsyncFailNoti(mCalendarContainer.jsonPayload, result, mCalendarContainer.message);

                    // These are the doNotRetry codes except 2036, 3019 and 3094, so for those
                    // three the calendar row is failed without restoring its earlier data.
                    if (result == 3052
                            || result == 3051
                            || result == 3093
                            || result == 3092
                            || result == 3200
                            || result == 3201
                            || result == 3202
                            || result == 3204
                            || result == 3205
                            || result == 3206
                            || result == 3207
                            || result == 3050) {
                        restorePreviousData(getUpSyncRequestFromHistory(_id));
                    }
                    break;
                }
                // FAIL with isChange stops the running monitor so it cannot later reset the row to
                // READY.
                setUpSyncRequestToHistory(_id, FAIL_STATE, null, true);
            }
            else {
                // A missing or unreadable try_count returns -1, which is below 3 and keeps
                // retrying. Example: try_count "3" fails the row and restores; "1" sets READY.
                if (getUpSyncRequestTryCountFromHistory(_id) >= 3) {

                    switch (msg.what) {
                    case 199:
                    case 200:
                    case 201:
                        if (mCalendarContainer != null && mCalendarContainer.jsonPayload != null)
                            sendCalendarUpsyncFailNoti(mCalendarContainer.jsonPayload, mCalendarContainer.errorCode,
                                    mCalendarContainer.message);
                        break;
                    }

                    setUpSyncRequestToHistory(_id, FAIL_STATE, null, true);

                    // The lookup by _id ignores state, so the row just marked FAIL is still found
                    // for the restore.
                    restorePreviousData(getUpSyncRequestFromHistory(_id));
                }
                else {
                    setUpSyncRequestToHistory(_id, READY_STATE, null, true);
                }
            }

            // Task commands also log the task container's error text; any exception here is
            // ignored so logging cannot stop the handler from returning.
            try {
                switch (msg.what) {
                case 23:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[Task Upsync error] " + tasksContainer.errorText,
                            4);
                    break;
                }
            }
            catch (Exception e) {
            }

        }

        return restricted;
    }

    /**
     * Handles a network-level failure. During PM work time it resets try_count to "0", marks the
     * PM flags and, if no timer is pending, schedules one request after five minutes; outside that
     * window it only sets READY without changing try_count. Both paths clear syncFlag and
     * interrupt the monitor.
     */
    public void onUpSyncNetworkFail(String _id, int failmsgres) {
        IMDLog.push(MDApp.UPSYNC_TAG, "UpSync Request Webservice[" + _id + "] Network Error, " + failmsgres,
                4);

        if (MDApp.isPMWorkTime() == true) {
            IMDLog.push(MDApp.UPSYNC_TAG,
                    "UpSync Request Webservice[" + _id + "] Network Error(PM Time), " + failmsgres, 4);
            pmTimeFlag = true;
            firstPMWokrer = true;
            setUpSyncRequestToHistory(_id, READY_STATE, "0", true);
            if (!timerSetFlag) {
                // timerSetFlag is cleared only after request() returns, so a later PM-time failure
                // can schedule a new timer.
                TimerTask tt = new TimerTask() {
                    @Override
                    public void run() {
                        request();
                        timerSetFlag = false;
                    }
                };
                Timer timer = new Timer();
                // 5 * 60 * 1000 = 300000 ms.
                timer.schedule(tt, 5 * 60 * 1000);
                timerSetFlag = true;
            }

            if (syncFlag) {
                syncFlag = false;
            }
        }
        else {
            setUpSyncRequestToHistory(_id, READY_STATE, null, true);
            if (syncFlag) {
                syncFlag = false;
            }
        }
    }

    /**
     * Handles a successful result. The row is marked COMPLETED first, which also interrupts the
     * monitor, then follow-up work is chosen by message code: 8 deletes the local mail, 201 with
     * items still in the calendar container overrides the row to FAIL and restores, 23 deletes the
     * local task, and 17 or 199 write the device item id into the calendar provider.
     */
    public void onUpSyncSuccess(Message msg, String _id, int failmsgres) {
        IMDLog.push(MDApp.UPSYNC_TAG, "UpSync Request Webservice[" + _id + "] Success, " + failmsgres, 3);

        pmTimeFlag = false;
        firstPMWokrer = false;

        setUpSyncRequestToHistory(_id, COMPLETED_STATE, null, true);

        if (msg.what == 8) {
            deleteMailFromEmailDB();
        }

        // Message 19 enters this block but changes nothing; only 201 with a non-empty item list
        // triggers the restore.
        if (msg.what == 19
                || msg.what == 201) {
            if (msg.what == 201
                    && mCalendarContainer.items != null && mCalendarContainer.items.size() > 0) {
                IMDLog.push(MDApp.UPSYNC_TAG, "Upsync is Success But Data is Not deleted - restore " + _id,
                        4);
                setUpSyncRequestToHistory(_id, FAIL_STATE, null, true);

                restorePreviousData(getUpSyncRequestFromHistory(_id));
            }
        }

        if (msg.what == 23) {
            String taskDeleteItemID = getItemIdFromHistory(_id);
            deleteTaskFromTaskDB(taskDeleteItemID);
        }

        if (msg.what == 17 || msg.what == 199) {
            // Returns before writing the device item id when the scheduler value is not 1 and the
            // preference store reports the calendar_sync key for the current state; any other
            // combination continues to the write.
            if (((Integer) ((PushScheduler2) PushScheduler2.getInstance(122352)).invoke(605177)).intValue() != 1
                    && ((PreferenceAccess) PreferenceAccess.getInstance(598763)).hasKey("calendar_sync",
                            IntentHelper.getState(MDApp.getAppContext()))) {
                return;
            }
            try {
                IMDLog.push(MDApp.UPSYNC_TAG,
                        "calendar create success : sync period manual or calendar sync manual, put devitemid - "
                                + mCalendarContainer.jsonPayload.getString("dbRecordID") + ", "
                                + mCalendarContainer.jsonPayload.getString("devItemID"),
                        3);
                // result is the number of calendar rows updated, or -1 when no account array was
                // returned.
                int result = putDevItemIDEventItem(mCalendarContainer.jsonPayload.getString("dbRecordID"),
                        mCalendarContainer.jsonPayload.getString("devItemID"));
                IMDLog.push(MDApp.UPSYNC_TAG, "put devItemID Result : " + result, 3);
            }
            catch (JSONException e) {
                IMDLog.push(MDApp.UPSYNC_TAG, "calendar devitemID update error : " + e.getMessage(), 5);
            }
        }
    }

    /**
     * Uses mailContainer.type as the local mail _id: its folder_id is read and the helper is
     * invoked with the account, that folder id and the single-entry id array. A non-numeric
     * folder_id is still passed as -1. When no mail row matches, nothing is removed.
     */
    public void deleteMailFromEmailDB() {
        String[] projection = { "folder_id" };
        Context context = MDApp.getAppContext();
        long[] entryIds = { mailContainer.type };
        ProviderHelper providerHelper = new ProviderHelper();
        // Runs before the mail lookup, so it happens even when no row is found.
        SettingsStore3.dispatch(173903, context, R.raw.account_detail_info_keys_server_refactoring);
        String mailIds = String.valueOf(mailContainer.type);
        String where = "_id=?";
        Cursor c = MDApp.getAppContext().getContentResolver().query(MediaEndpoints.mailUri, projection, where,
                new String[] { mailIds }, null);

        IMDLog.push(MDApp.UPSYNC_TAG, "Delete mail : " + c + ", " + mailIds, 3);
        if (c != null && c.moveToFirst()) {
            String folderID = c.getString(c.getColumnIndex("folder_id"));
            c.close();
            int fID;
            try {
                fID = Integer.parseInt(folderID);
            }
            catch (Exception e) {
                IMDLog.push(MDApp.UPSYNC_TAG, "Delete mail to Email DB Integer.parseInt error : " + folderID,
                        5);
                fID = -1;
            }
            ((Integer) providerHelper.invoke(315468, context,
                    SettingsStore3.getInstance().getAccount(context), fID, entryIds, null)).intValue();
            IMDLog.push(MDApp.UPSYNC_TAG, "Delete mail to Email DB[" + folderID + "]: " + mailIds, 3);
        }
    }

    /**
     * Removes every COMPLETED row from the history; static, so it needs no worker instance.
     */
    public static void cleanCompletedHistory() {
        String[] whereArgs = { COMPLETED_STATE };
        String where = "state=?";
        MDApp.getAppContext().getContentResolver().delete(MediaEndpoints.upSyncHistoryUri, where, whereArgs);
    }

    /**
     * Returns false when the oldest INPROGRESS row was marked less than 15 seconds ago, using the
     * time stored in extra1; returns true otherwise, including when no row is INPROGRESS. Example:
     * extra1 1000 and now 10000 give a gap of 9000 < 15000, so false. If the read throws, saveTime
     * stays 0 and the large gap gives true.
     */
    public boolean checkInProcessReset() {
        String[] whereArgs = { INPROGRESS_STATE };
        String[] projection = { "extra1" };

        ContentResolver cr = MDApp.getAppContext().getContentResolver();
        Cursor c = cr.query(MediaEndpoints.upSyncHistoryUri, projection,
                "state=?",
                whereArgs, "_id");
        if (cr != null && c != null) {
            if (c.moveToFirst()) {
                long saveTime = 0;
                try {
                    saveTime = c
                            .getLong(c.getColumnIndex("extra1"));
                }
                catch (Exception e) {
                }

                long currentTime = System.currentTimeMillis();
                long gapTime = currentTime - saveTime;

                if (gapTime < 15000) {
                    c.close();
                    IMDLog.push(MDApp.UPSYNC_TAG, "Too Close IN_PROGRESS Reset Time : (set)" + saveTime + ", (current)"
                            + currentTime, 4);
                    return false;
                }
            }
            c.close();
        }

        return true;
    }

    /**
     * Moves every INPROGRESS row back to READY in one update; it leaves extra1 and try_count as
     * they are and does not touch the monitor thread.
     */
    public void resetStateOfHistory() {
        String where = "state=?";
        String[] whereArgs = { INPROGRESS_STATE };
        ContentResolver contentResolver = MDApp.getAppContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("state", READY_STATE);
        contentResolver.update(MediaEndpoints.upSyncHistoryUri, values, where, whereArgs);

        IMDLog.push(MDApp.UPSYNC_TAG, "Reset State of UpSync Request History Table from INPROGRESS to READY",
                3);
    }

    /**
     * Central state writer. An empty state does nothing. For one of the four known states it
     * writes state, try_count when given, and extra1 as the current time for INPROGRESS or an
     * empty string otherwise. With isChange, INPROGRESS starts a new monitor and any of the other
     * three interrupts the current one. An unknown state skips the update and the monitor handling
     * but is still logged.
     */
    public void setUpSyncRequestToHistory(String _id, String state, String tryCount, boolean isChange) {
        if (TextUtils.isEmpty(state))
            return;

        String whereClause = "_id=?";
        String[] whereArgs = { _id };

        ContentResolver contentResolver = MDApp.getAppContext().getContentResolver();
        ContentValues values = new ContentValues();

        if (state.equals(FAIL_STATE) || state.equals(COMPLETED_STATE) || state.equals(INPROGRESS_STATE)
                || state.equals(READY_STATE)) {
            values.put("state", state);
            if (tryCount != null) {
                values.put("try_count", tryCount);
            }

            // This timestamp is what checkInProcessReset compares against its 15-second window.
            if (state.equals(INPROGRESS_STATE)) {
                long updateTime = System.currentTimeMillis();
                values.put("extra1", updateTime);
            }
            else {
                values.put("extra1", "");
            }

            contentResolver.update(MediaEndpoints.upSyncHistoryUri, values, whereClause, whereArgs);
        }

        // The new monitor replaces the field, so only the latest INPROGRESS monitor can be
        // interrupted from here.
        if ((state.equals(INPROGRESS_STATE)) && isChange) {
            monitorThread = startMonitor(_id);
        }
        else if ((state.equals(FAIL_STATE) || state.equals(COMPLETED_STATE) || state.equals(READY_STATE)) && isChange) {
            // Interrupting ends the monitor's 20-second sleep so its timeout reset to READY never
            // runs.
            monitorThread.interrupt();
            IMDLog.push(MDApp.UPSYNC_TAG, "Interrupt[" + monitorThread + "] : " + System.currentTimeMillis() + ", "
                    + state, 3);
        }

        IMDLog.push(MDApp.UPSYNC_TAG, "Set UpSync Request To History[" + _id + "]: " + state + ", " + tryCount,
                3);
    }

    /**
     * Returns try_count as an int, or -1 when the row is absent, the value is null or it is not
     * numeric.
     */
    public int getUpSyncRequestTryCountFromHistory(String id) {
        String selection = "_id=?";
        String[] selectionArgs = new String[] { id };
        String[] projection = new String[] { "try_count" };
        ContentResolver contentResolver = MDApp.getAppContext().getContentResolver();
        String tryCount = "";
        Cursor cursor = contentResolver.query(MediaEndpoints.upSyncHistoryUri, projection, selection, selectionArgs,
                null);

        if ((contentResolver != null) && (cursor != null)) {
            if (cursor.moveToFirst()) {
                tryCount = cursor.getString(cursor.getColumnIndex("try_count"));
                cursor.close();

                if (tryCount != null) {
                    try {
                        return Integer.parseInt(tryCount);
                    }
                    catch (Exception e) {
                        IMDLog.push(MDApp.UPSYNC_TAG, "getUpSyncRequestTryCountFromHistory Integer parseInt Error",
                                5);
                    }
                }
                return -1;
            }
            cursor.close();
        }

        return -1;
    }

    /**
     * Picks the oldest row that is READY or INPROGRESS, which is the next request to process; null
     * when none.
     */
    public UpSchedRequestVO getUpSyncRequestFromHistory() {
        return getUpSyncRequestFromHistory("state=? OR state=?",
                new String[] { READY_STATE, INPROGRESS_STATE });
    }

    /**
     * Looks up a single row by _id whatever its state.
     */
    public UpSchedRequestVO getUpSyncRequestFromHistory(String _id) {
        return getUpSyncRequestFromHistory("_id=? ",
                new String[] { _id });
    }

    /**
     * Shared query: returns the first row ordered by _id ascending as a value object, or null when
     * nothing matches.
     */
    private UpSchedRequestVO getUpSyncRequestFromHistory(String selection, String[] selectionArgs) {
        String[] projection = {
                "_id", "item_id",
                "uid", "command",
                "state", "try_count"
        };
        ContentResolver cr = MDApp.getAppContext().getContentResolver();
        Cursor c = cr.query(MediaEndpoints.upSyncHistoryUri, projection, selection, selectionArgs,
                "_id");

        if (c != null) {
            if (c.moveToFirst()) {
                UpSchedRequestVO requestVO = new UpSchedRequestVO();
                requestVO._id = c.getString(c.getColumnIndex("_id"));
                requestVO.itemID = c.getString(c.getColumnIndex("item_id"));
                requestVO.uid = c.getString(c.getColumnIndex("uid"));
                requestVO.command = c.getString(c.getColumnIndex("command"));
                requestVO.state = c.getString(c.getColumnIndex("state"));
                requestVO.tryCount = c.getString(c.getColumnIndex("try_count"));

                IMDLog.push(MDApp.UPSYNC_TAG,
                        "get UpSyncRequest: ID[" + requestVO._id + "], ITEM_ID[" + requestVO.itemID + "], UID["
                                + requestVO.uid + "], COMMAND[" + requestVO.command + "], STATE[" + requestVO.state
                                + "], TRY_COUNT[" + requestVO.tryCount + "]",
                        3);
                c.close();
                return requestVO;
            }
            else {
                c.close();
            }
        }

        return null;
    }

    /**
     * Lists the server result codes that fail a request immediately instead of retrying: 2036,
     * 3019, 3050 to 3052, 3092 to 3094, 3200 to 3202 and 3204 to 3207. Every other code returns
     * false.
     */
    public boolean doNotRetry(int result) {

        switch (result) {
        case 2036:
        case 3019:
            return true;
        }

        switch (result) {
        case 3050:
        case 3051:
        case 3052:
            return true;
        }

        switch (result) {
        case 3092:
        case 3093:
        case 3094:
            return true;
        }

        switch (result) {
        case 3200:
        case 3201:
        case 3202:
            return true;
        }

        switch (result) {
        case 3204:
        case 3205:
        case 3206:
        case 3207:
            return true;
        }

        return false;
    }

    /**
     * Broadcasts a calendar upsync failure limited to this app's package and to receivers holding
     * the given permission. The extras come from o: its dbRecordID and the subject inside its item
     * object. The log line reads mCalendarContainer instead of o; a missing key throws, so no
     * broadcast is sent and the error is logged.
     */
    public void sendCalendarUpsyncFailNoti(JSONObject o, int errorcode, String errormsg) {
        try {
            IMDLog.push(MDApp.UPSYNC_TAG,
                    "Calendar Upsync Fail, Send Notification : "
                            + mCalendarContainer.jsonPayload.getString("dbRecordID"),
                    4);

            Intent it = new Intent();
            it.setAction("com.lansabex.squaremail.ui.intent.action.CALENDAR_UPSYNC_FAIL");
            it.setPackage(MDApp.getAppContext().getPackageName());
            it.putExtra("recordid", o.getString("dbRecordID"));
            it.putExtra("subject", o.getJSONObject("item").getString("subject"));
            it.putExtra("errorcode", errorcode);
            it.putExtra("errormsg", errormsg);

            MDApp.getAppContext().sendBroadcast(it, "com.lansabex.squaremail.ui.permission.ACCESS_MDEVENT");
        }
        catch (Exception e) {
            IMDLog.push(MDApp.UPSYNC_TAG, "Calendar Upsync Fail, Send Notification Error : " + e.getMessage(),
                    5);
        }
    }

    /**
     * Sends the same failure broadcast for a patch, with the recordid extra holding originTz as
     * text and the subject extra holding calId.
     */
    public void sendCalendarPatchFailNoti(String calId, int originTz, int errorcode, String errormsg) {
        try {

            Intent it = new Intent();
            it.setAction("com.lansabex.squaremail.ui.intent.action.CALENDAR_UPSYNC_FAIL");
            it.setPackage(MDApp.getAppContext().getPackageName());
            it.putExtra("recordid", Integer.toString(originTz));
            it.putExtra("subject", calId);
            it.putExtra("errorcode", errorcode);
            it.putExtra("errormsg", errormsg);

            MDApp.getAppContext().sendBroadcast(it, "com.lansabex.squaremail.ui.permission.ACCESS_MDEVENT");
        }
        catch (Exception e) {
            IMDLog.push(MDApp.UPSYNC_TAG, "Calendar Upsync Fail, Send Notification Error : " + e.getMessage(),
                    5);
        }
    }

    /**
     * Re-fetches the original item so a local change rejected by the server is replaced by its
     * stored version. The command picks the folder type and item subclass, the local id is mapped
     * back through getOrgItemId, and one item with event type "C" is queued on GetItemWorker.
     * Commands outside the switch, such as 57, 58, 107 and 199 to 201, return without restoring.
     */
    public void restorePreviousData(UpSchedRequestVO requestVO) {
        String folderId = null;
        String folderType = null;

        int command = Integer.parseInt(requestVO.command);
        String itemId = requestVO.itemID;
        AttachmentInfo2 item = null;

        switch (command) {
        case 5:
        case 6:
        case 7:
        case 8:
            folderType = "mail";
            itemId = getOrgItemId(folderType, itemId);
            try {
                // Mail item ids are split on "+" into a folder part and an entry part. Example:
                // "7+1234" gives folderId "7", startPos 7, endPos 1234, and later summary "7". A
                // missing or non-numeric part logs and returns without a request.
                StringTokenizer st = new StringTokenizer(itemId, "+");
                folderId = st.nextToken();

                item = new MailDraft();

                ((MailDraft) item).startPos = Integer.parseInt(folderId);

                ((MailDraft) item).endPos = Integer.parseInt(st.nextToken());
            }
            catch (Exception e) {
                IMDLog.push(MDApp.UPSYNC_TAG, "restorePreviousData StringTokenizer: " + itemId, 3);
                return;
            }

            break;
        case 17:
        case 18:
        case 19:
        case 106:
            folderType = "calendar";
            item = new BoardInfo();
            itemId = getOrgItemId(folderType, itemId);
            break;
        case 10:
        case 11:
        case 12:
            folderType = "contacts";
            item = new CheckoutPayload();
            itemId = getOrgItemId(folderType, itemId);
            folderId = null;
            break;
        case 13:
        case 14:
        case 15:
            folderType = "contactsGroup";
            itemId = getOrgItemId(folderType, itemId);
            item = new SessionInfo();
            folderId = null;
            break;
        case 23:
        case 54:
        case 55:
        case 56:
        case 59:
        case 60:
            folderType = "tasks";
            item = new SearchConfig();
            itemId = getOrgItemId(folderType, itemId);
            ((SearchConfig) item).route = itemId;
            ((SearchConfig) item).text = getItemGroupId(requestVO.itemID);
            break;
        default:
            return;
        }

        if (!TextUtils.isEmpty(folderType) && null != item) {
            // These ContentValues are filled but not passed on; only the item is sent to
            // GetItemWorker.
            ContentValues values = new ContentValues();
            values.put("folder_type", folderType);
            if (!TextUtils.isEmpty(folderId)) {
                values.put("folder_id", folderId);
                item.summary = folderId;
            }

            values.put("item_id", itemId);

            values.put("event_type", "C");

            AuthSession getItemRequest = new AuthSession();

            item.displayName = folderType;
            item.itemId = itemId;
            item.tag = "C";
            // The item travels inside a RemoteConfig attached to the request.
            getItemRequest.statusTask = new RemoteConfig();
            getItemRequest.statusTask.addItem(item);
            GetItemWorker.request(getItemRequest);
        }
    }

    /**
     * Copies the mapping fields onto an item; the change key is kept only when non-empty and the
     * record id only when it is not -1.
     */
    public void setMessage(AttachmentInfo2 item, String itemId, String changekey, String folderType, String eventType,
            String folderId, String time, String filePath, int dbRecordID) {
        item.displayName = folderType;
        item.itemId = itemId;
        if (!TextUtils.isEmpty(changekey))
            item.contentType = changekey;
        item.tag = eventType;

        item.category = folderId;
        item.dateText = time;
        item.dataUri = filePath;
        if (dbRecordID != -1)
            item.position = dbRecordID;
    }

    /**
     * Keeps the item map in step with a local change, keyed by record id and folder type. Create
     * commands 10, 13 and 17 insert a new map row using the current time in ms as device item id,
     * change key and transaction id. Update and delete commands refresh those two stamps on the
     * existing row and fill the item from it. dbRecordID must parse as an int; other commands do
     * nothing.
     */
    public void updateMessageTable(String folderType, AttachmentInfo2 item, String dbRecordID, int command) {

        String time = String.valueOf(System.currentTimeMillis());
        ContentValues values;
        ContentResolver cr;

        switch (command) {
        case 10:
        case 13:
            values = new ContentValues();
            cr = MDApp.getAppContext().getContentResolver();
            values.put("db_record_id", dbRecordID);
            values.put("dev_item_id", time);
            values.put("folder_type", folderType);
            values.put("event_type", "C");
            values.put("device_changekey", time);
            values.put("trx_id", time);
            cr.insert(MediaEndpoints.itemMapUri, values);

            // Example: time "5000" fills change key, date and path with "5000" while item id and
            // folder id stay empty for the new row.
            setMessage(item, "", time, folderType, "C", "", time, time, Integer.parseInt(dbRecordID));
            break;
        case 17:
            values = new ContentValues();
            cr = MDApp.getAppContext().getContentResolver();
            values.put("db_record_id", dbRecordID);
            values.put("dev_item_id", time);
            values.put("folder_type", folderType);
            values.put("event_type", "C");
            values.put("device_changekey", time);
            values.put("trx_id", time);
            cr.insert(MediaEndpoints.itemMapUri, values);

            setMessage(item, "", time, folderType, "C", "", time, time, Integer.parseInt(dbRecordID));
            break;

        case 18:
        case 19:
        case 106:
        case 11:
        case 12:
        case 14:
        case 15:
            values = new ContentValues();
            cr = MDApp.getAppContext().getContentResolver();
            String[] projection = null;

            String selection = "db_record_id=? AND folder_type=?";

            String[] selectionArgs = new String[] { dbRecordID, folderType };
            // A null projection returns all columns, which the setMessage call below needs for
            // item_id, dev_item_id, folder_type and server_changekey.
            Cursor c = cr.query(MediaEndpoints.itemMapUri, projection, selection, selectionArgs, null);

            // Without an existing map row the change is not recorded and the item is left
            // unfilled.
            if (c == null || !c.moveToFirst()) {
                IMDLog.push(MDApp.UPSYNC_TAG, "updateMessageTable cursor is null", 4);
                if (c != null)
                    c.close();
                return;
            }

            values.put("device_changekey", time);
            values.put("trx_id", time);

            cr.update(MediaEndpoints.itemMapUri, values, selection, selectionArgs);

            // By argument position the change key receives dev_item_id and the folder id receives
            // server_changekey; commands 19, 12 and 15 are marked "D", the rest "U".
            setMessage(item, c.getString(c.getColumnIndex("item_id")),
                    c.getString(c.getColumnIndex("dev_item_id")),
                    c.getString(c.getColumnIndex("folder_type")),
                    command == 19
                            || command == 12
                            || command == 15 ? "D" : "U",
                    c.getString(c.getColumnIndex("server_changekey")), time, time,
                    Integer.parseInt(dbRecordID));
            c.close();
            break;
        }
    }

    /**
     * Writes devItemID into the _sync_id column of the calendar row whose _id is recordId, using a
     * URI built from the endpoint base, and returns the number of rows updated. It returns -1 only
     * when the account lookup gives null.
     */
    public int putDevItemIDEventItem(String recordId, String devItemID) {
        ContentValues values = new ContentValues();
        values.put("_sync_id", devItemID);
        AccountManager manager = AccountManager.get(MDApp.getAppContext());
        Account[] accounts = manager.getAccountsByType(StringConstants3.ACCOUNT_TYPE);
        if (null != accounts) {
            for (int i = 0; i < accounts.length; i++) {
                Account account = accounts[i];
                String acctName = account.name;
                String acctType = account.type;
            }
        }
        else {
            return -1;
        }
        // The update runs whether or not any account of this type was found.
        Uri calendarUri = AccountUriBuilder.buildAccountUri(EndpointConfig.baseUri);
        int count = MDApp.getAppContext().getContentResolver().update(calendarUri, values, "_id=?",
                new String[] { String.valueOf(recordId) });

        return count;
    }

    /**
     * Returns the group_id of the item group row whose uid equals id, or null when none matches.
     */
    private String getItemGroupId(String id) {
        String itemGroupId = null;

        ContentResolver cr = MDApp.getAppContext().getContentResolver();
        String[] projection = { "group_id" };
        String selection = "uid=? ";

        String[] selectionArgs = new String[] { id };
        if ((cr != null)) {
            Cursor c = cr.query(MediaEndpoints.itemGroupUri, projection, selection, selectionArgs, null);
            if (c != null) {

                if (c.moveToFirst()) {
                    itemGroupId = c.getString(
                            c.getColumnIndex("group_id"));
                }
                c.close();
            }
        }

        return itemGroupId;
    }

    /**
     * Schedules the worker with no delay.
     */
    public static void request() {
        request(0);
    }

    /**
     * Passes the UpSchedulerWorker class, the unique name "up_scheduler" and the delay in ms to
     * requestUniqueWorkDelayed, so repeated calls target the same named work.
     */
    public static void request(long delay) {
        IMDLog.push(MDApp.UPSYNC_TAG, "UpSchedulerWorker request delay " + delay, 3);
        requestUniqueWorkDelayed(null, UpSchedulerWorker.class, "up_scheduler", delay);
    }

}
