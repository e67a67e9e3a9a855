/*
 * Runs background initialize, polling, ACK, approval re-init, project-task and calendar-group
 * requests, each described by an AuthSession whose state bitmask picks the action. The static
 * request methods build that session and pass it to requestWork, and workProcess later branches on
 * the first matching action bit. Initialize (bit 1) and polling (bit 0x100) requests are split
 * into one queued id per item bit in the shared PushQueueManager pending queue. startInitialize
 * and startPolling then take ids one at a time and pick a manager for each, and every manager is
 * given this worker as its InitializeCallback. The static sCalendarRequestCnt and sRefreshListener
 * are shared by all worker instances.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.IKPResponse;
import com.lansabex.mms.ui.component.MDMainApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Queue;

import app.ui.AckSender;
import app.ui.AttachmentInfo2;
import app.ui.AuthSession;
import app.ui.IntentHelper;
import app.ui.MailAutoReplyState;
import app.ui.MailDraft;
import app.ui.MediaEndpoints;
import app.ui.PreferenceAccess;
import app.ui.PushQueueManager;
import app.ui.SyncCounters;

/** 초기화(Initialize, Polling, Calendar Create, Calendar Remove) 작업 Work  */
public class InitializeWorker extends ForegroundWorker implements InitializeCallback {
	/**
	 * Counts calendar requests (state bit 8) that have been queued but not yet reached
	 * workProcess. addCalendarType raises it, delCalendarType lowers it, and hasCalendarWork reads
	 * it.
	 */
	public static int sCalendarRequestCnt;
	/**
	 * Result code given to sRefreshListener when a polling run finishes. It stays 0 until
	 * setRefreshResponse is called.
	 */
	public int refreshResponse = 0;
	/**
	 * Static, so one listener is shared by every worker instance; when it is null, finished
	 * polling runs notify nobody.
	 */
	public static IKPResponse sRefreshListener;
	/**
	 * Holds the manager picked most recently; startInitialize, startPolling and
	 * nextRequestWebService each replace it.
	 */
	public InitializeManager manager;
	/**
	 * A new sender is created for each ACK batch in startAck.
	 */
	public AckSender ackDelegate;

	/**
	 * Runs on the app's background looper and is the handler passed to AckSender.sendAck. msg.what
	 * carries the request code and the "result" int in the data bundle carries the outcome.
	 */
	public Handler workerHandler = new Handler(MDApp.getBGThreadLooper()) {
		@Override
		public void handleMessage(final Message msg) {
			int nRet = msg.getData().getInt("result");
			int nResult = msg.what;
			IMDLog.push(MDApp.EMMPUSH_TAG, "initWorker nRet : " + nRet, 3);
			// A result of -1 is handled as a timeout, and msg.what is passed on as the timeout
			// type without going through the switch.
			if (nRet == -1) {
				onTimeout(nResult);
				return;
			}

			switch (nResult) {
			// Code 215 is the only code handled; any other code is dropped after logging.
			case 215:
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(57945);
				IDevice.checkSocketError(nRet, "[InitializeWorker] EventAck");
				Boolean isPersonal = (Boolean) SyncCounters.dispatchCounter( 354100);
				if (isPersonal.booleanValue()) {
					IntentHelper.dispatch( 57976, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
				}
				// Continues the queue chain after the ACK, reading the force flag from the queue
				// manager.
				nextRequestWebService();
				break;
			}
		}
	};

	public InitializeWorker(Context context,
							WorkerParameters workerParams) {
		super(context, workerParams);
	}

	/**
	 * A null session is ignored, and only sessions with bit 8 are counted. For example, state
	 * 0x109 (0x100|8|1) raises the count, while 0x2000 leaves it unchanged.
	 */
	public static void addCalendarType(final AuthSession statusTask) {
		if (statusTask != null) {
			if ((statusTask.state & 8) == 8) {
				sCalendarRequestCnt++;
			}
		}
	}

	/**
	 * Mirrors addCalendarType. The clamp keeps the count at zero or above if decrements ever
	 * outnumber increments.
	 */
	private void delCalendarType(final AuthSession statusTask) {
		if (statusTask != null) {
			if ((statusTask.state & 8) == 8) {
				sCalendarRequestCnt--;

				if (sCalendarRequestCnt < 0) {
					sCalendarRequestCnt = 0;
				}
			}
		}
	}

	/**
	 * The first matching bit wins, checked in the order 2, 4, 8/0x2000/0x4000, 0x10/0x800, 0x40.
	 * The mode bits 1 and 0x100 play no part here. For example, 0x10A selects
	 * MailInitializeManager because bit 2 is checked before bit 8, and 0x101 on its own returns
	 * null.
	 */
	private InitializeManager getInitializeManager(int nInitItem) {
		InitializeManager manager = null;
		if ((nInitItem & 2) == 2) {
			manager = new MailInitializeManager(this);
		} else if ((nInitItem & 4) == 4) {
			manager = new ApprovalInitializeManager(this);
		} else if ((nInitItem & 8) == 8
				|| (nInitItem & 0x2000) == 0x2000
				|| (nInitItem & 0x4000) == 0x4000) {
			manager = new CalendarInitializeManager(this);
		} else if ((nInitItem & 0x10) == 0x10
				|| (nInitItem & 0x800) == 0x800) {
			// For example, 0x810 yields a contact manager with isGroup true, and 0x110 yields one
			// with isGroup false.
			boolean isGroup = (nInitItem & 0x800) == 0x800;
			manager = new ContactInitializeManager(this, isGroup);
		} else if ((nInitItem & 0x40) == 0x40) {
			manager = new TaskInitializeManager(this);
		}

		return manager;
	}

	/**
	 * Returns true while at least one counted calendar request has not yet been processed by
	 * workProcess.
	 */
	public static boolean hasCalendarWork() {
		boolean hasCalendar = sCalendarRequestCnt > 0;
		IMDLog.push(MDApp.EMMPUSH_TAG, "hasCalendarWork : " + hasCalendar, 3);
		return hasCalendar;
	}

	/**
	 * Stores the 0x2000 type and the calendar id on the shared queue manager, then starts the
	 * calendar manager's initialization without force.
	 */
	private void initCalendarGroupActivate(String calendarId) {
		CalendarInitializeManager mannger = new CalendarInitializeManager(this);
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(309025, 8192);
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(103031, calendarId);
		mannger.startInitialize(false);
	}

	/**
	 * Same sequence as the group activate, but with type 0x4000 and one extra boolean flag
	 * dispatched before the start.
	 */
	private void initCalendarGroupRemove(String calendarId) {
		CalendarInitializeManager mannger = new CalendarInitializeManager(this);
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(630925, 16384);
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(70841, calendarId);
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(231800, true);
		mannger.startInitialize(false);
	}

	/**
	 * Stores the project id together with the value 1 on the queue manager, then starts the task
	 * manager's initialization without force.
	 */
	private void initProjectTask(String projectId) {
		TaskInitializeManager manager = new TaskInitializeManager(this);
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(605174, 1, projectId);
		manager.startInitialize(false);
	}

	/**
	 * A null queue and an empty queue are both treated as empty.
	 */
	private boolean isEmptyRequestInfo() {
		return ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds() == null
				|| ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().size() == 0;
	}

	/**
	 * Reads the force flag from the queue manager and delegates to the overload below.
	 */
	private void nextRequestWebService() {
		nextRequestWebService((boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(463545));
	}

	/**
	 * When not forced, the current type is kept while more work is pending for it: more folders
	 * (bit 2), more tasks (bit 0x40), or more calendar months (bit 8, with one-month calendar sync
	 * supported and two queue flags false). Otherwise an empty queue ends the run, and a non-empty
	 * queue supplies the next type. Any exception is printed and stops the chain.
	 */
	@Override
	public void nextRequestWebService(boolean bForce) {
		try {
			// The type currently being processed, as recorded by the queue manager.
			int requestInfo = (int) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 45078);

			if (!bForce) {
				if ((requestInfo & 2) == 2
						&& ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPriorityMessages().size() > 0) {
					IMDLog.push(MDApp.EMMPUSH_TAG, "hasMoreFolder true", 3);
				} else if ((requestInfo & 0x40) == 0x40
						&& ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getMessageQueue().size() > 0) {
					IMDLog.push(MDApp.EMMPUSH_TAG, "hasMoreTask true", 3);
				} else if (MDApp.isSupport1MonthCalendarSync()
						&& (requestInfo & 8) == 8
						&& !(boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(592301)
						&& !(boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(45074)) {
					IMDLog.push(MDApp.EMMPUSH_TAG, "hasMoreCalendar true", 3);
				} else if (isEmptyRequestInfo()) { // 요청 타입에서 현재 요청 정보 꺼내오고 남은게 없을 때..
					// When a type has both mode bits, bit 1 is checked first, so the initialize
					// completion takes precedence over notifying the refresh listener.
					if ((requestInfo & 1) == 1) {
						SyncCounters.dispatchCounter(276856);
					} else if ((requestInfo & 0x100) == 0x100) {
						if (sRefreshListener != null) {
							sRefreshListener.onReceived(refreshResponse, "");
						}
					}

					((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(70839);
					// This persisted flag is cleared only here, once the pending queue has been
					// fully drained.
					IConfigApp.getInstance().setBoolean("initialize_not_completed", false);
					IMDLog.push(MDApp.EMMPUSH_TAG, "initialize_not_completed false", 3);
					return;
				} else {
					// peek leaves the id in the queue rather than removing it.
					requestInfo = (int) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().peek();
				}
			}

			IMDLog.push(MDApp.EMMPUSH_TAG, "nextRequestWebService request type : " + requestInfo, 3);
			IMDLog.push(MDApp.EMMPUSH_TAG, "hasmoreItems : " + ((Boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(572991)).booleanValue(), 3);

			((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 251118);

			// A null manager means the type has no item bit, for example 0x101.
			manager = getInitializeManager(requestInfo);
			if (manager == null) {
				IMDLog.push(MDApp.EMMPUSH_TAG, "wrong value : " + requestInfo, 3);
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 437805);
				return;
			}

			// The mode bit chooses which call the selected manager receives. A type with neither
			// mode bit, such as 0x02, is logged and dispatched to the queue manager instead.
			if ((requestInfo & 1) == 1) {
				manager.startInitialize(bForce);
			} else if ((requestInfo & 0x100) == 0x100) {
				manager.startPolling(bForce);
			} else {
				IMDLog.push(MDApp.EMMPUSH_TAG, "wrong value : " + requestInfo, 3);
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 515061);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drains the whole pending queue and ORs initialize ids and polling ids into separate masks.
	 * For example, the queue [3, 5, 258] gives an init mask of 7 and a polling mask of 258. Only
	 * the init mask is stored, as retry_init, while the polling mask only decides whether a reset
	 * broadcast is sent.
	 */
	@Override
	public void onTimeout(int nTimeoutType) {
		IMDLog.push(MDApp.EMMPUSH_TAG, "initialize/polling time out : " + nTimeoutType, 3);
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(553669, ((Integer) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(457110)).intValue());

		int nTimeoutInitType = 0;
		int nTimeoutPolllingType = 0;
		while (((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().size() > 0) {
			int nInitType = ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().poll();
			IMDLog.push(MDApp.EMMPUSH_TAG, "requestInfo : " + nInitType, 3);
			// Ids of zero or below carry no type and are skipped.
			if(nInitType <= 0) {
				continue;
			}
			// An id with both mode bits is added to the init mask, because bit 1 is checked first.
			if ((nInitType & 1) == 1) {
				nTimeoutInitType = nInitType | nTimeoutInitType;
			} else if ((nInitType & 0x100) == 0x100) {
				nTimeoutPolllingType = nInitType | nTimeoutPolllingType;
			} else {
				IMDLog.push(MDApp.EMMPUSH_TAG, "wrong value : " + nInitType, 3);
			}
		}

		ArrayList<String> selectionArgs = new ArrayList<>();
		// The selection argument is the current account id, which matches the account_id=? clause
		// below.
		selectionArgs.add(String.valueOf(IntentHelper.getState(MDApp.getAppContext())));
		ContentValues cv = new ContentValues();
		cv.put("retry_init", nTimeoutInitType);
		IMDLog.push(MDApp.EMMPUSH_TAG, "retry init : " + nTimeoutInitType, 3);
		IMDLog.push(MDApp.EMMPUSH_TAG, "retry polling : " + nTimeoutPolllingType, 3);

		// When no initialize ids were drained, retry_init is written as 0.
		MDApp.getAppContext().getContentResolver().update(MediaEndpoints.uriEndpoint13, cv, "account_id=?", (String[]) selectionArgs.toArray(new String[selectionArgs.size()]));

		// The broadcast is sent only when polling ids were drained, and setPackage limits delivery
		// to this app's own package.
		if (nTimeoutPolllingType > 0) {
			Intent intent = new Intent("com.lansabex.squaremail.ui.intent.action.RESET_POLLING_TIME");
			intent.setPackage(MDMainApp.getAppContext().getPackageName());
			MDMainApp.getAppContext().sendBroadcast(intent);
		}

		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 135219);
	}

	private void reInitApproval() {
		new ApprovalInitializeManager(this).nextReinitApproval(1);
	}

	/**
	 * The session is counted before it is queued, so hasCalendarWork turns true immediately.
	 */
	public static void request(final AuthSession statusTask) {
		addCalendarType(statusTask);
		requestWork(statusTask, InitializeWorker.class, "init_work");
	}

	/**
	 * Uses state 0x2000 and stores the id under "calendarId", which workProcess reads back. Bit 8
	 * is not set, so sCalendarRequestCnt is left unchanged.
	 */
	public static void requestCalenarGroupInitialize(String calenarId) {
		final AuthSession statusTask = new AuthSession();
		statusTask.state = 8192;

		Bundle data = new Bundle();
		data.putString("calendarId", calenarId);

		statusTask.dispatch(521481, data);

		requestWork(statusTask, InitializeWorker.class, "calendar_group_create");
	}

	public static void requestCalenarGroupRemove(String calenarId) {
		final AuthSession statusTask = new AuthSession();
		statusTask.state = 16384;

		Bundle data = new Bundle();
		data.putString("calendarId", calenarId);

		statusTask.dispatch(212457, data);

		requestWork(statusTask, InitializeWorker.class, "calendar_group_delete");
	}

	/**
	 * Adds the initialize bit to the given mask. For example, 0x0A becomes 0x0B, and since bit 8
	 * is set the calendar count goes up.
	 */
	public static void requestInitialize(final int nInitType) {
		final AuthSession statusTask = new AuthSession();
		statusTask.state = nInitType
				| 1;

		addCalendarType(statusTask);
		requestWork(statusTask, InitializeWorker.class, "initialize");
	}

	/**
	 * Adds the polling bit to the given mask; for example, 0x10 becomes 0x110.
	 */
	public static void requestPolling(final int nRefreshType) {
		final AuthSession statusTask = new AuthSession();
		statusTask.state = nRefreshType
				| 0x100;
		addCalendarType(statusTask);
		requestWork(statusTask, InitializeWorker.class, "polling");
	}

	/**
	 * Uses state 0x1000 and stores the id under the key "projectid", which workProcess reads back.
	 */
	public static void requestProjectTaskItemInitialize(String projId) {
		final AuthSession statusTask = new AuthSession();
		statusTask.state = 4096;

		Bundle data = new Bundle();
		data.putString("projectid", projId);

		statusTask.dispatch(489291, data);
		requestWork(statusTask, InitializeWorker.class, "init_project_task");
	}

	/**
	 * State 0x400 routes the request to reInitApproval in workProcess.
	 */
	public static void requestReInitApproval() {
		AuthSession task = new AuthSession();
		task.state = 1024;
		requestWork(task, InitializeWorker.class, "init_approval");
	}

	@Override
	public void setRefreshResponse(int nRefreshResponse) {
		refreshResponse = nRefreshResponse;
	}

	/**
	 * Expands a request mask into one queued id per item bit, each combined with the mode value
	 * nCondition. A duplicate is detected only by that exact combined value. For example, 0x0B
	 * gives the mail ids 3 and 258 and, when the calendar setting is 1, also 9 and 264.
	 */
	private void setRequestInitializeInfo(int nInitType) {
		// Runs one setup dispatch when the queue is empty and the queue flag is false, before any
		// ids are added.
		if (((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().isEmpty() && !(Boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(141656)) {
			((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 115905);
		}

		int nCondition;
		// Bit 1 takes precedence; any mask without it is treated as polling, so 0x102 gives 256.
		if ((nInitType & 1) == 1) {
			nCondition = 1;
		} else {
			nCondition = 256;
		}

		IMDLog.push(MDApp.EMMPUSH_TAG, "set requestInitialize Info : " + nInitType, 3);
		IMDLog.push(MDApp.EMMPUSH_TAG, "initType : " + nCondition, 3);
		IMDLog.push(MDApp.EMMPUSH_TAG, "request init size : " + ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().size(), 3);

		// 초기화 요청이면 같은 항목의 폴링 요청도 함께 큐에 추가
		if ((nInitType & 2) == 2) {
			if (!((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().contains(2 | nCondition)) {
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(418471, 2 | nCondition);

				// Only the initialize mode runs this counter call and dispatches the paired mail
				// polling id 258.
				if (nCondition == 1) {
					SyncCounters.dispatchCounter(399165);
					((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(276835, 258);
				}
			}
		}

		if ((nInitType & 4) == 4) {
			if (!((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().contains(4 | nCondition)) {
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().add(4 | nCondition);

				if (nCondition == 1) {
					((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().add(260);
				}
			}
		}

		if ((nInitType & 8) == 8) {
			// Calendar ids are queued only when the account's getTimeout setting equals 1.
			// Otherwise bit 8 is dropped, even though delCalendarType has already lowered the
			// count.
			if (!((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().contains(8 | nCondition)
					&& ((PreferenceAccess) PreferenceAccess.getInstance(598763)).getTimeout(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext())) == 1) {
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().add(8 | nCondition);

				if (nCondition == 1) {
					((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().add(264);
				}
			}
		}

		if ((nInitType & 0x10) == 0x10) {
			if (!((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().contains(0x10 | nCondition)
					&& ((PreferenceAccess) PreferenceAccess.getInstance(598763)).getHeight(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext())) == 1) {
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().add(0x10 | nCondition);

				if (nCondition == 1) {
					((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().add(272);
				}
			}
		}

		// Uses the same getHeight check as bit 0x10, but no paired polling id is queued for it.
		if ((nInitType & 0x800) == 0x800) {
			if (!((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().contains(0x800 | nCondition)
					&& ((PreferenceAccess) PreferenceAccess.getInstance(598763)).getHeight(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext())) == 1) {
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().add(0x800 | nCondition);
			}
		}

		if ((nInitType & 0x40) == 0x40) {
			if (!((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().contains(0x40 | nCondition)
					&& ((PreferenceAccess) PreferenceAccess.getInstance(598763)).getLimit(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext())) == 1) {
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().add(0x40 | nCondition);

				if (nCondition == 1) {
					((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().add(320);
				}
			}
		}
	}
	
	/**
	 * Replaces any earlier listener, for every worker instance.
	 */
	public static void setRefreshResponseListener(final IKPResponse listener) {
		sRefreshListener = listener;
	}

	/**
	 * An unforced call with an empty queue ends the run through a counter dispatch. A forced call
	 * takes its item from the queue manager instead of the queue, and an unforced call removes the
	 * head id. If no manager matches, the method calls itself unforced, which discards that id and
	 * moves on until the queue is empty.
	 */
	@Override
	public void startInitialize(boolean bForce) {
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(366994, bForce);

		if (isEmptyRequestInfo() && !bForce) {
			SyncCounters.dispatchCounter(276856);
			return;
		}

		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 45102);
		int nInitItem;
		if (bForce) {
			nInitItem = (int) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(276846);
		} else {
			nInitItem = (int) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().poll();
		}

		IMDLog.push(MDApp.EMMPUSH_TAG, "requestInitialize : " + nInitItem, 3);
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(392749, nInitItem);

		manager = getInitializeManager(nInitItem);
		if (manager != null) {
			manager.requestInitialize();
		} else {
			startInitialize(false);
		}
	}

	/**
	 * Works like startInitialize. An empty unforced queue notifies sRefreshListener with
	 * refreshResponse, and an id with no manager is discarded by an unforced recursive call.
	 */
	@Override
	public void startPolling(boolean bForce) {
		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(605200, bForce);

		if (isEmptyRequestInfo() && !bForce) {
			if (sRefreshListener != null) {
				sRefreshListener.onReceived(refreshResponse, "");
			}
			((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 154515);
		} else {
			((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 579456);
			int nPolling;
			if (bForce) {
				nPolling = (int) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(276846);
			} else {
				nPolling = (int) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPendingIds().poll();
			}
			
			((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(263989, nPolling);
			IMDLog.push(MDApp.EMMPUSH_TAG, "requestPolling : " + nPolling, 3);

			manager = getInitializeManager(nPolling);
			if (manager != null) {
				manager.requestPolling();
			} else {
				startPolling(false);
			}
		}
	}

	/**
	 * Only negative states are rejected; 0 passes the check and matches no branch in workProcess.
	 */
	private boolean isInvalidType(int nType) {
		return nType < 0;
	}

	/**
	 * A null session is handed to the queue manager, and an invalid state is logged and ignored.
	 * Only the first matching action bit runs, in the order 1, 0x100, 0x200, 0x400, 0x1000,
	 * 0x2000, 0x4000.
	 */
	@Override
	public void workProcess(final AuthSession statusTask) {
		if (statusTask == null) {
			((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch( 482871);
			return;
		}

		if (isInvalidType(statusTask.state)) {
			IMDLog.push(MDApp.EMMPUSH_TAG, "invalid initialize type : " + statusTask.state, 3);
			return;
		}
		
		// This lowers the count made by the request methods, and it runs before the action is
		// chosen.
		delCalendarType(statusTask);

		try {
			// Looper.prepare throws when the thread already has a looper, so the call is wrapped
			// in a try.
			Looper.prepare();
		} catch (Exception e) {
			// 이미 Looper가 있는 스레드에서 발생하는 예외는 무시하고 계속 진행
		}

		boolean isRunning = (boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(412052);
		IMDLog.push(MDApp.EMMPUSH_TAG, "initWorker isRunning : " + isRunning, 3);

		// Initialize and polling ids are always queued, but a new chain starts only when none is
		// running; otherwise the running chain takes the new ids later.
		if ((statusTask.state & 1) == 1) {
			setRequestInitializeInfo(statusTask.state);
			if (!isRunning) {
				startInitialize(false);
			}
		} else if ((statusTask.state & 0x100) == 0x100) {
			setRequestInitializeInfo(statusTask.state);

			if (!isRunning) {
				startPolling(false);
			}
		} else if ((statusTask.state & 0x200) == 0x200) {
			// The work context comes from the queue manager, and the ACK items come from the
			// nested statusTask.
			startAck((int) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(502176), statusTask.statusTask.getItems());
		} else if ((statusTask.state & 0x400) == 0x400) {
			reInitApproval();
		} else if ((statusTask.state & 0x1000) == 0x1000) {
			// An empty or missing project id leaves the request without any action.
			String prjId = ((Bundle) statusTask.dispatch(572984)).getString("projectid");
			if (!TextUtils.isEmpty(prjId)) {
				initProjectTask(prjId);
			}
		} else if ((statusTask.state & 0x2000) == 0x2000) {
			String calId = ((Bundle) statusTask.dispatch(45068)).getString("calendarId");
			if (!TextUtils.isEmpty(calId)) {
				initCalendarGroupActivate(calId);
			}
		} else if ((statusTask.state & 0x4000) == 0x4000) {
			String calId = ((Bundle) statusTask.dispatch(328340)).getString("calendarId");
			if (!TextUtils.isEmpty(calId)) {
				initCalendarGroupRemove(calId);
			}
		}
	}

	// ACK 항목을 모아 전송하고, 요청 타입별 카운터를 갱신
	private void startAck(int workContext, final ArrayList<AttachmentInfo2> aAckMail) {
		// This return comes before the try, so the counters in the finally block are not updated
		// for an account id of -1.
		if (IntentHelper.getState(MDApp.getAppContext()) == -1) {
			IMDLog.push(MDApp.GLOBAL_TAG, "[InitializeWorker] failed becauseof account id is -1", 3);
			((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(19335);
			return;
		}

		// Counts every item, including non-ACK items and skipped ones, and the finally block
		// reports this count even when an exception occurs.
		int counter = aAckMail.size();
		try {
			if (counter > 0) {
				ArrayList<MailAutoReplyState> aMailAutoReplyState = new ArrayList<MailAutoReplyState>();
				String dataType = "";
				Iterator<AttachmentInfo2> iterator = aAckMail.iterator();
				while (iterator.hasNext()) {
					final AttachmentInfo2 aInfo = iterator.next();
					if ("ACK".equals(aInfo.tag)) {
						MailAutoReplyState aMailAutoReply = new MailAutoReplyState();

						aMailAutoReply.startDate = aInfo.displayName;
						aMailAutoReply.status = aInfo.summary;
						aMailAutoReply.title = aInfo.owner;
						String aMessage = aInfo.address5;

						if (TextUtils.isEmpty(aMessage)) {
							continue;
						}
						// A "mail" item is cast to MailDraft, and its message keeps only the part
						// after the first "+". For example, "a+17" becomes "17", while a string
						// without "+" is kept whole because indexOf returns -1.
						if ("mail".equals(aInfo.displayName)) {
							aMailAutoReply.message = aMessage.substring(aMessage.indexOf("+") + 1, aMessage.length());
							aMailAutoReply.body = ((MailDraft) aInfo).threadKey;
							aMailAutoReply.endDate = ((MailDraft) aInfo).title10;
							aMailAutoReply.sender = ((MailDraft) aInfo).vcardText;
							aMailAutoReply.recipients = new ArrayList<>();
							if (((MailDraft) aInfo).attachments != null && !((MailDraft) aInfo).attachments.isEmpty()) {
								aMailAutoReply.recipients.addAll(((MailDraft) aInfo).attachments);
							}
							aMailAutoReply.enabled = ((MailDraft) aInfo).notifyFlag;
							aMailAutoReply.visible = ((MailDraft) aInfo).bccFlag;
							aMailAutoReply.active = ((MailDraft) aInfo).activeFlag;
							aMailAutoReply.selected = ((MailDraft) aInfo).selectedFlag;

						} else {
							aMailAutoReply.message = aMessage;
						}

						IMDLog.push(MDApp.GLOBAL_TAG, "[InitializeWorker] Request ACK , type :" + aInfo.displayName + ", orgEventType :" + aInfo.owner + ", itemId :" + aMessage, 3);

						aMailAutoReply.note = aInfo.dateText;
						aMailAutoReply.type = aInfo.category;
						// After the loop, dataType holds the last ACK item's type, and that one
						// type is used for the whole batch.
						dataType = aInfo.displayName;

						aMailAutoReplyState.add(aMailAutoReply);
					}
				}

				// The send happens whenever counter is above zero, even if every item was skipped.
				// Its result arrives on workerHandler.
				ackDelegate = new AckSender();
				ackDelegate.sendAck(MDApp.getAppContext(), dataType, aMailAutoReplyState, workerHandler);
			}

		} catch (Exception e) {
			IMDLog.push(MDApp.EMMPUSH_TAG, "[InitializeWorker] ack ERROR : " + e.getMessage().toString(), 3);
		} finally {
			// Chooses the counter by the item bit, using the same precedence order as
			// getInitializeManager; bit 2 goes through adjustCounter.
			if ((workContext & 2) == 2) {
				SyncCounters.adjustCounter(counter);
			} else if ((workContext & 4) == 4) {
				SyncCounters.dispatchCounter(534366, counter);
			} else if ((workContext & 8) == 8) {
				SyncCounters.dispatchCounter(392733, counter);
			} else if ((workContext & 0x10) == 0x10) {
				SyncCounters.dispatchCounter(12889, counter);
			} else if ((workContext & 0x40) == 0x40) {
				SyncCounters.dispatchCounter(206032, counter);
			}
		}
	}
}
