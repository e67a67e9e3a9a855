/*
 * Reports the outcome of a sync step to the push manager and then updates local provider rows to
 * match. workProcess picks a message code from the AuthSession: state, or retryCount when state is
 * -1. A first switch sends upsync codes to the push manager. A second switch then clears dirty
 * flags or deletes the calendar row named by the push payload, or sends a downsync ack for code 2.
 * Last, when retryCount is not -1, it may queue GetItemBodyWorker to fetch the item body.
 */
package com.lansabex.mms.ui.workmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.provider.CalendarContract.Calendars;
import android.provider.ContactsContract;

import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.UpsyncWorker;
import com.lansabex.mms.ui.component.MDMainApp;

import java.util.ArrayList;

import app.ui.AccountUriBuilder;
import app.ui.AttachmentInfo2;
import app.ui.AuthSession;
import app.ui.CalendarSync;
import app.ui.CipherHelper;
import app.ui.ContentConfig;
import app.ui.EndpointConfig;
import app.ui.MailDraft;
import app.ui.ProfileInfo;
import app.ui.PushManagerProvider;
import app.ui.SearchConfig;
import app.ui.SyncManager;

public class DAMessageWorker extends ForegroundWorker {

    /**
     * Hands the AuthSession to requestWork under the name "da_message"; the same object later
     * reaches workProcess.
     */
    public static void request(AuthSession statusTask) {
        requestWork(statusTask, DAMessageWorker.class, "da_message");
    }

    public DAMessageWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public void workProcess(AuthSession statusTask) {
        // Nothing runs without a dialogHelper. The Message is only a holder for the code in what;
        // it is never sent to a Handler.
        if (statusTask != null && statusTask.dialogHelper != null) {
            Message msg = new Message();
            // A state of -1 makes retryCount the code instead. For example, state 10 selects the
            // contact branches, while state -1 with retryCount 2 selects the downsync ack branch.
            if (statusTask.state != -1) {
                msg.what = statusTask.state;
            } else {
                msg.what = statusTask.retryCount;
            }

            ((Integer) statusTask.dialogHelper.dispatch(141637, statusTask)).intValue();

            // Stays null when no account of CalendarSync.ACCOUNT_TYPE exists; the calendar
            // branches below then build their URIs with a null account name.
            String kmfaccount = null;

            AccountManager mAccountManager = AccountManager.get(MDMainApp.getAppContext());
            Account[] accounts = mAccountManager.getAccountsByType(CalendarSync.ACCOUNT_TYPE);
            if(accounts != null) {
                // Each pass overwrites kmfaccount, so with several matching accounts the last one
                // in the returned array is used.
                for (int idx = 0; idx < accounts.length; idx++) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "account name : " + accounts[idx].name , 3);
                    kmfaccount = accounts[idx].name;
                    IMDLog.push(MDApp.EMMPUSH_TAG, "account type : " + accounts[idx].type , 3);
                }
            }

            //up 측
            switch (msg.what) {
                // Upsync codes. Every calendar, contact and group code handled in the second
                // switch is also in this list, so those items are pushed before their local rows
                // are changed.
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 17:
                case 18:
                case 19:
                case 20:
                case 23:
                case 54:
                case 55:
                case 56:
                case 57:
                case 59:
                case 66:
                case 67:
                case 106:
                case 107:
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[DAMessageWorker] execute upsync msg " + msg.what + " to da", 3);

                    // Nothing is sent when the push manager is absent or the item list is empty.
                    // The second switch still runs in both cases.
                    if (PushManagerProvider.getPushManager() != null) {
                        UpsyncWorker pushWorker = new UpsyncWorker();
                        pushWorker.upsyncMode = msg.what;
                        ArrayList<AttachmentInfo2> items = statusTask.statusTask.getItems();
                        if (items != null && items.size() > 0) {
                            // Only the first item is read. Its displayName picks the concrete
                            // subclass to cast to and the fields to copy.
                            if ("mail".equals(items.get(0).displayName)) {
                                MailDraft mail = (MailDraft) items.get(0);
                                // Upsync passes the mail title through CipherHelper.dispatch
                                // before sending; the downsync ack below sends rkText unchanged.
                                pushWorker.mailTitle = (String) new CipherHelper().dispatch(354091, mail.rkText);
                                pushWorker.categoryList = mail.attachments;
                                pushWorker.openYN = mail.title10;
                                pushWorker.todoStatus = mail.vcardText;
                                pushWorker.db_record_id = mail.position;
                            } else if ("approval".equals(items.get(0).displayName)) {
                                ProfileInfo approval = (ProfileInfo) items.get(0);
                                pushWorker.approvalTitle = approval.ownerPhone;
                                pushWorker.db_record_id = approval.position;
                            } else if ("contacts".equals(items.get(0).displayName)) {
                                // For contacts, contact groups and calendar items the record id
                                // comes from the push payload. A non-numeric payload throws
                                // NumberFormatException from Integer.valueOf.
                                pushWorker.db_record_id = Integer.valueOf(statusTask.statusTask.getPushObject().getPayload());
                            } else if ("contactsGroup".equals(items.get(0).displayName)) {
                                pushWorker.db_record_id = Integer.valueOf(statusTask.statusTask.getPushObject().getPayload());
                            } else if ("calendar".equals(items.get(0).displayName)) {
                                pushWorker.db_record_id = Integer.valueOf(statusTask.statusTask.getPushObject().getPayload());
                            } else if ("tasks".equals(items.get(0).displayName)) {
                                pushWorker.taskSubject = ((SearchConfig) items.get(0)).model;
                            }
                            // Copied for every item type, including types that matched none of the
                            // branches above.
                            pushWorker.eventtype = items.get(0).tag;
                            pushWorker.trxid = items.get(0).dataUri;
                            pushWorker.itemid = items.get(0).address5;
                            pushWorker.data = statusTask.statusTask.payload;
                            PushManagerProvider.getPushManager().sendPushData(pushWorker);
                        }
                    }
            }

            // Local follow-up for the same code. The row id is always the push payload, matched
            // against _id.
            switch (msg.what) {
                case 10:
                case 11:
                case 12:
                    // Marks the raw contact as no longer changed locally after its upsync. The URI
                    // is passed through AccountUriBuilder.dispatch first.
                    ContentValues cv = new ContentValues();
                    cv.put(ContactsContract.RawContacts.DIRTY, Integer.valueOf(0));
                    MDApp.getAppContext().getContentResolver().update((Uri) AccountUriBuilder.dispatch( 405597, ContactsContract.RawContacts.CONTENT_URI), cv, "_id=?", new String[]{String.valueOf(statusTask.statusTask.getPushObject().getPayload())});
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[DAMessageWorker] contact upsync completed and dirty set to 0", 3);
                    break;

                case 13:
                case 14:
                    // Same as the contact branch, but for the contact group row in
                    // ContactsContract.Groups.
                    ContentValues groupValues = new ContentValues();
                    groupValues.put(ContactsContract.Groups.DIRTY, Integer.valueOf(0));
                    MDApp.getAppContext().getContentResolver().update((Uri) AccountUriBuilder.dispatch( 405597, ContactsContract.Groups.CONTENT_URI), groupValues, "_id=?", new String[]{String.valueOf(statusTask.statusTask.getPushObject().getPayload())});
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[DAMessageWorker] contactGroup upsync completed and dirty set to 0", 3);
                    break;

                case 17:
                case 18:
                case 19:
                case 106:
                case 107:
                    ContentValues contentValues = new ContentValues();
                    // 107 clears DIRTY on the ContentConfig.mediaUri table, and 19 deletes the row
                    // from EndpointConfig.baseUri. Codes 17, 18 and 106 fall to default and clear
                    // DIRTY on baseUri. Every URI is qualified with kmfaccount and
                    // CalendarSync.ACCOUNT_TYPE.
                    switch (msg.what) {
                        case 107: // upsync update
                            contentValues.put(Calendars.DIRTY, Integer.valueOf(0));
                            MDApp.getAppContext().getContentResolver().update(AccountUriBuilder.appendAccount(ContentConfig.mediaUri, kmfaccount, CalendarSync.ACCOUNT_TYPE), contentValues, "_id=?", new String[]{String.valueOf(statusTask.statusTask.getPushObject().getPayload())});
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[DAMessageWorker] calendar item update upsync completed and dirty set to 0", 3);
                            break;
                        case 19:
                            ContactCalendarWorker.deleteEvent(AccountUriBuilder.appendAccount(EndpointConfig.baseUri, kmfaccount, CalendarSync.ACCOUNT_TYPE), "_id=?",
                                    new String[]{String.valueOf(statusTask.statusTask.getPushObject().getPayload())});
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[DAMessageWorker] calendar upsync completed and its calendar's event table record deleted", 3);
                            break;
                        default:
                            contentValues.put(Calendars.DIRTY, Integer.valueOf(0));
                            MDApp.getAppContext().getContentResolver().update(AccountUriBuilder.appendAccount(EndpointConfig.baseUri, kmfaccount, CalendarSync.ACCOUNT_TYPE), contentValues, "_id=?",
                                    new String[]{String.valueOf(statusTask.statusTask.getPushObject().getPayload())});
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[DAMessageWorker] calendar upsync completed and dirty set to 0", 3);
                            break;
                    }
                    break;

                // Downsync ack. It differs from the upsync path in that db_record_id comes from
                // the item's position for every type and the mail title is not run through
                // CipherHelper.
                case 2:
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[DAMessageWorker] execute downsycn ack to da", 3);
                    if (PushManagerProvider.getPushManager() != null) {
                        UpsyncWorker pushWorker = new UpsyncWorker();
                        pushWorker.upsyncMode = msg.what;
                        ArrayList<AttachmentInfo2> items = statusTask.statusTask.getItems();
                        if (items != null && items.size() > 0) {
                            if ("mail".equals(items.get(0).displayName)) {
                                MailDraft mail = (MailDraft) items.get(0);
                                pushWorker.mailTitle = mail.rkText;
                                pushWorker.categoryList = mail.attachments;
                                pushWorker.openYN = mail.title10;
                                pushWorker.todoStatus = mail.vcardText;
                            } else if ("approval".equals(items.get(0).displayName)) {
                                ProfileInfo approval = (ProfileInfo) items.get(0);
                                pushWorker.approvalTitle = approval.ownerPhone;
                            }
                            pushWorker.eventtype = items.get(0).tag;
                            pushWorker.db_record_id = items.get(0).position;
                            pushWorker.trxid = items.get(0).dataUri;
                            pushWorker.itemid = items.get(0).address5;
                            pushWorker.data = statusTask.statusTask.payload;
                            PushManagerProvider.getPushManager().sendPushData(pushWorker);
                        }
                    }
                    break;
                default:
                    break;
            }

            // Requires a non-empty item list whenever retryCount is not -1. get(0) is called here
            // without the checks used above, so an empty or null list throws.
            if (statusTask.retryCount != -1) {
                String displayName = statusTask.statusTask.getItems().get(0).displayName;
                // Only items tagged "C" can lead to a body fetch.
                if ("C".equals(statusTask.statusTask.getItems().get(0).tag)) {
                    if ("mail".equals(displayName)){
                        // Mail bodies are fetched only when the item's summary equals the id
                        // returned by SyncManager, compared as strings. For example, id 7 matches
                        // summary "7" but not "07".
                        int notiid = ((Integer) SyncManager.getInstance().dispatch(154515)).intValue();
                        if (String.valueOf(notiid).equals(statusTask.statusTask.getItems().get(0).summary)) {
                            GetItemBodyWorker.request(statusTask);
                            return;
                        }
                    } else if ("approval".equals(displayName) || "tasks".equals(displayName)) {
                        // Approval and task items tagged "C" always queue the body fetch.
                        GetItemBodyWorker.request(statusTask);
                    }
                }
            }
        }
    }
}
