/*
 * Supplies the rows of a mail-list app widget's collection view from a cursor of messages for one
 * folder, or for all folders when the folder id is -1. The host calls onCreate once and
 * onDataSetChanged whenever the data is marked changed. Both of them open the shared cursor and
 * fix itemCount. getCount and getViewAt build rows from that cursor, and onDestroy closes it. At
 * most 20 mail rows are shown, followed by a more row whose click intent carries the folder id.
 * Each mail row's click intent carries the message id, its position and a serialized record built
 * by makeMessage.
 */
package com.lansabex.mms.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.Date;

import app.ui.AccountState;
import app.ui.CacheStore;
import app.ui.CipherHelper;
import app.ui.AttachmentRecord;
import app.ui.DateUtils2;
import app.ui.MailConstants3;
import app.ui.ThemeResources;

public class MDWidgetStackRemoveViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    public Context context;
    public int appWidgetId;
    /**
     * Owned by this factory: it is replaced in onDataSetChanged, closed there and in onDestroy,
     * and moved by getViewAt to each row it builds.
     */
    public Cursor mailCursor;
    /**
     * Rows reported to the host, from 0 to 21; 21 means 20 mail rows plus the more row.
     */
    public int itemCount = 0;
    /**
     * -1 queries every folder; WidgetConstant.ALL_FOLDERS_ID is rewritten to -1 before each query,
     * and row building treats both values as all folders.
     */
    public int folderId = -1;
    /**
     * Defaults for the black theme; the constructor always overwrites both layouts.
     */
    public int emptyRowLayout = R.layout.mdwidget_2x4_black_list_empty_row;
    public int rowLayout = R.layout.mdwidget_2x4_black_list_row;

    public MDWidgetStackRemoveViewsFactory(Context ctx, Intent intent, int emptyRowLayout, int rowLayout) {
        this.context = ctx;

        // With no intent, appWidgetId stays 0 and folderId stays -1, so all folders are listed.
        if (intent != null) {
            this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            // Without a folderId extra, the default comes from AccountState.dispatch, which must
            // return an Integer because the cast unboxes it.
            this.folderId = intent.getIntExtra("folderId", (Integer) AccountState.getInstance()
                    .dispatch(315465));
        }

        this.emptyRowLayout = emptyRowLayout;
        this.rowLayout = rowLayout;
    }

    @Override
    public void onCreate() {
        if (folderId == WidgetConstant.ALL_FOLDERS_ID) {
            folderId = -1; // 전체 폴더는 -1 로 조회
        }

        // Clears the caller's binder identity so the cursor query runs as this app's process; the
        // finally block restores it even if the query throws.
        long identityToken = Binder.clearCallingIdentity();
        try {
            mailCursor = MDWidgetProviderApp.getMailListCursor(context, folderId);
            // Worked example: 35 matching mails give itemCount 21, 7 give 7, and a null or empty
            // cursor gives 0.
            if (mailCursor != null && mailCursor.moveToFirst())
                if (mailCursor.getCount() > 20)
                    itemCount = 21;//20개 보이고 더 보기 1개 := 21개.
                else
                    itemCount = mailCursor.getCount();
            else
                itemCount = 0;
        } finally {
            Binder.restoreCallingIdentity(identityToken);
        }
    }

    @Override
    public void onDataSetChanged() {
        IMDLog.push(MDApp.GLOBAL_TAG, "onDataSetChanged", 3);
        // Closes the previous cursor before querying again so the old one is not left open; if the
        // new query returns null the field stays null and itemCount becomes 0.
        if (mailCursor != null) {
            mailCursor.close();
            mailCursor = null;
        }
        if (folderId == WidgetConstant.ALL_FOLDERS_ID) {
            // 전체 폴더는 -1 로 조회
            folderId = -1;
        }
        long identityToken = Binder.clearCallingIdentity();
        try {
            mailCursor = MDWidgetProviderApp.getMailListCursor(context, folderId);

            if (mailCursor != null && mailCursor.getCount() > 0 && mailCursor.moveToFirst()) {
                if (mailCursor.getCount() > 20)
                    itemCount = 21;//20개 보이고 더 보기 1개 := 21개.
                else
                    itemCount = mailCursor.getCount();
            } else
                itemCount = 0;
        } finally {
            Binder.restoreCallingIdentity(identityToken);
        }
    }

    @Override
    public void onDestroy() {
        if (mailCursor != null) {
            mailCursor.close();
            mailCursor = null;
        }
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public RemoteViews getViewAt(int position) {

        RemoteViews rv;
        // 21번째 행은 더 보기 행
        if (position == 20) {
            // Index 20 is built before the cursor is touched, so it never reads mail data; on
            // click, its fill-in intent (empty set to true, plus the current folderId) is merged
            // into the collection's pending-intent template.
            rv = new RemoteViews(context.getPackageName(), emptyRowLayout);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtra("empty",true);
            fillInIntent.putExtra("folderId", folderId);
            rv.setOnClickFillInIntent(R.id.mdwidget_2x4_list_row_empty, fillInIntent);
            return rv;
        }

        rv = new RemoteViews(context.getPackageName(), rowLayout);

        // A missing cursor or an out-of-range position yields a blank mail row rather than null.
        if (mailCursor == null || position < 0 || !mailCursor.moveToPosition(position)) {
            return rv;
        }

        long identityToken = Binder.clearCallingIdentity();
        try {

            String title = mailCursor.getString(mailCursor.getColumnIndex(MailConstants3.subjectText));
            if (title != null) {
                CacheStore cs = CacheStore.getInstance();
                title = cs.formatTitle(MDApp.getAppContext(), title);
            }
            rv.setTextViewText(R.id.mdwidget_2x4_row_title, title);
            // open_yn holds the text "true" for read mail; anything else, null included, takes the
            // unread color, and any rowLayout other than the black row layout uses the white
            // colors.
            if ("true".equals(mailCursor.getString(mailCursor.getColumnIndex("open_yn")))) {
                if (rowLayout == R.layout.mdwidget_2x4_black_list_row) {
					rv.setTextColor(R.id.mdwidget_2x4_row_title, ThemeResources.getInstance().getIntValue(R.color.widget_background_black_text_read));
				} else {
					rv.setTextColor(R.id.mdwidget_2x4_row_title, ThemeResources.getInstance().getIntValue(R.color.widget_background_white_text_read));
				}
            } else {
                if (rowLayout == R.layout.mdwidget_2x4_black_list_row) {
					rv.setTextColor(R.id.mdwidget_2x4_row_title, ThemeResources.getInstance().getIntValue(R.color.widget_background_black_text_unread));
				} else {
					rv.setTextColor(R.id.mdwidget_2x4_row_title, ThemeResources.getInstance().getIntValue(R.color.widget_background_white_text_unread));
				}
            }
            rv.setTextViewText(R.id.mdwidget_2x4_row_name, getFromInfo(mailCursor));

            // delivery_time is read as a string of epoch milliseconds; a null or non-numeric value
            // throws, the catch below logs it, and the row keeps only the title, color and sender
            // already set.
            Date date = new Date(Long.parseLong(mailCursor.getString(mailCursor.getColumnIndex("delivery_time"))));
            String timeinfo = "";
            // Example: a mail from today shows only the time, while one from another day shows the
            // date, a space, then the time.
            if (!DateUtils.isToday(date.getTime()))
                timeinfo = DateUtils2.legacyDateFormat.format(date) + " ";
            timeinfo = timeinfo + DateUtils2.legacyTimeFormat.format(date);
            rv.setTextViewText(R.id.mdwidget_2x4_row_time, timeinfo);

            //첨부파일
            if (mailCursor.getInt(mailCursor.getColumnIndex("attach_yn")) > 0)
                rv.setViewVisibility(R.id.mdwidget_2x4_row_file, View.VISIBLE);
            else
                rv.setViewVisibility(R.id.mdwidget_2x4_row_file, View.GONE);

            // The mailbox label is shown only in the all-folders view, where rows come from
            // different folders.
            if (folderId == WidgetConstant.ALL_FOLDERS_ID || folderId == -1) {

                rv.setViewVisibility(R.id.mdwidget_2x4_mail_box_label_layout, View.VISIBLE);
                rv.setViewVisibility(R.id.mdwidget_2x4_mail_box_label_no_layout, View.GONE);
                // This local shadows the field only inside this block; the fill-in intent below
                // still uses the field.
                int folderId = mailCursor.getInt(mailCursor.getColumnIndex("folder_id"));

                // A folder equal to the id from AccountState.dispatch(25755) gets the mail icon
                // and the mail_in_list label; every other folder gets the folder icon.
                if (folderId == (Integer) AccountState.getInstance().dispatch(25755)) {
                    if (rowLayout == R.layout.mdwidget_2x4_black_list_row) {
                        rv.setImageViewResource(R.id.mdwidget_2x4_mail_icon, R.drawable.ic_widget_k_contents_mail);
                    } else {
                        rv.setImageViewResource(R.id.mdwidget_2x4_mail_icon, R.drawable.ic_widget_w_contents_mail);
                    }
                    rv.setTextViewText(R.id.mdwidget_2x4_mail_label, MDApp.getAppContext().getText(R.string.mail_in_list));
                } else {
                    if (rowLayout == R.layout.mdwidget_2x4_black_list_row) {
                        rv.setImageViewResource(R.id.mdwidget_2x4_mail_icon, R.drawable.ic_widget_k_contents_folder);
                    } else {
                        rv.setImageViewResource(R.id.mdwidget_2x4_mail_icon, R.drawable.ic_widget_w_contents_folder);
                    }
                    // A folder matching the id from dispatch(128764) uses the mail_myfolder_list
                    // string; otherwise the label is the row's folder_name column.
                    if (folderId == (Integer) AccountState.getInstance().dispatch(128764)) {
                        rv.setTextViewText(R.id.mdwidget_2x4_mail_label, MDApp.getAppContext().getText(R.string.mail_myfolder_list));
                    } else {
                        rv.setTextViewText(R.id.mdwidget_2x4_mail_label, mailCursor.getString(mailCursor.getColumnIndex("folder_name")));
                    }

                }
            } else {
                rv.setViewVisibility(R.id.mdwidget_2x4_mail_box_label_layout, View.GONE);
                rv.setViewVisibility(R.id.mdwidget_2x4_mail_box_label_no_layout, View.VISIBLE);
            }

            int msgID = mailCursor.getInt(mailCursor.getColumnIndex("_id"));

            Intent fillInIntent = new Intent();
            fillInIntent.putExtra("SpecialFolder_Id", folderId);
            fillInIntent.putExtra("msgId", msgID);
            fillInIntent.putExtra("msgPosition", mailCursor.getPosition());
            // msgTotalCount is the full cursor count, which can exceed the 21 rows shown.
            fillInIntent.putExtra("msgTotalCount", mailCursor.getCount());
            Bundle extras = new Bundle();
            // makeMessage may return a partly filled record, or null, if reading the row failed.
            extras.putSerializable("MessageContainer", makeMessage(mailCursor));
            fillInIntent.putExtra("MessageBundle", extras);
            fillInIntent.putExtra("optionId", 1);
            fillInIntent.putExtra("categoryId", -1);
            rv.setOnClickFillInIntent(R.id.mdwidget_2x4_list_row_layout, fillInIntent);
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, "get data error :" + e, 5);
        } finally {
            Binder.restoreCallingIdentity(identityToken);
        }

        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts are used: the mail row and the more row.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, which shift when the list changes, so hasStableIds returns
        // false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private String getFromInfo(Cursor mailCursor) {
        int layerNum = mailCursor.getInt(mailCursor.getColumnIndex("emails_extra_int2"));
        String fromSender = mailCursor.getString(mailCursor.getColumnIndex("from_sendr_indival"));
        String fromAddress = mailCursor.getString(mailCursor.getColumnIndex("from_address"));
        String fromName = mailCursor.getString(mailCursor.getColumnIndex("from_name"));

        // When emails_extra_int2 is above 2, the three sender columns are passed through
        // MDApp.decryptPersonalData before use.
        if (layerNum > 2) {
            fromSender = MDApp.decryptPersonalData(fromSender);
            fromAddress = MDApp.decryptPersonalData(fromAddress);
            fromName = MDApp.decryptPersonalData(fromName);
        }

        // A non-empty sender wins. Otherwise a non-empty address gives address, slash, name:
        // address A and name N yield "A/N". Otherwise the name alone is returned, and it may be
        // null or empty.
        if (TextUtils.isEmpty(fromSender)) {
            if (TextUtils.isEmpty(fromAddress)) {
                return fromName;
            } else {
                return fromAddress + "/" + fromName;
            }
        } else {
            return fromSender;
        }
    }

    private AttachmentRecord makeMessage(Cursor msgCursor) {
        // Clears binder identity again inside getViewAt's cleared section; restoring this token
        // keeps the cleared identity until getViewAt's own restore.
        long identityToken = Binder.clearCallingIdentity();
        AttachmentRecord msgRecord = null;
        try {
            msgRecord = new AttachmentRecord();
            // Columns are copied into the AttachmentRecord fields as named there; _bcc goes into
            // endDate and is not passed through CipherHelper.
            msgRecord.sourceType = msgCursor.getInt(msgCursor.getColumnIndex("_id"));
            msgRecord.updatedAt = msgCursor.getString(msgCursor.getColumnIndex(MailConstants3.subjectText));
            msgRecord.altTitle = msgCursor.getString(msgCursor.getColumnIndex("_from"));
            msgRecord.timestamp = msgCursor.getLong(msgCursor.getColumnIndex("delivery_time"));
            msgRecord.childCount = CacheStore.getInstance().getChildCount(msgCursor,
                    msgCursor.getColumnIndex("attach_yn"));

            msgRecord.dateText = msgCursor.getString(msgCursor.getColumnIndex("_to"));
            msgRecord.startDate = msgCursor.getString(msgCursor.getColumnIndex("_cc"));
            msgRecord.endDate = msgCursor.getString(msgCursor.getColumnIndex("_bcc"));

            CipherHelper ch = new CipherHelper();

            // Only non-empty _from, _to and _cc values are passed through CipherHelper.dispatch,
            // each with its own code, and each result must be a String.
            if (!TextUtils.isEmpty(msgRecord.altTitle)) {
                msgRecord.altTitle = (String) ch.dispatch(321901, msgRecord.altTitle);
            }

            if (!TextUtils.isEmpty(msgRecord.dateText)) {
                msgRecord.dateText = (String) ch.dispatch(508603, msgRecord.dateText);
            }

            if (!TextUtils.isEmpty(msgRecord.startDate)) {
                msgRecord.startDate = (String) ch.dispatch(186703, msgRecord.startDate);
            }

            msgRecord.m_sGUID = msgCursor.getString(msgCursor.getColumnIndex("item_id"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Binder.restoreCallingIdentity(identityToken);
        }
        return msgRecord;
    }
}
