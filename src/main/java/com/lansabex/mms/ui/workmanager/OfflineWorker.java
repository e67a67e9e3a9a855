/*
 * Replays pending items once the device has network. request schedules a unique delayed run named
 * offline so that runs start at least INTERVAL_OFFLINE_WORK after the time stored in
 * offlinework_time, and schedules UpSchedulerWorker with the same delay. offlineWork reads flagged
 * rows newer than the last transaction id and rebuilds a typed item per row from its folder type.
 * It sends each item in its own session to GetItemWorker and raises the row's offline_retry count;
 * rows with 10 or more retries are skipped.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import app.ui.AppSettings;
import app.ui.AttachmentInfo2;
import app.ui.AuthSession;
import app.ui.BaseTextModel;
import app.ui.BoardInfo;
import app.ui.CheckoutPayload;
import app.ui.MailDraft;
import app.ui.MediaEndpoints;
import app.ui.ProfileInfo;
import app.ui.RemoteConfig;
import app.ui.SearchConfig;
import app.ui.SessionInfo;

public class OfflineWorker extends ForegroundWorker {

	/**
	 * 600,000 ms between run starts.
	 */
	public static final long INTERVAL_OFFLINE_WORK = 10 * 60 * 1000; // 10 minutes

	public OfflineWorker(Context appContext, WorkerParameters workerParameters) {
		super(appContext, workerParameters);

	}

	public static void request() {
		IMDLog.push(MDApp.EMMPUSH_TAG,
				"[offline] call requestOfflineWork", 3);
		long previousTime = IConfigApp.getInstance().getLong(
				"offlinework_time");

		// Example: a last run 4 minutes ago gives 10 min + t - (t + 4 min) = 6 minutes; one 15
		// minutes ago gives -5 minutes, which is clamped to 0 so the run starts at once.
		long delay = INTERVAL_OFFLINE_WORK + previousTime - System.currentTimeMillis();
		if (delay < 0) delay = 0L;
		else IMDLog.push(MDApp.GLOBAL_TAG, "last offline work - " + previousTime
				, 3);

		requestUniqueWorkDelayed(null, OfflineWorker.class, "offline", delay);
		UpSchedulerWorker.request(delay);
	}

	@Override
	@NonNull
	public Result doWork() {
		IMDLog.push(MDApp.EMMPUSH_TAG,
				"[OfflineWorker] doWork", 3);

		offlineWork();
		// Reports success whenever offlineWork returns, including when it left early without
		// network or skipped rows that threw.
		return Result.success();
	}

	public void offlineWork() {
		// Without network nothing is read and offlinework_time stays unchanged, so the next
		// request still measures its delay from the previous run.
		if (!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
			IMDLog.push(MDApp.EMMPUSH_TAG,
					"[OfflineWorker] IDevice.isNetworkAvailable(MDApp.getAppContext()) : " + IDevice.isNetworkAvailable(MDApp.getAppContext())
							+ ", so returned.", 4);
			return;
		}
		// The timestamp is stored before any row is processed, so a run that fails later still
		// counts for the interval.
		IConfigApp.getInstance().setLong("offlinework_time", System.currentTimeMillis());

		Cursor list = null;
		ContentValues contentVal;

		try {
			// Only rows with message_extra_2 set to Y and a trx_id above the last recorded
			// transaction id are replayed.
			String statusCondition = "message_extra_2=? AND trx_id>?";
			long lTrx = AppSettings.getInstance().getLastTrxId();

			list = MDApp.getAppContext().getContentResolver().query(MediaEndpoints.uriEndpoint01, null,
					statusCondition, new String[]{"Y", String.valueOf(lTrx)}, null);
			if (list != null) {
				IMDLog.push(MDApp.EMMPUSH_TAG,
						"[OfflineWorker] Cursor count : " + list.getCount(), 3);

				if (list.moveToFirst() && list.getCount() > 0) {
					int idx = 0;

					int folderType = list.getColumnIndex("folder_type");
					int folderId = list.getColumnIndex("folder_id");
					int itemId = list.getColumnIndex("item_id");
					int trxId = list.getColumnIndex("trx_id");
					int typeEvent = list.getColumnIndex("event_type");
					int ext01 = list.getColumnIndex("message_extra_1");
					int retryCount = list.getColumnIndex("offline_retry");

					// Each row has its own try, so a row that throws is logged and the loop moves
					// on; such a row gets no request and no retry increment.
					do {
						AttachmentInfo2 itemInfo;

						try {
							String folder_type = list.getString(folderType);

							AuthSession work;
							String item_id;

							work = new AuthSession();
							itemInfo = new AttachmentInfo2();
							item_id = list.getString(itemId);
							int currentRetryCount = list.getInt(retryCount);

							// idx counts every row read, including those skipped for retries, and
							// appears only in log lines.
							idx++;

							// A row starting at 0 retries is replayed on at most 10 runs.
							if (currentRetryCount < 10) {

								IMDLog.push(MDApp.EMMPUSH_TAG,
										"[OfflineWorker][" + idx + "] folderType : " + folder_type
												+ ", item id : " + item_id
												+ ", current retry Count : " + currentRetryCount, 3);

								if ("mail".equals(folder_type)) {
									MailDraft mailInfo = new MailDraft();
									itemInfo = mailInfo;

									// For item_id x+42, endPos becomes 42; with no '+', indexOf
									// returns -1 and the whole id is parsed, so a non-numeric id
									// throws NumberFormatException.
									int pos = item_id.indexOf("+");
									mailInfo.startPos = list.getInt(folderId);
									mailInfo.endPos = Integer.parseInt(item_id.substring(pos + 1,
											item_id.length()));

								} else if ("approval".equals(folder_type)) {
									ProfileInfo approvalItem = new ProfileInfo();
									itemInfo = approvalItem;
									approvalItem.ownerName = item_id;
									approvalItem.imei = list.getString(ext01);

								} else if ("tasks".equals(folder_type)) {
									SearchConfig tasksItem = new SearchConfig();
									itemInfo = tasksItem;
									tasksItem.route = item_id;

								} else if ("calendar".equals(folder_type)) {
									BoardInfo calendarItem = new BoardInfo();
									itemInfo = calendarItem;

									// A non-empty message_extra_1 needs at least one ';',
									// otherwise values[1] throws and the row falls to the per-row
									// catch.
									if (!TextUtils.isEmpty(list.getString(ext01))) {
										String values[] = list.getString(ext01).split(";");
										calendarItem.createdAt = values[0];
										calendarItem.extraC = values[1];
									}


								} else if ("calendarGroup".equals(folder_type)) {
									itemInfo = new BaseTextModel();
								} else if ("contacts".equals(folder_type)) {
									itemInfo = new CheckoutPayload();
								} else if ("contactsGroup".equals(folder_type)) {
									itemInfo = new SessionInfo();
								}

								// Folder types not listed above keep the plain AttachmentInfo2
								// created earlier; every row gets these common fields.
								itemInfo.displayName = folder_type;
								itemInfo.address5 = item_id;
								itemInfo.summary = list.getString(folderId);
								itemInfo.dataUri = list.getString(trxId);
								itemInfo.tag = list.getString(typeEvent);
								// Each row gets its own session whose RemoteConfig holds just this
								// item.
								work.statusTask = new RemoteConfig();
								work.statusTask.addItem(itemInfo);

								GetItemWorker.request(work);

								// The count is raised after the request is queued, and the update
								// matches every row with this item_id and folder_type, not only
								// the current one.
								currentRetryCount++;
								contentVal = new ContentValues();
								contentVal.put("offline_retry", currentRetryCount);
								String whereClause = "item_id=? AND folder_type=?";

								MDApp.getAppContext().getContentResolver().update(MediaEndpoints.uriEndpoint01,
										contentVal, whereClause,
										new String[]{String.valueOf(itemInfo.address5), itemInfo.displayName});

								IMDLog.push(MDApp.EMMPUSH_TAG,
										"[OfflineWorker][" + idx + "] folderType : " + folder_type
												+ ", item id : " + item_id
												+ ", updated retry Count : " + currentRetryCount, 3);
							}
						} catch (Exception e) {
							IMDLog.push(MDApp.EMMPUSH_TAG, e, 5);
						}
					} while (list.moveToNext());
				}
			}
		} finally {
			// The cursor is closed however the block is left.
			if (list != null) {
				list.close();
			}
		}
	}
}
