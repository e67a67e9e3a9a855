/*
 * Fetches a schedule list in the background and mirrors it into the calendar provider's calendar
 * and event rows for one account type. doWork fills a new ScheduleItemsPayload and hands it with
 * serviceHandler to MessageService.requestSettings, then returns at once. When the handler gets
 * code 336, it stores the returned courses in MessageStore and posts UPDATE_CALENDAR_DB one second
 * later. That message runs updateCalendarDB, which deletes, updates or inserts calendar rows and
 * re-points their events. The static flags calendarRequesting and emmmPushDBupdating are shared by
 * all instances, so overlapping requests and overlapping database passes are skipped rather than
 * queued.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.TimeZone;

import app.ui.CalendarSync;
import app.ui.StringConstants3;
import app.ui.MessageStore;
import app.ui.MediaEndpoints;
import app.ui.SyncConfig;
import app.ui.AccountUriBuilder;
import app.ui.ContentConfig;
import app.ui.SettingsStore3;
import app.ui.PushRecordStore;
import app.ui.MessageService;
import app.ui.IntentHelper;
import app.ui.ScheduleItemsPayload;
import app.ui.ThreadInfo;

public class CalendarUpdateWorker extends ForegroundWorker {

    /**
     * Message code that serviceHandler maps to updateCalendarDB; it is posted with a delay from
     * the code 336 branch.
     */
    public static final int UPDATE_CALENDAR_DB = 1;
    /**
     * Set in doWork before the request is sent and cleared only when the handler receives code
     * 336. While it is true, any other instance's doWork logs a skip and sends nothing.
     */
    public static boolean calendarRequesting;
    /**
     * Set when the courses are stored in MessageStore and cleared once updateCalendarDB has
     * returned. It keeps a second reply from storing items again while a pass is still pending.
     */
    public static boolean emmmPushDBupdating;

    /**
     * Request and reply payload in one object: doWork sets ownerId on it, and the handler later
     * reads resultCode and courses from it.
     */
    public ScheduleItemsPayload mScheduleContainer;
    /**
     * Filled lazily from MessageStore.getStatusText when empty. It becomes both the account name
     * and the NAME of every calendar row that is written.
     */
    public String accountName = null;
    public String accountType = null;

    public CalendarUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Runs on the background looper from MDApp and dispatches on msg.what. Code 336 is the reply
     * to requestSettings; UPDATE_CALENDAR_DB is posted by this handler itself.
     */
    public Handler serviceHandler = new Handler(MDApp.getBGThreadLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            Bundle data = msg.getData();
            int resultCode = data.getInt("result");
            int requestCode = msg.what;

            switch (requestCode) {
                case 336: {
                    // Clearing this first lets the next doWork send a new request whatever this
                    // reply contains.
                    calendarRequesting = false;
                    // Three outcomes: resultCode 0 with at least one course stores the items; a
                    // non-null empty list is logged and skipped; anything else is logged as a
                    // failure. For example, resultCode 0 with courses null lands in the failure
                    // log.
                    if (mScheduleContainer.resultCode == 0 && mScheduleContainer.courses != null && mScheduleContainer.courses.size() > 0) {
                        if (!emmmPushDBupdating) {
                            emmmPushDBupdating = true;
                            // When signed in, the whole list goes to setItems in one call;
                            // otherwise each course is passed to buildUri one at a time.
                            if (MessageStore.getInstance().isSignedIn()) {
                                MessageStore.getInstance().setItems(mScheduleContainer.courses);
                            } else {
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Calendar Sync unusaual : force insert", Log.DEBUG);
                                for (int i = 0; i < mScheduleContainer.courses.size(); i++) {
                                    MessageStore.getInstance().buildUri(MDApp.getAppContext(), mScheduleContainer.courses.get(i));
                                }
                            }
                            // The database pass runs one second later on this same handler.
                            // updateCalendarDB relies on MessageStore.hasEntry and isCached, so
                            // the items stored above must be in place before it runs.
                            sendEmptyMessageDelayed(UPDATE_CALENDAR_DB, 1000);
                        } else {
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] EMM Calendar Info Update Running : SKIP", Log.DEBUG);
                        }
                    } else if ((mScheduleContainer.courses != null && mScheduleContainer.courses.size() == 0)) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Calendar list size is 0 : SKIP", Log.DEBUG);
                    } else {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Calendar Web Service Fail : " + mScheduleContainer.resultCode, Log.INFO);
                    }
                    break;
                }
                case UPDATE_CALENDAR_DB: {
                    updateCalendarDB();
                    // updateCalendarDB catches its own exceptions, so this flag is cleared even
                    // when a step inside the pass throws.
                    emmmPushDBupdating = false;
                    break;
                }
            }
        }
    };

    /**
     * Looks up the calendar row whose _sync_id or cal_sync2 equals syncId and keeps only the first
     * match's _id and cal_sync2. With no match, the id comes from PushRecordStore.dispatch and
     * subID is "". subID can be null only when a matching row has a null cal_sync2.
     */
    public CalendarItem getCalendarItem(Context mContext, String syncId) {
        Cursor c = null;
        CalendarItem item = new CalendarItem();
        c = mContext.getContentResolver().query(ContentConfig.mediaUri,
                new String[]{"_id", "cal_sync2"},
                "_sync_id=? OR cal_sync2=?", new String[]{syncId, syncId}, null);
        if (c != null && c.moveToFirst()) {
            item.setId(c.getInt(0));
            item.setSubID(c.getString(1));
        } else {
            item.setId((Integer) PushRecordStore.dispatch(109460, MDApp.getAppContext()));
            item.setSubID("");
        }

        if (c != null) {
            c.close();
        }

        return item;
    }

    /**
     * Returns the _id of the first calendar row whose cal_sync1 is "2", or -1 when no row matches.
     */
    public int getDefaultCalendarId(Context mContext) {
        int result = -1;
        Cursor c = mContext.getContentResolver().query(ContentConfig.mediaUri,
                new String[]{"_id"},
                "cal_sync1=?", new String[]{"2"}, null);
        if (c.moveToFirst()) {
            result = c.getInt(0);
        }
        c.close();

        return result;
    }

    /**
     * Runs three steps in order: a re-activation guard, a prune of stale account calendars, and an
     * upsert or delete for each entry of the calendar list. Any Exception stops the remaining
     * steps and is logged. onStopped is called at the end.
     */
    public void updateCalendarDB() {
        try {
            // Loads the account settings from the raw resource and then asks for the re-activation
            // state. A negative value returns before any provider change, and that return also
            // bypasses the onStopped call at the end.
            SettingsStore3.dispatch(173903, MDApp.getAppContext(), R.raw.account_detail_info_keys_server_refactoring);
            int reActiveValue = (Integer) SettingsStore3.getInstance().invoke(206071, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
            if (reActiveValue < 0) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Calendar Re-Activate is Running : SKIP CalendarUpdate", Log.INFO);
                return;
            }

            if (TextUtils.isEmpty(accountName)) {
                accountName = MessageStore.getInstance().getStatusText(MDApp.getAppContext());
            }

            ContentResolver contentResolver = MDApp.getAppContext().getContentResolver();
            // First pass: every calendar row of this account type whose cal_sync1 is not "2". A
            // row is deleted by _ID when MessageStore has no entry for its _sync_id. Rows with
            // cal_sync1 "2" are never pruned here.
            Cursor accountCursor = contentResolver.query(ContentConfig.mediaUri,
                    new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars._SYNC_ID},
                    ContentConfig.accountTypeColumn + "=? AND " + CalendarContract.Calendars.CAL_SYNC1 + "!=?",
                    new String[]{CalendarSync.ACCOUNT_TYPE, "2"}, null);
            int originId;
            String originSync_id;
            if (accountCursor != null && accountCursor.moveToFirst()) {
                do {
                    originId = accountCursor.getInt(0);
                    originSync_id = accountCursor.getString(1);
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Check if remove calendar : " + originSync_id, Log.DEBUG);

                    if (!MessageStore.getInstance().hasEntry(originSync_id)) {
                        contentResolver.delete(
                                AccountUriBuilder.buildAccountUri(ContentConfig.mediaUri),
                                CalendarContract.Calendars._ID + "=?",
                                new String[]{Integer.toString(originId)});
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Remove calendar : " + originSync_id, Log.DEBUG);
                    } else {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Has calendar : " + originSync_id, Log.DEBUG);
                    }
                } while (accountCursor.moveToNext());
            }
            if (accountCursor != null) {
                accountCursor.close();
            }

            String uid;
            String subject;
            String type;
            String colorString;
            String sub_id;
            String visible;
            String authority;
            String requestType;
            boolean isDefault;
            // Second pass over the calendar list. The projection order fixes the indexes read
            // below: 0 uid, 1 subject, 2 color, 3 subscribed_id, 4 authority, 5 default_yn, 6
            // type, 7 display_type, 8 req_type.
            Cursor calendarListCursor = contentResolver.query(MediaEndpoints.calendarListUri,
                    new String[]{"uid", "subject", "color", "subscribed_id", "authority", "default_yn", "type", "display_type", "req_type"}, null, null, null);
            if (calendarListCursor != null && calendarListCursor.moveToFirst()) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] calendar count : " + calendarListCursor.getCount(), Log.DEBUG);
                do {
                    uid = calendarListCursor.getString(0);
                    subject = calendarListCursor.getString(1);
                    authority = calendarListCursor.getString(4);
                    type = calendarListCursor.getString(6);
                    sub_id = calendarListCursor.getString(3);
                    visible = calendarListCursor.getString(7);
                    requestType = calendarListCursor.getString(8);
                    // Only "Y" marks a default calendar. A null default_yn, type, display_type or
                    // req_type throws here or in the checks below, and the outer catch then ends
                    // the whole pass.
                    isDefault = calendarListCursor.getString(5).equals("Y");
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Check calendar : " + uid, Log.DEBUG);

                    // In a do-while, continue jumps to the moveToNext condition, so skipped rows
                    // still advance the cursor.
                    if (type.equals(ThreadInfo.skippedType) || requestType.equals(ThreadInfo.skippedRequestType)) {
                        continue;
                    }

                    IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Check calendar visible: " + visible, Log.DEBUG);
                    // visibleOn writes or updates the calendar row and re-points its events.
                    // visibleHidden deletes the events first and then the calendar. Any other
                    // value deletes only the calendar row.
                    if (visible.equals(ThreadInfo.visibleOn)) {

                        ContentValues values = new ContentValues();
                        values.put(ContentConfig.accountNameColumn, accountName);
                        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, MessageStore.getInstance().getLabel(MDApp.getAppContext()));
                        values.put(ContentConfig.accountTypeColumn, CalendarSync.ACCOUNT_TYPE);
                        values.put(CalendarContract.Calendars.NAME, accountName);
                        // Display name rule: a non-empty subject that is not the placeholder gives
                        // "[label] subject". Otherwise a default calendar gets the default
                        // schedule name string, and a non-default one gets no display name value
                        // at all.
                        if (subject != null && !"".equals(subject) && !subject.equals(ThreadInfo.placeholderSubject)) {
                            values.put(ContentConfig.displayNameColumn,
                                    "[" + StringConstants3.CALENDAR_LABEL + "] " + calendarListCursor.getString(1));
                        } else {
                            if ("Y".equals(calendarListCursor.getString(5))) {
                                values.put(ContentConfig.displayNameColumn,
                                        "[" + StringConstants3.CALENDAR_LABEL + "] " + MDApp.getAppContext().getResources().getString(R.string.schedule_calendar_name_default));
                            }
                        }
                        // An empty color falls back to a fixed color. Otherwise the parsed color
                        // is mapped through getStringFor: a non-empty result is stored as
                        // CALENDAR_COLOR_KEY, and an empty one stores the raw color.
                        // Color.parseColor throws on an unparseable string, which ends the pass.
                        colorString = calendarListCursor.getString(2);
                        if (colorString == null || TextUtils.isEmpty(colorString)) {
                            values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#227d90"));
                        } else {
                            String colorValue = MessageStore.getInstance().getStringFor(MDApp.getAppContext(), Color.parseColor(calendarListCursor.getString(2)));
                            if (!TextUtils.isEmpty(colorValue)) {
                                values.put(CalendarContract.Calendars.CALENDAR_COLOR_KEY, colorValue);
                            } else {
                                values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor(calendarListCursor.getString(2)));
                            }
                        }
                        // Provisional access level; it is reassigned from the authority column
                        // further down.
                        values.put(ContentConfig.accessLevelColumn, CalendarContract.Calendars.CAL_ACCESS_OWNER);
                        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, MessageStore.getInstance().getLabel(MDApp.getAppContext()));
                        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
                        values.put(ContentConfig.timeZoneColumn, TimeZone.getDefault().getID());
                        values.put(CalendarContract.Calendars._SYNC_ID, uid);

                        boolean isSub = ((sub_id != null && !"".equals(sub_id)) ? true : false);
                        // For a default calendar the color is resolved again, and the same value
                        // is pushed to every existing cal_sync1 "2" row of this account type. This
                        // row is then marked cal_sync1 1. Here the color string is parsed with no
                        // empty check, so an empty color throws.
                        if (isDefault) {
                            ContentValues defaultValue = new ContentValues();

                            String defaultColorValue = MessageStore.getInstance().getStringFor(MDApp.getAppContext(), Color.parseColor(calendarListCursor.getString(2)));
                            if (!TextUtils.isEmpty(defaultColorValue)) {
                                values.put(CalendarContract.Calendars.CALENDAR_COLOR_KEY, defaultColorValue);
                            } else {
                                values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor(calendarListCursor.getString(2)));
                            }
                            if (!TextUtils.isEmpty(defaultColorValue)) {
                                defaultValue.put(CalendarContract.Calendars.CALENDAR_COLOR_KEY, defaultColorValue);
                            } else {
                                defaultValue.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor(calendarListCursor.getString(2)));
                            }
                            MDApp.getAppContext().getContentResolver().update(AccountUriBuilder.buildAccountUri(ContentConfig.mediaUri),
                                    defaultValue,
                                    ContentConfig.accountTypeColumn + "=? AND " + CalendarContract.Calendars.CAL_SYNC1 + "=?",
                                    new String[]{String.valueOf(CalendarSync.ACCOUNT_TYPE), "2"});
                            // cal_sync1 codes used here: 1 for default, 0 for plain, 3 for
                            // subscribed non-default. A default row that is also subscribed keeps
                            // 1 and still gets its sub_id in cal_sync2.
                            values.put(CalendarContract.Calendars.CAL_SYNC1, 1);
                        } else {
                            values.put(CalendarContract.Calendars.CAL_SYNC1, 0);
                        }
                        if (isSub) {
                            values.put(CalendarContract.Calendars.CAL_SYNC2, sub_id);
                            if (!isDefault) {
                                values.put(CalendarContract.Calendars.CAL_SYNC1, 3);
                            }
                        } else {
                            values.put(CalendarContract.Calendars.CAL_SYNC2, "");
                        }
                        // Overrides the provisional owner level: the read-only authority value
                        // gives read access, and every other value gives owner access.
                        if (authority.equals(ThreadInfo.readOnlyAuthority)) {
                            values.put(ContentConfig.accessLevelColumn, CalendarContract.Calendars.CAL_ACCESS_READ);
                        } else {
                            values.put(ContentConfig.accessLevelColumn, CalendarContract.Calendars.CAL_ACCESS_OWNER);
                        }

                        // isCached decides between updating rows matched on _SYNC_ID and inserting
                        // a new row. An update that matches nothing inserts nothing.
                        if (MessageStore.getInstance().isCached(uid)) {
                            int udpatedRow = contentResolver.update(
                                    AccountUriBuilder.buildAccountUri(ContentConfig.mediaUri),
                                    values,
                                    CalendarContract.Calendars._SYNC_ID + " =? ",
                                    new String[]{uid});
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Update calendar : " + uid + ", " + udpatedRow, Log.DEBUG);
                        } else {
                            contentResolver.insert(AccountUriBuilder.buildAccountUri(ContentConfig.mediaUri), values);
                            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Insert calendar : " + uid, Log.DEBUG);
                        }

                        // update events calendar_id
                        updateEventsCalendar(uid, isDefault);
                    } else if (visible.equals(ThreadInfo.visibleHidden)) { // EMM Calendar auto remove feature

                        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Remove invisible calendar events : " + uid, Log.DEBUG);
                        // Events are deleted before the calendar row because deleteInvisibleEvents
                        // finds the subscription id through getCalendarItem. Once the row is gone,
                        // the lookup falls back to an empty subID.
                        int removedEvents = deleteInvisibleEvents(uid);
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Remove invisible calendar result : " + removedEvents, Log.DEBUG);

                        contentResolver.delete(
                                AccountUriBuilder.buildAccountUri(ContentConfig.mediaUri),
                                CalendarContract.Calendars._SYNC_ID + "=?",
                                new String[]{uid});
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Remove invisible calendar : " + uid, Log.DEBUG);

                    } else {

                        // Unrecognised visibility values remove the calendar row only; its events
                        // are left in place.
                        contentResolver.delete(
                                AccountUriBuilder.buildAccountUri(ContentConfig.mediaUri),
                                CalendarContract.Calendars._SYNC_ID + "=?",
                                new String[]{uid});
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Remove calendar : " + uid, Log.DEBUG);
                    }
                } while (calendarListCursor.moveToNext());
            }
            if (calendarListCursor != null)
                calendarListCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] calendar exception : " + e.getMessage(), Log.WARN);
        }

        // Reached after both a normal finish and a caught exception, but not after the early
        // re-activation return.
        onStopped();
    }

    /**
     * Deletes events whose sync_data1 is the sync id or the calendar's subID, and whose sync_data3
     * is null or "CHAIR". Returns the deleted count, or -1 when the delete throws.
     */
    private int deleteInvisibleEvents(String syncID) {
        int result = -1;
        try {
            CalendarItem item = getCalendarItem(MDApp.getAppContext(), syncID);
            // With the lookup fallback the subID is "", so the two-value form is used. The
            // single-value form applies only to a found row with a null cal_sync2.
            if(item.getSubID() != null) {
                result = MDApp.getAppContext().getContentResolver().delete(AccountUriBuilder.buildAccountUri(SyncConfig.baseUri),
                        "(sync_data1 =? OR sync_data1=?) AND (sync_data3 IS NULL OR sync_data3=?)",
                        new String[]{syncID, item.getSubID(), "CHAIR"});
            } else {
                result = MDApp.getAppContext().getContentResolver().delete(AccountUriBuilder.buildAccountUri(SyncConfig.baseUri),
                        "sync_data1=? AND (sync_data3 IS NULL OR sync_data3=?)",
                        new String[]{syncID, "CHAIR"});
            }
            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Delete Events Calendar(INVISIBLE) : " + result, Log.DEBUG);
        } catch (Exception exp) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] deleteInvisibleEvents Error : " + exp.getMessage(), Log.DEBUG);
        }
        return result;
    }

    /**
     * Moves matching events onto the current _id of the calendar row for syncId, using the same
     * sync_data1 and sync_data3 rules as deleteInvisibleEvents. It runs after the upsert, so a
     * newly inserted row is found.
     */
    private void updateEventsCalendar(String syncId, boolean isDefault) {
        int result = 0;
        CalendarItem item = getCalendarItem(MDApp.getAppContext(), syncId);
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Events.CALENDAR_ID, item.getId());

        if(item.getSubID() != null)
            result = MDApp.getAppContext().getContentResolver().update(AccountUriBuilder.buildAccountUri(SyncConfig.baseUri),
                    value, "(sync_data1 =? OR sync_data1=?) AND (sync_data3 IS NULL OR sync_data3=?)",
                    new String[]{syncId, item.getSubID(), "CHAIR"});
        else
            result = MDApp.getAppContext().getContentResolver().update(AccountUriBuilder.buildAccountUri(SyncConfig.baseUri),
                    value, "sync_data1=? AND (sync_data3 IS NULL OR sync_data3=?)",
                    new String[]{syncId, "CHAIR"});
        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Update Events Calendar : " + result, Log.DEBUG);

        // For the default calendar, events with calendar_id -1 are also attached to it, reusing
        // the same ContentValues.
        if(isDefault){
            int defaultEvents = MDApp.getAppContext().getContentResolver().update(
                    AccountUriBuilder.buildAccountUri(SyncConfig.baseUri),
                    value, CalendarContract.Events.CALENDAR_ID+"=?",new String[]{"-1"});
            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Update Wrong Invited Calendar Events(-1): "+defaultEvents, Log.DEBUG);
        }
    }

    /**
     * Returns success as soon as the request is sent; the provider work happens later on
     * serviceHandler. If calendarRequesting is already true, nothing is sent and the result is
     * still success.
     */
    @NonNull
    @Override
    public Result doWork() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Start Service", Log.DEBUG);

        if (!calendarRequesting) {
            calendarRequesting = true;
            mScheduleContainer = new ScheduleItemsPayload();

            // A null or empty ownerId leaves the payload's own default ownerId unchanged.
            String ownerId = IConfigApp.getInstance().getString("ownerId");
            if (ownerId != null && !"".equals(ownerId))
                mScheduleContainer.ownerId = ownerId;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Owner ID : " + mScheduleContainer.ownerId, Log.DEBUG);
            MessageService.getInstance().requestSettings(MDApp.getAppContext(), mScheduleContainer, serviceHandler);
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[CalendarUpdateWorker] Calendar List Requesting : SKIP", Log.DEBUG);
        }

        return Result.success();
    }

    /**
     * Result holder for getCalendarItem: the calendar row's _id and its cal_sync2 value. As an
     * inner class, each instance is tied to a worker instance.
     */
    public class CalendarItem {
        public int id;
        public String subID;

        public CalendarItem() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubID() {
            return subID;
        }

        public void setSubID(String subID) {
            this.subID = subID;
        }
    }
}
