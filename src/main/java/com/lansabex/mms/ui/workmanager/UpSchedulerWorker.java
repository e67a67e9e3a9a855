/*
 * Uploads locally queued changes to a server one request at a time. Each pass reads the first row
 * of a persisted request history, increments and saves its try count, marks it INPROGRESS, then
 * loads the local record for the row's numeric command code and builds a request container for it.
 * The container is handed to a sender together with upSyncPostHandler, which later receives the
 * result on a background looper and updates the row. The inherited syncFlag lets only one pass run
 * at a time. Each pass that stops before sending clears it, while a pass that sends leaves it set
 * until the handler has processed the result.
 */
package com.lansabex.mms.ui.workmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

import app.ui.MailDataSource;
import app.ui.ContactSyncHelper;
import app.ui.ContactLoader;
import app.ui.CalendarSync;
import app.ui.ResultParser;
import app.ui.MessageStore;
import app.ui.EndpointConfig;
import app.ui.ConfigEntry;
import app.ui.MailDraft;
import app.ui.AbstractRuntimeHook;
import app.ui.CheckoutPayload;
import app.ui.AccountUriBuilder;
import app.ui.ContentConfig;
import app.ui.PushRecordStore;
import app.ui.QnaReport;
import app.ui.MessageService;
import app.ui.ProviderDispatcher;
import app.ui.IntentHelper;
import app.ui.JsonRequest;
import app.ui.TaskReport;
import app.ui.MediaQueryHelper;
import app.ui.BaseAttachment;
import app.ui.BoardInfo;
import app.ui.ProjectRequest;
import app.ui.CalendarSyncHelper;
import app.ui.SessionInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * syncFlag, pmTimeFlag, firstPMWokrer, the container fields and the history helpers all come from
 * AbstractUpSchedulerWorker. They are shared by every instance, and the handler below reads them.
 */
public class UpSchedulerWorker extends AbstractUpSchedulerWorker {

	/**
	 * Only the first construction in the process runs init(). Later instances only do work through
	 * doWork().
	 */
	public UpSchedulerWorker(final Context applicationContext, final WorkerParameters workerParams) {
		super(applicationContext, workerParams);
		if (!sInit) {
			sInit = true;
			init();
		}
	}

	/**
	 * Static and set before init() runs, so each process calls init() at most once. Any later
	 * constructor call skips it.
	 */
	public static boolean sInit = false;

	/**
	 * Runs one processing pass straight away at first construction. Before that pass,
	 * checkInProcessReset() decides whether resetStateOfHistory() runs first. Nothing happens if a
	 * pass is already holding syncFlag.
	 */
	public void init() {
		IMDLog.push(MDApp.UPSYNC_TAG,"KPUpSchedulerWorker()", 3);

		if (syncFlag) {
			IMDLog.push(MDApp.UPSYNC_TAG,"Other Task is running.", 3);
			return;
		}
		if (checkInProcessReset()) {
			resetStateOfHistory();
		}
		processUpSyncRequest();
	}

	/**
	 * Returns success as soon as a request has been dispatched. The outcome of the upload arrives
	 * later through upSyncPostHandler, so the WorkManager result never reflects it.
	 */
	@Override
	public Result doWork() {
		processUpSyncRequest();
		return Result.success();
	}

	/**
	 * Handles at most one history row per call. The row either fails, is skipped, completes
	 * locally or is sent. Rows that fail here call request() before returning, so the queue is not
	 * stuck behind a bad row. Rows that are sent wait for upSyncPostHandler instead.
	 */
	public void processUpSyncRequest() {

		IMDLog.push(MDApp.UPSYNC_TAG,"processUpSyncRequest()", 3);

		if (syncFlag) {
			IMDLog.push(MDApp.UPSYNC_TAG,"Other Task is running.", 3);
			return;
		}

		// Set before the network check so that an overlapping call returns at the guard above.
		// Every return that follows before a dispatch clears it again.
		syncFlag = true;

		if (!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
			IMDLog.push(MDApp.UPSYNC_TAG, "KPUpSchedulerWorker(processUpSyncRequest) : Network is not available", 4);

			if (syncFlag) {
				syncFlag = false;
			}

			return;
		}
		// A pass stops during PM work time only when pmTimeFlag is set and firstPMWokrer is not.
		// In that case the row is left untouched for a later pass.
		if (pmTimeFlag && !firstPMWokrer && MDApp.isPMWorkTime()) {
			IMDLog.push(MDApp.UPSYNC_TAG, "KPUpSchedulerWorker(processUpSyncRequest) : PM Time. Stop to Work", 3);

			if (syncFlag) {
				syncFlag = false;
			}

			return;
		}

		UpSchedRequestVO reqVo = null;
		// Only one row is taken per pass. A null result means the history has nothing to process.
		reqVo = getUpSyncRequestFromHistory();

		if (reqVo == null) {
			IMDLog.push(MDApp.UPSYNC_TAG,"No Existence Data", 4);

			if (syncFlag) {
				syncFlag = false;
			}
			return;
		} else if (!verifyUpSyncRequest(reqVo)) {
			IMDLog.push(MDApp.UPSYNC_TAG,"Not proper data(verifyUpSyncRequest) : " + "itemID[" +
					reqVo.itemID + "], uid[" + reqVo.uid + "], command[" + reqVo.command + "]", 3);
			// A row that fails verification is marked FAIL without being sent or counted as an
			// attempt.
			setUpSyncRequestToHistory(reqVo._id, "FAIL", null, false);

			if (syncFlag) {
				syncFlag = false;
			}

			request();
			return;
		}

		int command;

		try {
			// The try count is stored as a string. For example, "2" becomes "3" and is saved with
			// the row's current state. If parsing fails, the error is logged and the count is left
			// as it was.
			reqVo.tryCount = String.valueOf(Integer.parseInt(reqVo.tryCount) + 1);
			setUpSyncRequestToHistory(reqVo._id, reqVo.state, reqVo.tryCount, false);

		} catch (Exception e) {
			IMDLog.push(MDApp.UPSYNC_TAG, "tryCount parseInteger Error", 5);
		}

		// The count has already been incremented, so a row stored with "3" arrives here as 4. It
		// is then marked FAIL and restorePreviousData rolls back the local change. As a result,
		// each row is sent at most three times.
		if (Integer.parseInt(reqVo.tryCount) >= 4) {
			setUpSyncRequestToHistory(reqVo._id, "FAIL", null, false);
			restorePreviousData(reqVo);
			IMDLog.push(MDApp.UPSYNC_TAG,
					"First Cursor : Over Try Count : " + reqVo._id + ", " + reqVo.itemID + ", " + reqVo.command + ", " + reqVo.state + ", " + reqVo.tryCount, 3);

			if (syncFlag) {
				syncFlag = false;
			}

			request();
			return;
		} else if (TextUtils.equals(reqVo.state, "INPROGRESS")) {
			// This check uses the state read before the increment. A row still INPROGRESS from an
			// earlier send is not sent again, and the pass ends so the handler can settle that
			// row.
			IMDLog.push(MDApp.UPSYNC_TAG,"First Cursor is INPROGRESS STATE.", 3);

			if (syncFlag) {
				syncFlag = false;
			}
			return;
		} else {
			// The row is marked INPROGRESS before dispatch. Command codes group as follows: 5–8
			// use MailDraft, 10–12 CheckoutPayload, 13–15 SessionInfo, 17–19 BoardInfo, 23 and
			// 54–60 TaskReport, 106 a calendar patch, and 107 a calendar item.
			setUpSyncRequestToHistory(reqVo._id, "INPROGRESS", reqVo.tryCount, true);
			command = Integer.parseInt(reqVo.command);

			if ((command == 5) ||
					(command == 6) ||
					(command == 7) ||
					(command == 8)) {

				// The loader gets both the item id and the command. A null result fails the row
				// and moves on.
				MailDraft mailMessage = (MailDraft) new MediaQueryHelper().invoke(334777, reqVo.itemID, command);
				if (mailMessage == null) {
					setUpSyncRequestToHistory(reqVo._id, "FAIL", null, true);
					IMDLog.push(MDApp.UPSYNC_TAG, "mailMessage is NULL", 4);

					if (syncFlag) {
						syncFlag = false;
					}

					request();

				} else {
					requestMailWebService(mailMessage, reqVo._id, command);
				}

			} else if (command == 10 || command == 11 || command == 12) {
				// updateMessageTable runs before the request is built, so the local table changes
				// even if the send fails later.
				CheckoutPayload contact = (CheckoutPayload) new ContactSyncHelper().keep(57953, reqVo.itemID);
				if (contact != null) {

					updateMessageTable("contacts", contact, reqVo.itemID, command);

					requestContactWebService(reqVo, contact);

				} else {
					setUpSyncRequestToHistory(reqVo._id, "FAIL", null, true);
					IMDLog.push(MDApp.UPSYNC_TAG, "contact is NULL", 4);

					if (syncFlag) {
						syncFlag = false;
					}

					request();
				}

			} else if (command == 13 || command == 14 || command == 15) {
				SessionInfo contactGroup = (SessionInfo) new ContactSyncHelper().keep(515050, reqVo.itemID, command);
				if (contactGroup != null) {

					// A group is keyed in updateMessageTable by its own recordId, not by the row's
					// itemID.
					updateMessageTable("contactsGroup", contactGroup, String.valueOf(contactGroup.recordId), command);

					requestContactGroupWebService(reqVo, contactGroup);

				} else {
					setUpSyncRequestToHistory(reqVo._id, "FAIL", null, true);
					IMDLog.push(MDApp.UPSYNC_TAG, "contact group is NULL", 4);

					if (syncFlag) {
						syncFlag = false;
					}

					request();
				}

			} else if (command == 17 || command == 18 || command == 19) {
				BoardInfo calendarMessage = (BoardInfo) new CalendarSyncHelper().dispatch(476414, reqVo.itemID, command);

				if (calendarMessage == null) {
					setUpSyncRequestToHistory(reqVo._id, "FAIL", null, true);
					IMDLog.push(MDApp.UPSYNC_TAG, "calendarMessage is NULL", 4);

					if (syncFlag) {
						syncFlag = false;
					}
					request();

				} else {
					updateMessageTable("calendar", calendarMessage, reqVo.itemID, command);

					// The subject is logged for create and update. A delete (19) logs only the
					// record id.
					if (command != 19) {
						IMDLog.push(MDApp.UPSYNC_TAG, "[Calendar Upsync] : subject=" + IMDLog.getSplitSubject(calendarMessage.subject) + ", " +
								"record_id : " + calendarMessage.recordId + ", command : " + command, 3);
					} else {
						IMDLog.push(MDApp.UPSYNC_TAG, "[Calendar Upsync] : record_id : " + calendarMessage.recordId
								+ ", command : " + command, 3);
					}

					requestCalendarWebService(calendarMessage, reqVo._id, command);
				}
			} else if (command == 23 || (command >= 54 && command <= 60)) {
				TaskReport taskInfo = (TaskReport) new ContactLoader().dispatch(90133, reqVo.itemID);

				if (taskInfo != null) {
					// Each update code sets one change flag on the task. Codes 57, 59 and 60 also
					// set updateFlag to "T". Code 23 sets no flag.
					if (command == 54) {
						taskInfo.moduleChanged = true;
					} else if (command == 55) {
						taskInfo.detailChanged = true;
					} else if (command == 56) {
						taskInfo.summaryChanged = true;
					} else if (command == 59) {
						taskInfo.recordsChanged = true;
						taskInfo.updateFlag = "T";
					} else if (command == 60) {
						taskInfo.flagTwoChanged = true;
						taskInfo.updateFlag = "T";
					} else if (command == 57) {
						taskInfo.subtitleChanged = true;
						taskInfo.updateFlag = "T";
					} else if (command == 58) {
						taskInfo.subtitleEmptyChanged = true;
					}

					requestTaskWebService(taskInfo, reqVo._id, command);
				} else {
					setUpSyncRequestToHistory(reqVo._id, "FAIL", null, true);
					IMDLog.push(MDApp.UPSYNC_TAG, "taskInfo is NULL", 4);

					if (syncFlag) {
						syncFlag = false;
					}
					request();
				}
			} else if (command == 106) {

				// Command 106 sends only a patch built from the loaded record, through
				// requestCalendarPatchWebservice.
				BoardInfo calendarMessage = (BoardInfo) new CalendarSyncHelper().dispatch(225333, reqVo.itemID);

				if (calendarMessage != null) {
					updateMessageTable("calendar", calendarMessage, reqVo.itemID, command);

					IMDLog.push(MDApp.UPSYNC_TAG, "[Calendar Upsync] : " + "record_id : " + calendarMessage.recordId
							+ ", command : " + command, 3);

					requestCalendarPatchWebservice(calendarMessage, reqVo._id);
				} else {
					setUpSyncRequestToHistory(reqVo._id, "FAIL", null, true);
					IMDLog.push(MDApp.UPSYNC_TAG, "[Calendar Upsync] : Patch item is null : " + reqVo._id + command, 4);

					if (syncFlag) {
						syncFlag = false;
					}
					request();
				}
			} else if (command == 107) {
				BoardInfo calendarMessage = (BoardInfo) new CalendarSyncHelper().dispatch(167389, reqVo.itemID);

				if (calendarMessage != null) {
					if (!TextUtils.isEmpty(calendarMessage.itemValue)) {
						// The record id is taken from the row's itemID, so the dirty reset after
						// submit targets that row. parseInt throws if itemID is not numeric.
						calendarMessage.recordId = Integer.parseInt(reqVo.itemID);
						IMDLog.push(MDApp.UPSYNC_TAG, "[Calendar Upsync] : " + "record_id : " + calendarMessage.recordId
								+ ", command : " + command, 3);
						requestCalendarItemWebservice(calendarMessage, reqVo._id);
					} else {
						// An empty itemValue means there is nothing to upload. The row completes
						// locally: calendarOp runs for the item, the queue continues, and only
						// then is PushRecordStore dispatched.
						setUpSyncRequestToHistory(reqVo._id, "COMPLETED", null, true);
						CalendarSyncHelper.calendarOp(566587, Integer.parseInt(reqVo.itemID));

						if (syncFlag) {
							syncFlag = false;
						}
						request();

						PushRecordStore.dispatch(437797);
					}
				} else {
					setUpSyncRequestToHistory(reqVo._id, "FAIL", null, true);
					IMDLog.push(MDApp.UPSYNC_TAG, "[Calendar Upsync] : Calendar Update item is null : "
							+ reqVo._id + command, 4);

					if (syncFlag) {
						syncFlag = false;
					}
					request();
				}
			}
		}
	}

	/**
	 * The calendar container is reused across calls and created on first use. Its invoke step must
	 * run before submitRequest. calendarOp runs right after submitting, without waiting for the
	 * handler's result.
	 */
	private void requestCalendarItemWebservice(BoardInfo calendarMessage, String rowId) {
		if (mCalendarContainer == null) {
			mCalendarContainer = new ConfigEntry();
		}
		mCalendarContainer.invoke(96585);
		MessageStore.getInstance().submitRequest(MDApp.getAppContext(), mCalendarContainer, calendarMessage.itemKey, calendarMessage.itemValue, rowId, upSyncPostHandler);

		CalendarSyncHelper.calendarOp(566587, calendarMessage.recordId);

		IMDLog.push(MDApp.EMMPUSH_TAG, "[KPUpSchedulerWorker] calendar item upsync completed and dirty set to 0", 3);
	}

	/**
	 * The user name is the part of the configured owner before the first '@'. With no owner
	 * configured, it is the part of the device label before the first '~'.
	 */
	private void requestCalendarPatchWebservice(BoardInfo calendarMessage, String rowId) {
		String dbOwner = IConfigApp.getInstance().getString("ownerEmail");
		String userName = TextUtils.isEmpty(dbOwner) ? IntentHelper.getLabel(MDApp.getAppContext()).split("~")[0] : dbOwner.split("@")[0];

		// A new container replaces mInvitedContainer on each call. The handler reads its size for
		// message codes 106 and 159.
		mInvitedContainer = new QnaReport(userName
				, calendarMessage.scheduleUid, calendarMessage.createdAt
				, calendarMessage.patchValue, calendarMessage.subject, calendarMessage.recordId);

		mInvitedContainer.extra = IConfigApp.getInstance().getValue("calendarService");
		// 0x9f is 159, the same value the handler's 106/159 case reads back as commandType.
		mInvitedContainer.size = 0x9f;
		mInvitedContainer.folder = "1403";
		mInvitedContainer.owner = "schedules/patch";
		mInvitedContainer.detail = String.valueOf(System.currentTimeMillis());
		mInvitedContainer.summary = IntentHelper.getLabel(MDApp.getAppContext());
		mInvitedContainer.caption = IntentHelper.getPath(MDApp.getAppContext());
		mInvitedContainer.rowId = rowId;

		// The dirty flag below is cleared right after the request is attached, not after the
		// server confirms it.
		AbstractRuntimeHook.getInstance().attach(mInvitedContainer, null, upSyncPostHandler);

		// Reset the dirty flag of the calendar record
		String ownerInType = CalendarSync.EVENT_TYPE;
		String ownerInAccount = null;

		// The loop keeps the name of the last account of this type. With no accounts,
		// ownerInAccount stays null when the URI is built.
		Account[] accounts = AccountManager.get(MDMainApp.getAppContext()).getAccountsByType(ownerInType);

		if (accounts != null) {
			for (int i = 0; i < accounts.length; i++) {
				Account account = accounts[i];
				IMDLog.push(MDApp.EMMPUSH_TAG, "account name : " + account.name, 3);
				ownerInAccount = account.name;
				IMDLog.push(MDApp.EMMPUSH_TAG, "account type : " + account.type, 3);
			}
		}

		ContentValues dirtyValue = new ContentValues();
		dirtyValue.put("dirty", 0);

		// Only the event whose _id equals the record id has its dirty column set to 0.
		MDApp.getAppContext().getContentResolver().update(AccountUriBuilder.appendAccount(EndpointConfig.baseUri, ownerInAccount, ownerInType), dirtyValue, "_id=?", new String[]{String.valueOf(calendarMessage.recordId)});

		IMDLog.push(MDApp.EMMPUSH_TAG,
				"[KPUpSchedulerWorker] calendar patch upsync completed and dirty set to 0", 3);

	}

	/**
	 * Builds a header object (finalObj) holding an item body (itemObj). The body takes one of
	 * three shapes: a delete (19), a delete derived from a priority-2 record that has a contact,
	 * or a full create/update body. The final "type" key decides the send code and may differ from
	 * the incoming command. A JSONException stops the method silently.
	 */
	private void requestCalendarWebService(BoardInfo calendarMessage, String rowId, int command) {
		try {
			JSONObject finalObj = new JSONObject();
			JSONObject itemObj = new JSONObject();

			String ownerEmail = IConfigApp.getInstance().getString("ownerEmail");

			if (TextUtils.isEmpty(ownerEmail))
				ownerEmail = (String) ProviderDispatcher.dispatchUpdate(482866, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));

			if (mCalendarContainer == null) {
				mCalendarContainer = new ConfigEntry();
			}

			// The container's invoke step runs before the body is built and attached.
			mCalendarContainer.invoke(341229);

			finalObj.put("mobileID", IntentHelper.getLabel(MDApp.getAppContext()));

			finalObj.put("folderType", "calendar");

			switch (command) {
				case 17:
					finalObj.put("type", "C");
					calendarMessage.commandType = "C";
					break;

				case 18:
					finalObj.put("type", "U");
					calendarMessage.commandType = "U";
					break;

				case 19:
					finalObj.put("type", "D");
					calendarMessage.commandType = "D";
					break;

				default:
					break;
			}

			// devItemID is sent only when the record has no scheduleUid.
			if (TextUtils.isEmpty(calendarMessage.scheduleUid)) {
				finalObj.put("devItemID", calendarMessage.devItemId);
			}

			finalObj.put("trxId", "");

			// For update and delete, an itemId starting with "SCH" is sent as is. Otherwise the
			// first non-empty value of itemId or scheduleUid is sent. For example, itemId null
			// with scheduleUid "X1" sends "X1", and both empty sends "".
			if (command == 19 || command == 18) {
				if (calendarMessage.itemId == null || !calendarMessage.itemId.startsWith("SCH")) {
					String temp = "";

					if (!TextUtils.isEmpty(calendarMessage.itemId))
						temp = calendarMessage.itemId;
					else if (!TextUtils.isEmpty(calendarMessage.scheduleUid))
						temp = calendarMessage.scheduleUid;

					finalObj.put("itemID", temp);
				} else {
					finalObj.put("itemID", calendarMessage.itemId);
				}
			} else {
				finalObj.put("itemID", calendarMessage.itemId);
			}

			finalObj.put("trxId", calendarMessage.trxId);

			finalObj.put("authtoken", IntentHelper.getPath(MDApp.getAppContext()));

			finalObj.put("serverChangeKey", calendarMessage.serverChangeKey);

			finalObj.put("deviceChangeKey", calendarMessage.deviceChangeKey);

			finalObj.put("dbRecordID", Integer.toString(calendarMessage.recordId));

			// A delete body uses recurrenceModType ALL when the event has any recurrence rule, and
			// ONE otherwise.
			if (command == 19) {
				itemObj.put("calendarId", calendarMessage.createdAt);

				if (calendarMessage.recurrences.size() > 0) {
					itemObj.put("recurrenceModType", "ALL");
				} else {
					itemObj.put("recurrenceModType", "ONE");
				}

				// A contact with no itemId only names the original schedule. When itemId exists,
				// the uid becomes contact + "_" + website, and itemID is replaced by the contact.
				if (calendarMessage.contact != null && !"".equals(calendarMessage.contact)) {
					if (calendarMessage.itemId == null || "".equals(calendarMessage.itemId)) {
						itemObj.put("originalScheduleId", calendarMessage.contact);
					} else {
						itemObj.put("uid", calendarMessage.contact + "_" + calendarMessage.website);
						finalObj.put("itemID", calendarMessage.contact);
					}
				}

				if (calendarMessage.sendMailYn != null && "Y".equals(calendarMessage.sendMailYn))
					itemObj.put("sendMailYn", calendarMessage.sendMailYn);

				if (calendarMessage.rejectYn != null && !"".equals(calendarMessage.rejectYn))
					itemObj.put("isReject", calendarMessage.rejectYn);
				else
					itemObj.put("isReject", "N");
			} else if (calendarMessage.priority == 2 && calendarMessage.contact != null && !"".equals(calendarMessage.contact)) {
				// A priority-2 record with a contact is always sent as a delete. command is
				// rewritten to 19, so the log and the dirty reset follow the delete path.
				finalObj.put("type", "D");
				if (calendarMessage.rejectYn != null && "Y".equals(calendarMessage.rejectYn)) {
					finalObj.put("itemID", calendarMessage.itemId);
				} else {
					finalObj.put("itemID", calendarMessage.contact);
				}

				// In org.json, putting null removes the key, so devItemID is left out of the
				// header.
				finalObj.put("devItemID", null);

				itemObj.put("calendarId", calendarMessage.createdAt);

				itemObj.put("recurrenceModType", "ONE");

				itemObj.put("uid", calendarMessage.contact + "_" + calendarMessage.website);

				if (calendarMessage.rejectYn != null && !"".equals(calendarMessage.rejectYn))
					itemObj.put("isReject", calendarMessage.rejectYn);
				else
					itemObj.put("isReject", "N");

				calendarMessage.commandType = "D";
				command = 19;
			} else {
				if (command == 18) {
					// An update sends an empty folderID.
					finalObj.put("folderID", "");
				}

				itemObj.put("allDayYn", calendarMessage.allDayYn);

				itemObj.put("authority", "ALL");

				itemObj.put("class", "PRIVATE");

				if (calendarMessage.tagLine != null && !"".equals(calendarMessage.tagLine)) {
					// Makes sure the dashed separator starts on its own line. "ab-----" becomes
					// "ab\n-----", a separator at index 0 gets a newline prepended, and one
					// already after '\n' is kept unchanged.
					int p = calendarMessage.tagLine.lastIndexOf("------------------------------\n");

					String content = null;
					if (p < 0)
						content = calendarMessage.tagLine;
					else if (p == 0)
						content = "\n" + calendarMessage.tagLine;
					else if (calendarMessage.tagLine.charAt(p - 1) == '\n')
						content = calendarMessage.tagLine;
					else
						content = calendarMessage.tagLine.substring(0, p) + "\n" + calendarMessage.tagLine.substring(p);
					itemObj.put("contents", content);
				} else {
					itemObj.put("contents", "");
				}

				// The subject is cut to its first 300 characters.
				if (calendarMessage.subject.length() > 300) {
					itemObj.put("subject", calendarMessage.subject.substring(0, 300));
				} else {
					itemObj.put("subject", calendarMessage.subject);
				}

				itemObj.put("type", "NOTYPE");

				if (calendarMessage.scheduleUid != null && calendarMessage.scheduleUid.startsWith("SCH")) {
					itemObj.put("uid", calendarMessage.scheduleUid);
				}

				itemObj.put("calendarId", calendarMessage.createdAt);

				// sub1 is replaced on each iteration, so only the last start time ends up in
				// startTime. End times and recurrences below follow the same pattern.
				if (calendarMessage.startTimes.size() > 0) {
					JSONObject sub1 = null;
					for (int i = 0; i < calendarMessage.startTimes.size(); i++) {
						sub1 = new JSONObject();

						if (calendarMessage.allDayYn.equals("Y")) {
							sub1.put("date", calendarMessage.startTimes.get(i).allDayText);
						} else {
							sub1.put("dateTime", calendarMessage.startTimes.get(i).timedText);
							sub1.put("timeZone", calendarMessage.startTimes.get(i).timeZone);
						}
					}
					itemObj.put("startTime", sub1);
				}

				if (calendarMessage.reference != null && !"".equals(calendarMessage.reference)) {
					// The 450 limit counts bytes in the platform default charset, not characters.
					if (calendarMessage.reference.getBytes().length > 450)
						itemObj.put("place", new String(calendarMessage.reference.getBytes(), 0, 450));
					else
						itemObj.put("place", calendarMessage.reference);
				} else {
					itemObj.put("place", "");
				}

				if (calendarMessage.website != null && !"".equals(calendarMessage.website))
					itemObj.put("originalStartTime", calendarMessage.website);

				boolean origin = false;
				// A contact marks the event as linked to an original schedule. Without an itemId,
				// the request becomes an update of that original: type U, itemID set to the
				// contact, and command set to 18.
				if (calendarMessage.contact != null && !"".equals(calendarMessage.contact)) {
					itemObj.put("originalScheduleId", calendarMessage.contact);
					origin = true;
					if (calendarMessage.itemId == null || "".equals(calendarMessage.itemId)) {
						finalObj.put("itemID", calendarMessage.contact);
						itemObj.put("uid", calendarMessage.contact + "_" + calendarMessage.website);
						itemObj.put("calendarId", calendarMessage.createdAt);
						finalObj.put("devItemID", null);
						finalObj.put("folderID", "");
						finalObj.put("type", "U");
						command = 18;
					}
				}

				if (calendarMessage.endTimes.size() > 0) {
					JSONObject sub1 = null;
					for (int i = 0; i < calendarMessage.endTimes.size(); i++) {
						sub1 = new JSONObject();

						if (calendarMessage.allDayYn.equals("Y"))
							sub1.put("date", calendarMessage.endTimes.get(i).allDayText);
						else {
							sub1.put("dateTime", calendarMessage.endTimes.get(i).timedText);
							sub1.put("timeZone", calendarMessage.endTimes.get(i).timeZone);
						}
					}
					itemObj.put("endTime", sub1);
				}

				if (calendarMessage.recurrences.size() > 0) {
					JSONObject sub1 = null;
					for (int i = 0; i < calendarMessage.recurrences.size(); i++) {
						sub1 = new JSONObject();

						if (calendarMessage.recurrences.get(i).condition != null && !"".equals(calendarMessage.recurrences.get(i).condition))
							sub1.put("condition", calendarMessage.recurrences.get(i).condition);

						if (calendarMessage.recurrences.get(i).count != null && !"".equals(calendarMessage.recurrences.get(i).count))
							sub1.put("count", calendarMessage.recurrences.get(i).count);

						if (calendarMessage.recurrences.get(i).endType != null && !"".equals(calendarMessage.recurrences.get(i).endType))
							sub1.put("endType", calendarMessage.recurrences.get(i).endType);

						if (calendarMessage.recurrences.get(i).exceptions != null && calendarMessage.recurrences.get(i).exceptions.size() > 0) {
							JSONArray dates = new JSONArray();
							for (int l = 0; l < calendarMessage.recurrences.get(i).exceptions.size(); l++) {
								dates.put(calendarMessage.recurrences.get(i).exceptions.get(l));
							}
							sub1.put("exceptions", dates);
						}

						if (calendarMessage.recurrences.get(i).freq != null && !"".equals(calendarMessage.recurrences.get(i).freq))
							sub1.put("freq", calendarMessage.recurrences.get(i).freq);

						if (calendarMessage.recurrences.get(i).freqInterval != null && !"".equals(calendarMessage.recurrences.get(i).freqInterval))
							sub1.put("freqInterval", calendarMessage.recurrences.get(i).freqInterval);

						if (calendarMessage.recurrences.get(i).lunarYn != null && !"".equals(calendarMessage.recurrences.get(i).lunarYn))
							sub1.put("lunarYn", calendarMessage.recurrences.get(i).lunarYn);

						if (calendarMessage.recurrences.get(i).until != null && !"".equals(calendarMessage.recurrences.get(i).until))
							sub1.put("until", calendarMessage.recurrences.get(i).until);
					}
					itemObj.put("recurrence", sub1);
				}

				// Each public target becomes an object with only its non-empty fields. With no
				// targets, the array holds a single null.
				if (calendarMessage.publicTargets.size() > 0) {
					JSONArray ubArray = new JSONArray();
					JSONObject sub2;
					for (int j = 0; j < calendarMessage.publicTargets.size(); j++) {
						sub2 = new JSONObject();

						if (calendarMessage.publicTargets.get(j).authority != null && !"".equals(calendarMessage.publicTargets.get(j).authority))
							sub2.put("authority", calendarMessage.publicTargets.get(j).authority);

						if (calendarMessage.publicTargets.get(j).target != null && !"".equals(calendarMessage.publicTargets.get(j).target))
							sub2.put("target", calendarMessage.publicTargets.get(j).target);

						if (calendarMessage.publicTargets.get(j).targetId != null && !"".equals(calendarMessage.publicTargets.get(j).targetId))
							sub2.put("targetId", calendarMessage.publicTargets.get(j).targetId);

						if (calendarMessage.publicTargets.get(j).readFrom != null && !"".equals(calendarMessage.publicTargets.get(j).readFrom))
							sub2.put("readFrom", calendarMessage.publicTargets.get(j).readFrom);

						if (calendarMessage.publicTargets.get(j).readTo != null && !"".equals(calendarMessage.publicTargets.get(j).readTo))
							sub2.put("readTo", calendarMessage.publicTargets.get(j).readTo);

						if (calendarMessage.publicTargets.get(j).underTargetYn != null && !"".equals(calendarMessage.publicTargets.get(j).underTargetYn))
							sub2.put("underTargetYn", calendarMessage.publicTargets.get(j).underTargetYn);

						ubArray.put(sub2);
					}
					itemObj.put("publicTargets", ubArray);
				} else {
					JSONArray ubArray = new JSONArray();
					ubArray.put(null);
					itemObj.put("publicTargets", ubArray);
				}

				if (calendarMessage.recurrenceModType != null && !"".equals(calendarMessage.recurrenceModType))
					itemObj.put("recurrenceModType", calendarMessage.recurrenceModType);

				boolean spcalmulti = false;
				// createFrom, attendees and originalCalendarId are added only for a create, or
				// when isAvailable reports the given version string.
				if (command == 17 || MessageService.getInstance().isAvailable(MDApp.getAppContext(), "12.3.04.7000")) {
					if (calendarMessage.createFrom != null && !"".equals(calendarMessage.createFrom)) {
						spcalmulti = true;
						itemObj.put("createFrom", calendarMessage.createFrom);
						itemObj.put("calendarId", calendarMessage.createdAt);
					}

					// Because && binds tighter than ||, attendees are sent when the event has
					// neither createFrom nor an original schedule, or whenever isAvailable is
					// true.
					if (!spcalmulti && !origin || MessageService.getInstance().isAvailable(MDApp.getAppContext(), "12.3.04.7000")) {
						if (calendarMessage.attendees.size() > 0) {
							JSONArray atArray = new JSONArray();
							JSONObject sub3;
							for (int k = 0; k < calendarMessage.attendees.size(); k++) {
								sub3 = new JSONObject();

								sub3.put("email", calendarMessage.attendees.get(k).fieldC);

								if (calendarMessage.attendees.get(k).fieldB != null && !"".equals(calendarMessage.attendees.get(k).fieldB))
									sub3.put("id", calendarMessage.attendees.get(k).fieldB);

								sub3.put("seq", calendarMessage.attendees.get(k).fieldF);

								sub3.put("sourceType", calendarMessage.attendees.get(k).fieldG);

								sub3.put("type", calendarMessage.attendees.get(k).fieldH);

								atArray.put(sub3);
							}
							itemObj.put("attendees", atArray);
						}
					}

					// originalCalendarId is also gated by the "allowmulticalendar" config value
					// being "TRUE".
					if (spcalmulti) {
						if ("TRUE".equals(IConfigApp.getInstance().getString("allowmulticalendar"))) {
							itemObj.put("originalCalendarId", calendarMessage.originalCalendarId);
						}
					}
				}

				if ((command == 17 || MessageService.getInstance().isAvailable(MDApp.getAppContext(), "12.3.04.7000"))
						&& calendarMessage.sourceName != null && !"".equals(calendarMessage.sourceName)) {

					// invitedYn needs more than one attendee. Its sendMailYn of "N" is overwritten
					// below if the record's sendMailYn is "Y".
					if (calendarMessage.attendees.size() > 1) {
						itemObj.put("invitedYn", calendarMessage.sourceName);
						itemObj.put("sendMailYn", "N");
					}
				}

				if (calendarMessage.sendMailYn != null && "Y".equals(calendarMessage.sendMailYn)) {
					itemObj.put("sendMailYn", calendarMessage.sendMailYn);
				}

				if (calendarMessage.reminders.size() > 0) {
					JSONArray abArray = new JSONArray();
					JSONObject sub4;
					for (int h = 0; h < calendarMessage.reminders.size(); h++) {
						sub4 = new JSONObject();

						sub4.put("method", "DISPLAY");

						if (calendarMessage.reminders.get(h).startTime != null && !"".equals(calendarMessage.reminders.get(h).startTime))
							sub4.put("reminderTime", calendarMessage.reminders.get(h).startTime);

						if (calendarMessage.reminders.get(h).input != null && !"".equals(calendarMessage.reminders.get(h).input))
							sub4.put("reminderValue", calendarMessage.reminders.get(h).input);

						abArray.put(sub4);
					}
					itemObj.put("reminders", abArray);
				} else {
					// With no reminders, a create sends no key, while an update sends an array
					// holding null.
					if (command != 17) {
						JSONArray abArray = new JSONArray();
						abArray.put(null);
						itemObj.put("reminders", abArray);
					}
				}

				itemObj.put("contentOversizeYn", calendarMessage.contentOversizeYn);
			}

			// calendarHiddenYn is added to all three body shapes.
			if (!TextUtils.isEmpty(calendarMessage.calendarHiddenYn)) {
				itemObj.put("calendarHiddenYn", calendarMessage.calendarHiddenYn);
			}

			finalObj.put("item", itemObj);

			mCalendarContainer.invoke(6454, finalObj);

			int calendarCommandType;
			// The send code comes from the final header type, not the command: C maps to 199, U to
			// 200, D to 201. For example, a create whose contact has no itemId was switched to U
			// above and is sent as 200.
			if (finalObj.getString("type").equals("C")) {
				calendarMessage.commandType = "C";
				calendarCommandType = 199;
			} else if (finalObj.getString("type").equals("U")) {
				calendarMessage.commandType = "U";
				calendarCommandType = 200;
			} else {
				calendarMessage.commandType = "D";
				calendarCommandType = 201;
			}

			MessageStore.getInstance().sendRequest(MDApp.getAppContext(),
					mCalendarContainer, upSyncPostHandler, calendarCommandType, rowId);

			// The log receives the command after any rewrite to 18 or 19.
			writeUpsyncLog(command, calendarMessage, mCalendarContainer.timestamp);

			// All three branches store 0. The dirty reset runs right after the send, before the
			// handler sees the result.
			if (command == 17
					|| command == 18
					|| command == 19) {

				ContentValues dirtyValue = new ContentValues();
				if (command == 17) {
					dirtyValue.put("dirty", 0);
				} else if (command == 18) {
					dirtyValue.put("dirty", 0);
				} else {
					dirtyValue.put("dirty", 0);
				}

				String ownerInAccount = null;
				String ownerInType = CalendarSync.EVENT_TYPE;
				Account[] accounts = AccountManager.get(MDMainApp.getAppContext()).getAccountsByType(ownerInType);

				if (accounts != null) {
					for (int i = 0; i < accounts.length; i++) {
						Account account = accounts[i];
						IMDLog.push(MDApp.EMMPUSH_TAG, "account name : " + account.name, 3);
						ownerInAccount = account.name;
						IMDLog.push(MDApp.EMMPUSH_TAG, "account type : " + account.type, 3);
					}
				}

				MDApp.getAppContext().getContentResolver().update(AccountUriBuilder.appendAccount(EndpointConfig.baseUri, ownerInAccount, ownerInType),
						dirtyValue, "_id=?", new String[]{String.valueOf(calendarMessage.recordId)});

				IMDLog.push(MDApp.EMMPUSH_TAG, "[KPUpSchedulerWorker] calendar upsync completed and dirty set to 0", 3);

			} else if (command == 107) {
				ContentValues dirtyValue = new ContentValues();
				dirtyValue.put("dirty", 0);

				String ownerInAccount = null;
				String ownerInType = CalendarSync.EVENT_TYPE;
				Account[] accounts = AccountManager.get(MDMainApp.getAppContext()).getAccountsByType(ownerInType);

				if (accounts != null) {
					for (int i = 0; i < accounts.length; i++) {
						Account account = accounts[i];
						IMDLog.push(MDApp.EMMPUSH_TAG, "account name : " + account.name, 3);
						ownerInAccount = account.name;
						IMDLog.push(MDApp.EMMPUSH_TAG, "account type : " + account.type, 3);
					}
				}

				MDApp.getAppContext().getContentResolver().update(AccountUriBuilder.appendAccount(ContentConfig.mediaUri, ownerInAccount, ownerInType),
						dirtyValue, "_id=?", new String[]{String.valueOf(calendarMessage.recordId)});

				IMDLog.push(MDApp.EMMPUSH_TAG, "[KPUpSchedulerWorker] calendar item upsync completed and dirty set to 0", 3);
			}
		} catch (JSONException ignored) {
		}
	}

	/**
	 * Every call replaces mContactContainer. The handler reads its commandType for message codes
	 * 10–15. The record's commandType (C, U or D) picks the sender. Any other value fails the row,
	 * and the upsync log is still written afterwards.
	 */
	private void requestContactGroupWebService(UpSchedRequestVO reqVo, SessionInfo contactGroup) {

		IMDLog.push(MDApp.EMMPUSH_TAG,"requestContactGroupWebService : " + contactGroup.commandType, 3);

		mContactContainer = new ResultParser();

		mContactContainer.rowId = reqVo._id;

		mContactContainer.dispatch(328357, (JSONObject) CheckoutPayload.buildJson(83707, contactGroup));

		if ("C".equals(contactGroup.commandType)) {
			((MailDataSource) MailDataSource.getInstance(579456)).fetchFolders(MDApp.getAppContext(), mContactContainer, upSyncPostHandler);

		} else if ("U".equals(contactGroup.commandType)) {
			((MailDataSource) MailDataSource.getInstance(579456)).startSync(MDApp.getAppContext(), mContactContainer, upSyncPostHandler);

		} else if ("D".equals(contactGroup.commandType)) {
			((MailDataSource) MailDataSource.getInstance(579456)).syncAttachments(MDApp.getAppContext(), mContactContainer, upSyncPostHandler);

		} else {
			setUpSyncRequestToHistory(reqVo._id, "FAIL", null, true);
			IMDLog.push(MDApp.UPSYNC_TAG, "contact group is NULL", 4);
			if (syncFlag) {
				syncFlag = false;
			}
			request();
		}

		writeUpsyncLog(Integer.parseInt(reqVo.command), contactGroup, mContactContainer.timestamp);
	}

	/**
	 * Same flow as the group request, but with the contact's JSON and three different sender
	 * methods.
	 */
	private void requestContactWebService(UpSchedRequestVO reqVo, CheckoutPayload contact) {

		mContactContainer = new ResultParser();

		mContactContainer.rowId = reqVo._id;

		mContactContainer.dispatch(315481, (JSONObject) CheckoutPayload.buildJson(173840, contact));

		if ("C".equals(contact.commandType)) {
			((MailDataSource) MailDataSource.getInstance(579456)).syncDrafts(MDApp.getAppContext(), mContactContainer, upSyncPostHandler);

		} else if ("U".equals(contact.commandType)) {
			((MailDataSource) MailDataSource.getInstance(579456)).syncHeaders(MDApp.getAppContext(), mContactContainer, upSyncPostHandler);

		} else if ("D".equals(contact.commandType)) {
			((MailDataSource) MailDataSource.getInstance(579456)).syncMessages(MDApp.getAppContext(), mContactContainer, upSyncPostHandler);

		} else {
			setUpSyncRequestToHistory(reqVo._id, "FAIL", null, true);
			IMDLog.push(MDApp.UPSYNC_TAG, "contact is NULL", 4);
			if (syncFlag) {
				syncFlag = false;
			}
			request();
		}

		writeUpsyncLog(Integer.parseInt(reqVo.command), contact, mContactContainer.timestamp);
	}

	/**
	 * Code 8 targets the delete endpoint and codes 5–7 the update endpoint. Any other code leaves
	 * extra, folder and owner unchanged. size is set to the command so the handler can read it
	 * back from mailContainer.
	 */
	private void requestMailUpSyncWebService(Context context, BaseAttachment reqContainer, int commandType, Object bridge) {
		if (commandType == 8) {
			reqContainer.extra = IConfigApp.getInstance().getValue("urlmailserver");
			reqContainer.folder = "1104";
			reqContainer.owner = "mails/delete";
		} else if ((commandType == 5) ||
				(commandType == 6) ||
				(commandType == 7)) {
			reqContainer.extra = IConfigApp.getInstance().getValue("urlmailserver");
			reqContainer.folder = "1123";
			reqContainer.owner = "mails/update";
		}

		reqContainer.size = commandType;

		reqContainer.detail = String.valueOf(System.currentTimeMillis());
		reqContainer.summary = IntentHelper.getLabel(context);
		reqContainer.caption = IntentHelper.getPath(context);

		AbstractRuntimeHook.getInstance().bind(reqContainer, bridge);
	}

	/**
	 * The mail is identified by a single id taken from endPos. Codes 6, 5 and 7 map to update
	 * types C, O and T. Only type O first dispatches the target folder. Code 8 builds a delete for
	 * that id under the resolved account.
	 */
	private void requestMailWebService(MailDraft mailMessage, String rowId, int command) {
		Context context = MDApp.getAppContext();

		mailContainer = new JsonRequest();

		String[] idList = new String[]{String.valueOf(mailMessage.endPos)};

		mailContainer.category = IntentHelper.getLabel(MDApp.getAppContext());

		mailContainer.rowId = rowId;

		mailContainer.type = mailMessage.folderType;

		if ((command == 5) || (command == 6) || (command == 7)) {
			String upSyncType = "";

			if (command == 6) {
				upSyncType = "C";
			} else if (command == 5) {
				mailContainer.dispatch(547242, mailMessage.targetFolder);
				upSyncType = "O";
			} else if (command == 7) {
				upSyncType = "T";
			}

			mailContainer.init(upSyncType, mailMessage.folderId, String.valueOf(mailMessage.endPos), mailMessage.vcardText, mailMessage.statusText, mailMessage.title, mailMessage.attachments, mailMessage.reference);
		} else if (command == 8) {
			String accountId = (String) ProviderDispatcher.dispatchUpdate(482866, context, IntentHelper.getState(context));
			mailContainer.dispatch(482863, accountId, mailMessage.folderId, idList);
		}

		requestMailUpSyncWebService(MDApp.getAppContext(), mailContainer, command, upSyncPostHandler);

		writeUpsyncLog(command, mailMessage, mailContainer.timestamp);
	}

	/**
	 * Code 23 targets the delete endpoint and codes 54–60 the update endpoint. size holds the
	 * command so the handler's task case can read it back.
	 */
	private void requestTaskUpSyncWebService(Context context, BaseAttachment reqContainer, int commandType, Object bridge) {
		reqContainer.extra = IConfigApp.getInstance().getValue("taskService");

		reqContainer.size = commandType;

		if (commandType == 23) {
			reqContainer.folder = "8010";
			reqContainer.owner = "tasks/delete";
		} else {
			switch (commandType) {
				case 54:
				case 55:
				case 56:
				case 57:
				case 58:
				case 59:
				case 60:
					reqContainer.folder = "8002";
					reqContainer.owner = "tasks/update";
					break;
			}
		}

		reqContainer.detail = String.valueOf(System.currentTimeMillis());
		reqContainer.summary = IntentHelper.getLabel(context);
		reqContainer.caption = IntentHelper.getPath(context);

		AbstractRuntimeHook.getInstance().bind(reqContainer, bridge);
	}

	/**
	 * A new container per call replaces tasksContainer. The task record is passed to
	 * writeUpsyncLog as a separate argument in place of the message object.
	 */
	private void requestTaskWebService(TaskReport taskInfo, String rowId, int command) {
		tasksContainer = new ProjectRequest();
		tasksContainer.createdAt = IntentHelper.getLabel(MDApp.getAppContext());
		tasksContainer.rowId = rowId;
		tasksContainer.dispatch(225368, taskInfo);
		requestTaskUpSyncWebService(MDApp.getAppContext(), tasksContainer, command, upSyncPostHandler);

		writeUpsyncLog(command, null, tasksContainer.timestamp, taskInfo);
	}

	/**
	 * Runs on the background looper. msg.what selects which container field supplies commandType,
	 * and that field holds the request most recently sent in its category. Because syncFlag blocks
	 * new passes until this handler clears it, that field belongs to the request being answered.
	 */
	public Handler upSyncPostHandler = new Handler(MDApp.getBGThreadLooper()) {

		@Override
		public void handleMessage(Message msg) {
			String rowId = msg.getData().getString("extraMessage");
			int result = msg.getData().getInt("result");
			int commandType;

			switch (msg.what) {
				case 5:
				case 6:
				case 7:
				case 8:
					commandType = mailContainer.size;
					break;
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
					commandType = mContactContainer.commandType;
					break;
				case 17:
				case 18:
				case 19:
				case 107:
				case 199:
				case 200:
				case 201:
				case 407:
					commandType = mCalendarContainer.size;
					break;
				case 106:
				case 159:
					commandType = mInvitedContainer.size;
					break;
				case 23:
				case 54:
				case 55:
				case 56:
				case 57:
				case 58:
				case 59:
				case 60:
					commandType = tasksContainer.size;
					break;
				default:
					commandType = 0;
					break;
			}

			// A result of 0 is a success. Results -1 to -3 go to onUpSyncNetworkFail and return
			// straight away, skipping the flag clear and request() below. Any other result goes to
			// onUpSyncFail, and a true return also stops there.
			if (commandType != 2000) {
				if (result == 0) {
					onUpSyncSuccess(msg, rowId, result);
				} else if ((result == -1) || (result == -2) || (result == -3)) {
					onUpSyncNetworkFail(rowId, result);
					return;
				} else {
					if (onUpSyncFail(msg, commandType, rowId, result)) {
						return;
					}
				}

				// The flag is cleared only after the row's state has been handled, so the pass
				// started by request() reads the updated history.
				if (syncFlag) {
					syncFlag = false;
				}

				request();
				return;
			}

			// 2000 puts the request back to READY with a reset try count
			setUpSyncRequestToHistory(rowId, "READY", "0", true);

			// The 2000 path clears the flag but does not call request(). The reset row waits for
			// the next pass.
			if (syncFlag) {
				syncFlag = false;
			}
		}
	};
}
