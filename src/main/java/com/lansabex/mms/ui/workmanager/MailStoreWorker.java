/*
 * Takes a session built from a push item and either matches its items against local provider
 * tables (down-sync) or records an outgoing change (up-sync). workProcess picks the path from
 * retryCount, which getBaseWork copies from the push item's sequence. Down-sync looks each item up
 * by folder type, tells uiCallback whether to store it as new or update it, queues a body fetch
 * when needed, marks every item as ACK and then hands the session to GetItemWorker, or to
 * InitializeWorker if it was cancelled. Up-sync writes a READY history row and starts
 * UpSchedulerWorker when the network is up.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Message;
import android.text.TextUtils;

import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

import java.util.ArrayList;

import app.ui.AbstractPushItem;
import app.ui.AccountSyncHelper;
import app.ui.AttachmentInfo2;
import app.ui.AuthSession;
import app.ui.ConfigKeys2;
import app.ui.ContactCalendarSync;
import app.ui.MediaEndpoints;
import app.ui.MessageSyncTask;
import app.ui.ProfileInfo;
import app.ui.ProviderSync;
import app.ui.PushMessageParser;
import app.ui.PushSyncTask;
import app.ui.SyncRecordLoader;

public class MailStoreWorker extends ForegroundWorker {


	public MailStoreWorker(Context appContext, WorkerParameters workerParameters) {
		super(appContext, workerParameters);
	}

	@Override
	public void workProcess(AuthSession work) {

		// Sessions without a UI callback or result helper, or already finished, are dropped
		// silently; these guards run before any logging.
		if (work == null || work.uiCallback == null) return;
		if (work.resultHelper == null || work.finished) return;

		new Message();
		IMDLog.push(MDApp.EMMPUSH_TAG,
				"[MailStoreWorker] work.mEmmPushDAMsgType :" + work.retryCount, 3);
		IMDLog.push(MDApp.EMMPUSH_TAG,
				"[MailStoreWorker] work.mEmmPushCMDType :" + work.state, 3);

		// Only the value -1 routes to up-sync; any other sequence, including 0, goes to down-sync.
		if (work.retryCount != -1) {
			downSyncMail(work);
		} else {
			upSyncMail(work);
		}
	}

	/**
	 * The lock is this worker instance, so it only serializes calls made on the same worker
	 * object.
	 */
	private synchronized void downSyncMail(AuthSession work) {
		AbstractPushItem statusTask = work.statusTask;
		ArrayList<AttachmentInfo2> listItems = statusTask.getItems();
		// A null item list ends the method with no callback, no follow-up work and no ACK marking.
		if (listItems == null) return;

		for (int index = 0; index < listItems.size(); index++) {

			// 1 asks for the item to be stored as new, 0 for an update
			boolean createItem = false;

			AttachmentInfo2 itemInfo = listItems.get(index);

			// Only items tagged D or flagged removable reach the lookup, so the C and other-tag
			// branches below are reached only for removable items; skipped items get no
			// dispatchCommand call.
			if ("D".equals(itemInfo.tag) || itemInfo.removable) {
				IMDLog.push(MDApp.EMMPUSH_TAG,
						"[MailStoreWorker] itemid:" + itemInfo.address5
								+ ", folderType:" + itemInfo.displayName, itemInfo.dataUri, 3);
			} else {
				IMDLog.push(MDApp.EMMPUSH_TAG,
						"not updated, because of xx", itemInfo.dataUri, 3);
				continue;
			}

			String folderType = itemInfo.displayName;
			Cursor cursor;
			// An approval item must be a ProfileInfo or the cast throws ClassCastException; with
			// imei set, the lookup also matches the line id, otherwise only approval_id.
			if (folderType.equalsIgnoreCase("approval")) {
				if (!TextUtils.isEmpty(((ProfileInfo) itemInfo).imei)) {
					cursor = this.getItemCursorForApproval(folderType, String.valueOf(itemInfo.address5), ((ProfileInfo) itemInfo).imei);
				} else {
					cursor = this.getItemCursor(folderType, String.valueOf(itemInfo.address5));
				}
			} else {
				cursor = this.getItemCursor(folderType, String.valueOf(itemInfo.address5));
			}

			// A null cursor (a folder type getItemCursor does not map, or a query that returned
			// none) or a closed cursor skips dispatchCommand for this item.
			if (cursor == null) {
				IMDLog.push(MDApp.EMMPUSH_TAG, "[MailStoreWorker] cursor is null", 3);
			} else if (cursor.isClosed()) {
				IMDLog.push(MDApp.EMMPUSH_TAG, "[MailStoreWorker] cursor is closed", 3);
			} else {
				// An existing row means update (0); no row and tag C means create (1); no row and
				// any other non-D tag is retagged C and created; no row and tag D is only logged
				// and dispatched with 0.
				if (cursor.getCount() > 0) {
					IMDLog.push(MDApp.EMMPUSH_TAG,
							"[MailStoreWorker] A downsync update request : " + itemInfo.address5
									, itemInfo.dataUri, 3);
				} else if ("C".equals(itemInfo.tag)) {
					IMDLog.push(MDApp.EMMPUSH_TAG,
							"[MailStoreWorker] C downsync store request : " + itemInfo.address5
									, itemInfo.dataUri, 3);
					createItem = true;
				} else if (!"D".equals(itemInfo.tag)) {
					IMDLog.push(MDApp.EMMPUSH_TAG,
							"[MailStoreWorker] eventType:" + itemInfo.tag + " -> change to 'create'", 3);
					itemInfo.tag = "C";
					createItem = true;
				} else {
					IMDLog.push(MDApp.EMMPUSH_TAG,
							"[MailStoreWorker] D item id " + itemInfo.address5 + " is not exist and eventType is not C, eventType : " + itemInfo.tag
							, itemInfo.dataUri, 3);
				}

				// The index is the item's position in listItems, so the callback can find the same
				// entry; the cursor is closed here after dispatch.
				work.uiCallback.dispatchCommand(work, createItem ? 1 : 0, index, folderType);
				cursor.close();
			}
		}

		// The body fetch is decided from the first item alone; because the loop may have retagged
		// it to C, a first item that arrived with another tag can also trigger the mail or
		// approval case.
		String eventType = listItems.get(0).tag;
		String folderType = listItems.get(0).displayName;
		if ("C".equals(eventType)
				&& ("mail".equals(folderType) || "approval".equals(folderType))) {
			GetItemBodyWorker.request(work);
		} else if ("tasks".equals(folderType) && !"D".equals(eventType)) {
			GetItemBodyWorker.request(work);
		}

		// Each tag, possibly rewritten to C above, is kept in owner before being replaced by ACK,
		// so the event type stays available.
		if (listItems.size() > 0) {
			for (AttachmentInfo2 item : listItems) {
				item.owner = item.tag;
				item.tag = "ACK";
			}

			// A cancelled session goes to InitializeWorker with state 512 instead of continuing to
			// GetItemWorker.
			if (work.cancelled) {
				work.state = 512;
				InitializeWorker.request(work);
			} else {
				GetItemWorker.request(work);
			}
		}
	}

	/**
	 * Every session gets new helper objects; status, pushType and sequence become mode, state and
	 * retryCount, which workProcess and upSyncMail branch on.
	 */
	public static AuthSession getBaseWork(AbstractPushItem item) {
		AuthSession work = new AuthSession();
		work.statusTask = item;
		work.dialogHelper = new AccountSyncHelper();
		work.authHelper = new PushMessageParser();
		work.fingerprintHelper = new ProviderSync();
		work.uiCallback = new PushSyncTask();
		work.resultHelper = new MessageSyncTask();
		work.pinHelper = new ContactCalendarSync();
		work.irisHelper = new SyncRecordLoader();
		work.mode = item.status;
		work.state = item.pushType;
		work.retryCount = item.sequence;
		return work;
	}

	/**
	 * Each folder type maps to one provider table and key column; mail rows must also have
	 * delivery_time after a limit read from ConfigKeys2, and any unlisted type (for example
	 * calendar) yields null.
	 */
	private Cursor getItemCursor(String folderType, String itemId) {
		ContentResolver resolver = MDApp.getAppContext().getContentResolver();
		if ("mail".equals(folderType)) {
			long deliveryTimeLimit = ((Long) ConfigKeys2.getValue(534367)).longValue();
			return resolver.query(MediaEndpoints.uriEndpoint02, null, "item_id=? AND delivery_time>?",
					new String[]{itemId, String.valueOf(deliveryTimeLimit)}, null);
		} else if ("approval".equals(folderType)) {
			return resolver.query(MediaEndpoints.uriEndpoint15, null, "approval_id=?", new String[]{itemId}, null);
		} else if ("tasks".equals(folderType)) {
			return resolver.query(MediaEndpoints.uriEndpoint22, null, "uid=?", new String[]{itemId}, null);
		} else if ("tasksGroup".equals(folderType)) {
			return resolver.query(MediaEndpoints.uriEndpoint23, null, "uid=?", new String[]{itemId}, null);
		} else {
			return null;
		}
	}

	/**
	 * The third argument is matched against approval_line_id together with the approval id.
	 */
	private Cursor getItemCursorForApproval(String folderType, String itemId, String approvalImei) {
		ContentResolver resolver = MDApp.getAppContext().getContentResolver();
		return resolver.query(MediaEndpoints.uriEndpoint15, null, "approval_id=? AND approval_line_id=?", new String[]{itemId, approvalImei}, null);
	}


	/**
	 * The executeTime argument is stored in the state column (the caller here passes READY),
	 * try_count starts at 0 and created is the current time in milliseconds.
	 */
	private void insertUpSyncHistory(String itemId, String command, String executeTime) {
		ContentResolver contentResolver = MDApp.getAppContext().getContentResolver();
		ContentValues values = new ContentValues();
		values.put("item_id", itemId);
		values.put("command", command);
		values.put("state", executeTime);
		values.put("try_count", "0");
		values.put("created", System.currentTimeMillis());
		contentResolver.insert(MediaEndpoints.uriEndpoint33, values);
		IMDLog.push(MDApp.UPSYNC_TAG, "Insert UpSync History to Table", 3);
	}

	/**
	 * Both overloads end in requestWork under the name item_store; this one builds the session
	 * with getBaseWork first.
	 */
	public static void request(AbstractPushItem item) {
		request(getBaseWork(item));
	}

	public static void request(AuthSession work) {
		requestWork(work, MailStoreWorker.class, "item_store");
	}

	private void upSyncMail(AuthSession work) {
		// Any state not listed does nothing: 0 only logs, 24 forwards to DAMessageWorker, and the
		// grouped values record an up-sync.
		switch (work.state) {
			case 0:
				IMDLog.push(MDApp.EMMPUSH_TAG,
						"[MailStoreWorker] AgentConstants.EMMPUSH_CMD_LOGIN " +
								"to AgentConstants.EMMPUSH_RESPONSE_LOGIN", 3);
				break;
			// Cases 4 to 8 fall through to the shared up-sync block together with 23 and 54 to 60.
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:

			case 23:
			case 54:
			case 55:
			case 56:
			case 57:
			case 58:
			case 59:
			case 60:
				IMDLog.push(MDApp.EMMPUSH_TAG, "[MailStoreWorker] UPSYNC EVENT: " + work.state, 3);
				// The history row's item_id is the payload of the push object built from the
				// status task.
				String itemId = work.statusTask.buildPushObject().getPayload();
				this.insertUpSyncHistory(itemId, String.valueOf(work.state), "READY");
				// The history row is written before the network check, so with no connection the
				// READY entry is still stored and only the scheduler start is skipped.
				boolean networkAvailable = IDevice.isNetworkAvailable(MDMainApp.getAppContext());
				if (networkAvailable) {
					UpSchedulerWorker.request();
				} else {
					IMDLog.push(MDApp.EMMPUSH_TAG,
							"[MailStoreWorker] not execute Upsync Because Network is not connected"
									+ work.state, 3);
				}
				break;
			case 24:
				DAMessageWorker.request(work);
				IMDLog.push(MDApp.EMMPUSH_TAG,
						"[MailStoreWorker] AgentConstants.EMMPUSH_CMD_NEW_MAIL_ARRIVED " +
								"to AgentConstants.EMMPUSH_RESPONSE_NEW_MAIL_ARRIVED", 3);
				break;
		}
	}
}
