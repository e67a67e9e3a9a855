/*
 * Turns a session's list of contact and calendar items into local record changes, then chains the
 * session to the next worker. workProcess first handles a pass where retryCount is -1, which only
 * dispatches on the session state and hands off to DAMessageWorker. Otherwise it looks up each
 * removable item in the MediaEndpoints store, asks the session's pinHelper to update or insert it,
 * or handles a deleted calendar item. It then marks every item "ACK" and requests InitializeWorker
 * or GetItemWorker. deleteEvent is a separate static helper that blanks calendar event fields and
 * then deletes the rows.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;

import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.AttachmentInfo2;
import app.ui.AuthSession;
import app.ui.BoardInfo;
import app.ui.CalendarEventValues;
import app.ui.EndpointConfig;
import app.ui.MediaEndpoints;
import app.ui.PushRecordStore;

public class ContactCalendarWorker extends ForegroundWorker {
    public HashMap<String, Integer> processResMap = new HashMap<String, Integer>();

    public ContactCalendarWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Static entry point; ContactInitializeManager calls it after filling a new session's item
     * list.
     */
    public static void request(AuthSession session) {
        ForegroundWorker.requestWork(session, ContactCalendarWorker.class, "contact_calendar");
    }

    @Override
    public void workProcess(final AuthSession work) {
        // A finished session returns at once, without logging or chaining to another worker.
        if (work.finished == true) {
            return;
        }

        Message message = new Message();
        IMDLog.push(MDApp.EMMPUSH_TAG, "[EPEContactCalendarItemWorker] work.mEmmPushDAMsgType :" + work.retryCount, 3);
        IMDLog.push(MDApp.EMMPUSH_TAG, "[EPEContactCalendarItemWorker] work.mEmmPushCMDType :" + work.state, 3);

        // With retryCount -1 the item list is never read. For example, state 12 dispatches 135199
        // on irisHelper and hands the session to DAMessageWorker, while state 16 is not listed and
        // returns with no follow-up worker.
        if (work.retryCount == -1) {
            switch (work.state) {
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
                case 66:
                case 67:
                case 106:
                case 107:
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[EPEContactCalendarItemWorker] CONTACT/CALENDAR UPDATE/CREATE START : " + work.state, 3);
                    int resetRet = (Integer) work.irisHelper.dispatch(135199, work);
                    DAMessageWorker.request(work);

                    return;
                default:
                    return;
            }
        }

        // The loop index i is passed to the 19315 op together with the session, alongside itemId.
        ArrayList<AttachmentInfo2> items = work.statusTask.getItems();
        ContentResolver contentResolver = MDApp.getAppContext().getContentResolver();

        for (int i = 0; i < items.size(); i++) {
            AttachmentInfo2 item = items.get(i);
            IMDLog.push(MDApp.EMMPUSH_TAG, "[EPEContactCalendarItemWorker] itemid : " + item.address5, item.dataUri, 3);

            // The display name is what the 19315 op receives, while the store lookup and the logs
            // use address5.
            String itemId = item.displayName;

            // Items that are not removable get no store handling here and only get the tag rewrite
            // after the loop.
            if (item.removable) {
                // Selects this item's rows whose db_record_id is not the string "-1".
                String pFilter = "item_id=? AND db_record_id!=?";
                String[] params = {String.valueOf(item.address5), "-1"};
                Cursor c = contentResolver.query(MediaEndpoints.uriEndpoint01, null, pFilter, params, null);

                // If the query returns null, this item gets no update, insert or delete handling.
                if (c != null && !c.isClosed()) {
                    if (c.getCount() > 0) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[EPEContactCalendarItemWorker] udpate", item.dataUri, 3);

                        String recId = null;
                        String itemidRes = null;

                        // When several rows match, position ends up holding the last row's record
                        // id. Integer.valueOf throws NumberFormatException on a null or
                        // non-numeric value, and this method does not catch it.
                        while (c.moveToNext()) {
                            recId = c.getString(1);
                            itemidRes = c.getString(5);

                            if ("on".equals(IConfigApp.getInstance().getValue("debug_log"))) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, "test item_id : " + itemidRes, 3);
                                IMDLog.push(MDApp.EMMPUSH_TAG, "test db_record_id : " + recId, 3);
                            }

                            item.position = Integer.valueOf(recId);
                        }

                        // Mode 0 is used for an item that already has a stored row; the insert
                        // branch below passes 1.
                        int compare = (Integer) work.pinHelper.invokeOp(19315, work, 0, i, itemId);
                    } else if (!"D".equals(item.tag)) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[EPEContactCalendarItemWorker] insert", item.dataUri, 3);

                        int insert = (Integer) work.pinHelper.invokeOp(19315, work, 1, i, itemId);
                    } else {
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[EPEContactCalendarItemWorker] itemID : " + item.address5 + " is deleted", item.dataUri, 3);

                        if (item instanceof BoardInfo) {
                            BoardInfo bItem = (BoardInfo) item;

                            IMDLog.push(MDApp.EMMPUSH_TAG, "[EPEContactCalendarItemWorker] itemID : " + item.address5 + ", excludeAttendee : " + bItem.flagB, 3);

                            if (!bItem.flagB) {
                                CalendarEventValues.dispatch2(437807, item.address5, item.dataUri);
                            }
                        }

                    }
                }

                // Runs after every branch, so the cursor is closed whether or not any row matched.
                if (c != null) {
                    c.close();
                }
            }
        }

        // Compares the exact string "TRUE". The value in the log comes from op 605174, but the
        // branch is decided by op 283274.
        if ("TRUE".equals(IConfigApp.getInstance().getString("allowmulticalendar"))) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[EPEContactCalendarItemWorker] Down Sync Complete, need calendar Update : " + ((Boolean) work.pinHelper.invokeOp(605174)).booleanValue(), 3);

            if ((Boolean) work.pinHelper.invokeOp(283274)) {
                PushRecordStore.dispatch(437797);
                work.pinHelper.invokeOp(618051, false);
            }
        }

        // With an empty list the work ends here and no further worker is requested.
        if (items.size() > 0) {
            for (AttachmentInfo2 item : items) {
                // The previous tag is kept in owner before it is overwritten, so a "D" item still
                // shows its delete marker there after being acknowledged.
                item.owner = item.tag;
                item.tag = "ACK";
            }

            // Sessions built by ContactInitializeManager set cancelled to true, so they go to
            // InitializeWorker with state 512.
            if (work.cancelled) {
                work.state = 512;
                InitializeWorker.request(work);
            } else {
                GetItemWorker.request(work);
            }
        }
    }

    /**
     * Reads ten columns for the rows that match selection in EndpointConfig.calendarEventsUri. It
     * updates each of those rows by _id through the given uri, then deletes with the same
     * selection from uri. It returns the delete count, or -1 if any step throws.
     */
    public static int deleteEvent(Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = MDApp.getAppContext().getContentResolver().query(EndpointConfig.calendarEventsUri,
                    new String[]{"_id", "title", "description", "eventLocation", "dtstart", "dtend", "sync_data1",
                            "sync_data3", "sync_data4", "sync_data7"}, selection, selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    ContentValues values = new ContentValues();
                    String title = cursor.getString(1);
                    String description = cursor.getString(2);
                    String location = cursor.getString(3);
                    long dtStart = cursor.getLong(4);
                    long dtEnd = cursor.getLong(5);
                    String syncData1 = cursor.getString(6);
                    String syncData3 = cursor.getString(7);
                    String syncData4 = cursor.getString(8);
                    String syncData7 = cursor.getString(9);

                    // Overwrite the event's content with blank data of the same length before it is deleted
                    if (title != null && !"".equals(title)) {
                        // The length is the byte count in the default charset, not the char count.
                        // On Android's UTF-8 default, a one-character title "é" becomes two NUL
                        // chars.
                        values.put("title", String.valueOf(new char[title.getBytes().length]));
                    }
                    if (description != null && !"".equals(description)) {
                        values.put("description", String.valueOf(new char[description.getBytes().length]));
                    }
                    if (location != null && !"".equals(location)) {
                        values.put("eventLocation", String.valueOf(new char[location.getBytes().length]));
                    }
                    // Times are replaced only when positive, with fixed values 1000 apart so that
                    // dtend stays after dtstart.
                    if (dtStart > 0L) {
                        values.put("dtstart", Long.valueOf(1000000000000L));
                    }
                    if (dtEnd > 0L) {
                        values.put("dtend", Long.valueOf(1000000001000L));
                    }
                    if (syncData1 != null && !"".equals(syncData1)) {
                        values.put("sync_data1", String.valueOf(new char[syncData1.getBytes().length]));
                    }
                    if (syncData3 != null && !"".equals(syncData3)) {
                        values.put("sync_data3", String.valueOf(new char[syncData3.getBytes().length]));
                    }
                    if (syncData4 != null && !"".equals(syncData4)) {
                        values.put("sync_data4", String.valueOf(new char[syncData4.getBytes().length]));
                    }
                    if (syncData7 != null && !"".equals(syncData7)) {
                        values.put("sync_data7", String.valueOf(new char[syncData7.getBytes().length]));
                    }
                    // The per-row update count is only logged. A count of 0 does not stop the
                    // delete.
                    int update = MDApp.getAppContext().getContentResolver()
                            .update(uri, values, "_id =? ", new String[]{String.valueOf(id)});
                    IMDLog.push(MDApp.EMMPUSH_TAG,
                            "[Worker][ContactCalendarWorker] Replace Data Before Delete : " + id + ", " + update, 3);
                }
            }
            return MDApp.getAppContext().getContentResolver().delete(uri, selection, selectionArgs);
        } catch (Exception e) {
            IMDLog.push(MDApp.EMMPUSH_TAG,
                    "[Worker][ContactCalendarWorker] Exception While Replace : " + e.getMessage(), 5);
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
