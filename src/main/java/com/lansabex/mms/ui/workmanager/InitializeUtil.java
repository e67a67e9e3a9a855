/*
 * Maps server sync results onto local item objects, writes them into the app's content providers,
 * and formats sync log lines. insertResultToApprovalItem and insertResultToCalendarItem copy a
 * parsed response into a ProfileInfo or a BoardInfo. setCalendarToDB mirrors the app's calendar
 * list into calendar provider rows of account type CalendarSync.ACCOUNT_TYPE, and setMessageTable
 * records an item's server id and change keys in the message table. writeInitLog and writeSyncLog
 * build one debug line per item from the item and its ack. The class keeps no instance state, so
 * its methods can be called in any order.
 */
package com.lansabex.mms.ui.workmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.TimeZone;

import app.ui.AccountUriBuilder;
import app.ui.AttachmentInfo2;
import app.ui.BaseAttachment;
import app.ui.BoardInfo;
import app.ui.CalendarSync;
import app.ui.ContactRecord;
import app.ui.ContentConfig;
import app.ui.ContentState;
import app.ui.MailDraft;
import app.ui.MailInfo;
import app.ui.MailMessage;
import app.ui.MediaEndpoints;
import app.ui.MessageStore;
import app.ui.ProfileData2;
import app.ui.ProfileInfo;
import app.ui.ProviderHelper3;
import app.ui.ScheduleItemInfo;
import app.ui.StringConstants3;
import app.ui.ThreadInfo;

public class InitializeUtil {
    /**
     * Selects a message row by server item id and folder type. setMessageTable passes it to the
     * existence check that decides between update and insert.
     */
    public static final String WHERE = "item_id=? AND folder_type=?";

    /**
     * Fills approvalItem in place from a parsed MailMessage. Scalar fields are always overwritten,
     * but each list is replaced only when its source list is non-empty. A null or empty source
     * list therefore keeps the entries approvalItem already had.
     */
    public void insertResultToApprovalItem(ProfileInfo approvalItem, MailMessage mMessage) {
        approvalItem.trxId = mMessage.trxId;
        approvalItem.itemType = "approval";
        approvalItem.action = mMessage.url;
        approvalItem.serverChangeKey = mMessage.serverChangeKey;

        // kind is read without a null check, so it must be set. "Y" in any letter case turns the
        // item into a delete and drops the url copied above.
        if (mMessage.kind.equalsIgnoreCase("Y")) { // isDeleted
            approvalItem.action = "D";
        } else {    // create or update
            // For a create or update, an empty url makes the action "C". A non-empty url stays as
            // the action.
            if (TextUtils.isEmpty(approvalItem.action))
                approvalItem.action = "C";
        }
        // itemKey and ownerName both take messageKey. From here on, each target field takes the
        // source field named on its right, whatever the target's name suggests.
        approvalItem.itemKey = mMessage.messageKey;
        approvalItem.ownerName = mMessage.messageKey;
        approvalItem.ownerEmail = mMessage.title;
        approvalItem.ownerPhone = mMessage.phoneNumber;
        approvalItem.ownerAddress = mMessage.mimeType;
        approvalItem.statusCode = mMessage.priority;
        approvalItem.lastUpdateTime = mMessage.timestamp;
        approvalItem.deviceModel = mMessage.location;
        approvalItem.companyCode = mMessage.body;
        approvalItem.imei = mMessage.contactName;
        approvalItem.platform = mMessage.summary;
        approvalItem.osVersion = mMessage.legacyTitle;
        approvalItem.deviceSerialName = mMessage.tag;
        approvalItem.departmentCode = mMessage.subject;
        approvalItem.serialNumber = mMessage.reference;

        // The boolean selected flag is stored as the string "Y" or "N".
        approvalItem.accountType = mMessage.selected ? "Y" : "N";
        approvalItem.typeCode = mMessage.status;
        
        // Parsing Extra name/phone number
        ProfileData2 objPhoneInfo;
        if (mMessage.recipients != null && mMessage.recipients.size() > 0) {
            // Clearing first makes the list mirror this response instead of piling up entries
            // across calls.
            approvalItem.extraEntries.clear();
            for (int weeIdx =0; weeIdx < mMessage.recipients.size(); weeIdx++) {
                objPhoneInfo = mMessage.recipients.get(weeIdx);
                ContactRecord extraNameItem = new ContactRecord();
                // Every extra entry takes the parent's messageKey as its display name, not a value
                // from its own recipient.
                extraNameItem.displayName = mMessage.messageKey;
                extraNameItem.phone = objPhoneInfo.birthday;
                extraNameItem.email = objPhoneInfo.address;
                extraNameItem.note = objPhoneInfo.email;
                extraNameItem.title = objPhoneInfo.city;
                extraNameItem.company = objPhoneInfo.avatarUrl;
                // A company value that is not a number leaves rawId at its default. The exception
                // is swallowed and the loop goes on.
                try {
                    extraNameItem.rawId = Integer.parseInt(objPhoneInfo.company);
                }catch (Exception e) {}
                extraNameItem.website = objPhoneInfo.statusMessage;
                extraNameItem.nickname = objPhoneInfo.position;
                extraNameItem.department = objPhoneInfo.nickname;
                extraNameItem.region = objPhoneInfo.department;
                extraNameItem.country = objPhoneInfo.location;
                extraNameItem.address = objPhoneInfo.country;
                extraNameItem.postalCode = objPhoneInfo.website;
                extraNameItem.photoUri = objPhoneInfo.phone;
                approvalItem.extraEntries.add(extraNameItem);
            }
        }

        // Parsing Extra name/phone number
        MailInfo item;
        // Builds one phoneNumbers entry per attachment of the message.
        if (mMessage.attachments != null && mMessage.attachments.size() > 0) {
            approvalItem.phoneNumbers.clear();
            for (int weeIdx = 0; weeIdx < mMessage.attachments.size(); weeIdx++) {
                item = mMessage.attachments.get(weeIdx);
                ScheduleItemInfo phoneItem = new ScheduleItemInfo();
                // The label joins two parent fields with a plus sign. For example, messageKey
                // "abc" and contactName "x" give "abc+x", so all entries of one message share the
                // same label.
                phoneItem.label = mMessage.messageKey + "+" + mMessage.contactName;
                phoneItem.time = item.timestamp;
                phoneItem.text = item.parentId;
                phoneItem.description = item.displayName;
                phoneItem.type = item.flags;
                approvalItem.phoneNumbers.add(phoneItem);
            }
        }

        //Email Delete ids insert
        if (mMessage.ids != null && mMessage.ids.size() > 0) {
            approvalItem.emailAddresses.clear();
            // Each Long id is stored as its decimal string, for example 42L becomes "42".
            for (Long items : mMessage.ids) {
                approvalItem.emailAddresses.add(String.valueOf(items));
            }
        }

    }

    /**
     * Copies each field of contentObj onto boardItem in place. Many values land in targets with
     * unrelated names, so follow the assignments, not the names. Reference-typed fields such as
     * items and comments are assigned, not duplicated, so both objects then point at the same
     * instances.
     */
    public void insertResultToCalendarItem(BoardInfo boardItem, ContentState contentObj){
        boardItem.trxId = contentObj.host;
        boardItem.prefix = contentObj.prefix;
        boardItem.suffix = contentObj.suffix;
        boardItem.count = contentObj.count;
        boardItem.mode = contentObj.mode;
        boardItem.itemType =contentObj.hashKey;
        boardItem.folderId = contentObj.sign;
        boardItem.itemKey = contentObj.header;
        boardItem.action = contentObj.footer;
        boardItem.serverChangeKey = contentObj.module;
        boardItem.deviceChangeKey = contentObj.scheme;
        boardItem.userAgent = contentObj.userAgent;
        boardItem.devItemId = contentObj.unit;
        boardItem.locale = contentObj.locale;
        boardItem.pageIndex = contentObj.pageIndex;
        boardItem.zone = contentObj.zone;
        boardItem.autoPlay = contentObj.autoPlay;
        boardItem.ready = contentObj.ready;
        boardItem.expanded = contentObj.expanded;
        boardItem.selected = contentObj.selected;
        boardItem.checkable = contentObj.checkable;
        boardItem.title = contentObj.title;
        boardItem.tagline = contentObj.tagline;
        boardItem.itemList = contentObj.items;
        boardItem.subtitle = contentObj.subtitle;
        boardItem.subject = contentObj.iconUrl;
        boardItem.LABEL_SEPARATOR = contentObj.tags;
        boardItem.author = contentObj.summary;
        boardItem.createdAt = contentObj.author;
        boardItem.updatedAt = contentObj.date;
        boardItem.summary = contentObj.category;
        boardItem.category = contentObj.source;
        boardItem.tagLine = contentObj.label;
        boardItem.location= contentObj.color;
        boardItem.imageUrl = contentObj.detail;
        boardItem.thumbnailUrl = contentObj.note;
        boardItem.linkUrl = contentObj.link;
        boardItem.commentList = contentObj.comments;
        boardItem.body = contentObj.keyword;
        boardItem.note = contentObj.hint;
        boardItem.sourceName = contentObj.message;
        boardItem.sourceUrl = contentObj.code;
        boardItem.contact = contentObj.sortKey;
        boardItem.website = contentObj.status;
        boardItem.attachmentList = contentObj.attachments;
        boardItem.reference = contentObj.name;
        boardItem.phone = contentObj.phone;
        boardItem.ratingList = contentObj.ratings;
        boardItem.entryList = contentObj.entries;
        boardItem.version = contentObj.region;
        boardItem.eventList = contentObj.events;
        boardItem.headline = contentObj.email;
        boardItem.footer = contentObj.url;
        boardItem.replyList = contentObj.replies;
        boardItem.displayName = contentObj.displayName;
        boardItem.nickname = contentObj.nickname;
        boardItem.avatar = contentObj.avatar;
        boardItem.cover = contentObj.cover;
        boardItem.searchText = contentObj.searchText;
        boardItem.language = contentObj.language;
        boardItem.priority = contentObj.index;
        boardItem.contentVersion = contentObj.version;
        boardItem.baseUrl = contentObj.baseUrl;
        boardItem.path = contentObj.path;
        boardItem.secret = contentObj.secret;
    }

    /**
     * Reads the app's calendar list and creates or updates one provider calendar per usable row,
     * naming it after the first account with a non-empty name. Any exception, including a bad
     * color string passed to Color.parseColor, is logged as a warning and ends the pass. Rows
     * after the failing one are not written, and nothing is rethrown.
     */
    public void setCalendarToDB() {

        Cursor calendarInitCursor = null;
        try {
            AccountManager accountManager = AccountManager.get(MDApp.getAppContext());
            // A null accounts array skips all writing. An empty array still goes on, with an empty
            // account name.
            Account[] accounts = accountManager.getAccountsByType(StringConstants3.ACCOUNT_TYPE);
            if(accounts != null){
                Account account;
                String mailAccountName = "";
                for( int weeIdx =0; weeIdx < accounts.length; weeIdx++){
                    account = accounts[weeIdx];
                    // Only the first non-empty account name is kept; later accounts do not change
                    // it.
                    if(TextUtils.isEmpty(mailAccountName)){
                        mailAccountName = account.name;
                    }
                    String accountType = account.type;
                }

                // The column indexes read below follow this projection: 0 uid, 1 subject, 2 color,
                // 3 subscribed_id, 4 authority, 5 default_yn, 6 type, 7 display_type, 8 req_type.
                calendarInitCursor = MDApp.getAppContext().getContentResolver().query(MediaEndpoints.calendarUri,
                    new String[] { "uid", "subject", "color",
                        "subscribed_id", "authority", "default_yn",
                        "type", "display_type", "req_type"}, null, null, null);

                String devId, title, authority, type, subscriptionId, disp_type, req_type;
                boolean isDefault;
                boolean subscribed;

                // If moveToFirst is false the result is empty and no calendar is written.
                if (calendarInitCursor != null && calendarInitCursor.moveToFirst() ) {

                    do {
                        devId = calendarInitCursor.getString(0);
                        title = calendarInitCursor.getString(1);
                        authority = calendarInitCursor.getString(4);
                        type = calendarInitCursor.getString(6);
                        subscriptionId = calendarInitCursor.getString(3);
                        disp_type = calendarInitCursor.getString(7);
                        req_type = calendarInitCursor.getString(8);
                        isDefault = TextUtils.equals(calendarInitCursor.getString(5), "Y");
                        // A calendar counts as subscribed when subscribed_id is neither null nor
                        // empty.
                        subscribed = subscriptionId != null && !"".equals(subscriptionId);

                        // Skips rows marked deleted, rows with the invited request type, and rows
                        // whose display type is anything other than visible. None of these reach
                        // the provider.
                        if( TextUtils.equals(type, ThreadInfo.keyDeleted)  || TextUtils.equals(req_type, ThreadInfo.keyInvited) || !TextUtils.equals(disp_type,ThreadInfo.keyVisible)) {
                            // delete 된 캘린더일 경우, 초대 받은 캘린더 일 경우 저장 안함
                        } else {
                            ContentValues values = new ContentValues();
                            values.put(ContentConfig.accountName, mailAccountName);
                            values.put(ContentConfig.accountType, CalendarSync.ACCOUNT_TYPE);
                            values.put("name", mailAccountName);

                            // A real title gets the label prefix. If the title is empty or the
                            // placeholder, the default calendar falls back to the localized
                            // default name, and any other calendar gets no display name at all.
                            if (title != null && !"".equals(title) && !title.equals(ThreadInfo.keyEmptyTitle)) {
                                values.put(ContentConfig.calendarDisplayName, "[" + StringConstants3.CALENDAR_LABEL + "] " + calendarInitCursor.getString(1));
                            } else if ("Y".equals(calendarInitCursor.getString(5))) {
                                values.put(ContentConfig.calendarDisplayName, "[" + StringConstants3.CALENDAR_LABEL + "] "
                                        + MDApp.getAppContext().getResources().getString(R.string.schedule_calendar_name_default));
                            }

                            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarInitialize] find color Index-1", Log.DEBUG);
                            // A non-empty palette index from MessageStore is stored as
                            // calendar_color_index. Otherwise the parsed ARGB int goes directly
                            // into calendar_color.
                            String colorIndexes = MessageStore.getInstance().getStringFor(MDApp.getAppContext(), Color.parseColor(calendarInitCursor.getString(2)));
                            if(!TextUtils.isEmpty(colorIndexes)) {
                                values.put("calendar_color_index", colorIndexes);
                            }else {
                                values.put("calendar_color", Color.parseColor(calendarInitCursor.getString(2)));
                            }
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarInitialize] find color Index-2", Log.DEBUG);

                            // The authority check below always overwrites this value, with 200 or
                            // 700.
                            values.put(ContentConfig.accessLevel, 700);
                            values.put("ownerAccount", MessageStore.getInstance().getLabel(MDApp.getAppContext()));
                            values.put(ContentConfig.visible, 1);
                            values.put("sync_events", 1);
                            values.put(ContentConfig.timeZone, TimeZone.getDefault().getID());
                            values.put("_sync_id", devId);

                            // cal_sync1 records the calendar's role: 1 for default, 3 for a
                            // subscribed calendar that is not default, 0 otherwise. A default
                            // calendar that is also subscribed keeps 1.
                            if (isDefault) {
                                ContentValues default_values = new ContentValues();
                                if(!TextUtils.isEmpty(colorIndexes)) {
                                    default_values.put("calendar_color_index", colorIndexes);
                                }else {
                                    default_values.put("calendar_color", Color.parseColor(calendarInitCursor.getString(2)));
                                }
                                default_values.put("cal_sync1", 2);
                                // Before the default calendar is written, rows of this account
                                // type that have no _sync_id get its color and cal_sync1 set to 2.
                                // The number of changed rows is only logged.
                                int recordCount = MDApp.getAppContext().getContentResolver().update(AccountUriBuilder.buildAccountUri(ContentConfig.uriCalendars),
                                        default_values, ContentConfig.accountType + " =? AND _sync_id IS NULL",
                                        new String[] {String.valueOf(CalendarSync.ACCOUNT_TYPE)});
                                values.put("cal_sync1", 1);
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarInitialize] Knox Portal Calendar update: " + recordCount, Log.DEBUG);
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarInitialize] Default Calendar : " +  devId, Log.DEBUG);
                            } else {
                                values.put("cal_sync1", 0);
                            }
                            // cal_sync2 holds the subscription id, or an empty string when
                            // unsubscribed, so an update also clears an old id.
                            if (subscribed) {
                                values.put("cal_sync2", subscriptionId);
                                if(!isDefault) {
                                    values.put("cal_sync1", 3);
                                    IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarInitialize] Subscribe Calendar : " +  devId, Log.DEBUG);
                                }
                            } else {
                                values.put("cal_sync2","");
                            }

                            // Read-only calendars get access level 200; all others get 700.
                            if (authority.equals(ThreadInfo.keyReadOnly)) {
                                values.put(ContentConfig.accessLevel, 200);
                            } else {
                                values.put(ContentConfig.accessLevel, 700);
                            }

                            // A calendar that MessageStore reports as cached is updated by its
                            // _sync_id. Any other calendar is inserted as a new row.
                            if(MessageStore.getInstance().isCached(devId)){
                                int recordCount = MDApp.getAppContext().getContentResolver().update(
                                    AccountUriBuilder.buildAccountUri(ContentConfig.uriCalendars),
                                    values, "_sync_id =? ", new String[]{devId});
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarInitialize] Update calendar : " +  devId + ", " + recordCount, Log.DEBUG);
                            } else {
                                MDApp.getAppContext().getContentResolver().insert(
                                    AccountUriBuilder.buildAccountUri(ContentConfig.uriCalendars),
                                    values);

                                if (isDefault) {
                                    IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarInitialize] Insert Calendar (Default) : " + devId, Log.DEBUG);
                                } else if (subscribed) {
                                    IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarInitialize] Insert Calendar(Subscribe) : " + devId+" Sub Id : "+subscriptionId, Log.DEBUG);
                                } else {
                                    IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarInitialize] Insert Calendar : " + devId, Log.DEBUG);
                                }
                            }
                        }
                    } while (calendarInitCursor.moveToNext());
                }
                // The cursor is closed and set to null here so the finally block does not close it
                // again. The finally block still covers the exception path.
                if (calendarInitCursor != null) {
                    calendarInitCursor.close();
                    calendarInitCursor = null;
                }
            }
        }catch(Exception e) {
           IMDLog.push(MDApp.EMMPUSH_TAG,"[CalendarInitialize] Calendar Initialize Error : " + e.getMessage(), Log.WARN);
        } finally {
            if (calendarInitCursor != null) {
                calendarInitCursor.close();
            }
        }
    }

    /**
     * Records an item's server-side identity in the message table. If a row still waits under its
     * device id, that row is moved to the server item id and its device id is cleared. Otherwise a
     * row matched by item id and folder type is updated, or a new row is inserted when none
     * exists. Exceptions reach the caller, and only the cursor is cleaned up.
     */
    public void setMessageTable(AttachmentInfo2 attachmentInfo){
        Cursor mailCursor =null;
        try{
            // The lookup runs even when devItemId is empty. The check below then sends that case
            // to the else branch.
            mailCursor = MDApp.getAppContext().getContentResolver().query( MediaEndpoints.messageUri,
                    null, "dev_item_id=? AND folder_type=?", new String[] {
                            String.valueOf(attachmentInfo.devItemId), attachmentInfo.itemType }, null);
            if (!TextUtils.isEmpty(attachmentInfo.devItemId) &&
                    mailCursor != null && mailCursor.getCount() > 0) {
                mailCursor.moveToFirst();
                ContentValues insertValue = new ContentValues();
                insertValue.put("item_id", attachmentInfo.itemKey);
                insertValue.put("server_changekey", attachmentInfo.serverChangeKey);
                insertValue.put("device_changekey", attachmentInfo.deviceChangeKey);
                insertValue.put("trx_id", attachmentInfo.trxId);
                // Because dev_item_id is cleared, a second call with the same device id finds no
                // row and takes the server-id path.
                insertValue.putNull("dev_item_id");

                MDApp.getAppContext().getContentResolver().update(MediaEndpoints.messageUri, insertValue,
                        "dev_item_id=? AND folder_type=?",new String[] {
                                String.valueOf(attachmentInfo.devItemId), attachmentInfo.itemType}
                );

                // db_record_id of the matched row is the local key used to find the contact group.
                int recordId = mailCursor.getInt(mailCursor.getColumnIndex("db_record_id"));
                // Only contactsGroup items also copy the server id into the contact group table,
                // keyed by that local record id.
                if ("contactsGroup".equals(attachmentInfo.itemType)) {
                    ContentValues contactGroupInfo = new ContentValues();
                    contactGroupInfo.put("uid", attachmentInfo.itemKey);
                    MDApp.getAppContext().getContentResolver().update(MediaEndpoints.contactGroupUri,
                            contactGroupInfo, "group_id=?", new String[]{String.valueOf(recordId)});
                }
            }else {
                // 기존 항목 존재 여부 확인
                if ((boolean) ((ProviderHelper3) ProviderHelper3.providerOperation(244652)).dispatch(
                            270397, MediaEndpoints.messageUri, WHERE,
                            new String[]{attachmentInfo.itemKey, attachmentInfo.itemType})) {
                    // The matched row keeps its stored event_type; only ids, folder, change keys
                    // and msg_id are refreshed.
                    String TASK_WHERE = "item_id=? AND folder_type=?";
                    String[] TASK_PROJECTION = { attachmentInfo.itemKey, attachmentInfo.itemType };
                    ContentValues values = new ContentValues();
                    values.put("folder_type", attachmentInfo.itemType);
                    values.put("folder_id", attachmentInfo.folderId);
                    values.put("item_id", attachmentInfo.itemKey);
                    values.put("device_changekey", attachmentInfo.deviceChangeKey);
                    values.put("server_changekey", attachmentInfo.serverChangeKey);
                    values.put("trx_id", attachmentInfo.trxId);
                    values.put("msg_id", attachmentInfo.msgId);
                    MDApp.getAppContext().getContentResolver().update(MediaEndpoints.messageUri, values, TASK_WHERE, TASK_PROJECTION);
                }else {
                    ContentValues values = new ContentValues();
                    values.put("folder_type", attachmentInfo.itemType);
                    values.put("folder_id", attachmentInfo.folderId);
                    values.put("item_id", attachmentInfo.itemKey);
                    // Only a newly inserted row records the item's action as event_type.
                    values.put("event_type", attachmentInfo.action);
                    values.put("device_changekey", attachmentInfo.deviceChangeKey);
                    values.put("server_changekey", attachmentInfo.serverChangeKey);
                    values.put("trx_id", attachmentInfo.trxId);
                    values.put("msg_id", attachmentInfo.msgId);
                    MDApp.getAppContext().getContentResolver().insert(MediaEndpoints.messageUri, values);

                }
            }
        }finally {
            if(mailCursor != null){
                mailCursor.close();
            }
        }
    }

    /**
     * Shorthand for writeSyncLog under MDApp.INITIALIZE_TAG.
     */
    public void writeInitLog(AttachmentInfo2 attachmentItem, BaseAttachment ackItem, String log) {
        writeSyncLog(attachmentItem, ackItem, MDApp.INITIALIZE_TAG, log);
    }

    /**
     * Picks a title by the item's concrete type and logs the item and ack identifiers. Both
     * arguments must be non-null, because itemType, itemKey and the ack fields are read in every
     * case.
     */
    public void writeSyncLog(AttachmentInfo2 attachmentItem, BaseAttachment ackItem, String tag, String log) {
        String title = null;

        // The title field depends on the type: subject for MailDraft, ownerPhone for ProfileInfo
        // (set from phoneNumber in insertResultToApprovalItem), and nickname for BoardInfo. Any
        // other type is logged without a title.
        if (attachmentItem instanceof MailDraft) {
            MailDraft item = (MailDraft) attachmentItem;
            title = IMDLog.getSplitSubject(item.subject);
        } else if (attachmentItem instanceof ProfileInfo) {
            ProfileInfo item = (ProfileInfo) attachmentItem;
            title = IMDLog.getSplitSubject(item.ownerPhone);
        } else if (attachmentItem instanceof BoardInfo) {
            BoardInfo item = (BoardInfo) attachmentItem;
            title = IMDLog.getSplitSubject(item.nickname);
        }

        // The ack's detail is logged as trxId and its mimeType as the push message id.
        writeLog(tag,
                attachmentItem.itemType,
                log,
                title,
                attachmentItem.itemKey,
                ackItem.detail,
                ackItem.mimeType);
    }

    /**
     * Builds one debug line such as "[ mail ][ done ] title=<split subject>, itemId = 7, trxId =
     * 9, pushMsgId = p1". An empty title or push id is left out, while a null itemId or trxId
     * prints as "null".
     */
    private void writeLog(String tag, String itemType, String log, String title, String itemId, String trxId, String pushMessageId) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("[ " + itemType + " ]");
        buffer.append("[ " + log + " ] ");

        if (!TextUtils.isEmpty(title)) {
            buffer.append("title=" + IMDLog.getSplitSubject(title));
            buffer.append(", ");
        }

        buffer.append("itemId = " + itemId);
        buffer.append(", trxId = " + trxId);

        if (!TextUtils.isEmpty(pushMessageId)) {
            buffer.append(", pushMsgId = " + pushMessageId);
        }

        IMDLog.push(tag, buffer.toString(), Log.DEBUG);
    }
}
