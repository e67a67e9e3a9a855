/*
 * Decides whether to start a poll through InitializeWorker. A forced refresh always polls;
 * otherwise the poll is skipped when the period value read from PushScheduler2 is 1. The code
 * passed to requestPolling depends on the ALLOW_APPROVAL_SERVICE setting.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import app.ui.PushScheduler2;

public class RequestPollingWorker extends ForegroundWorker {


	public RequestPollingWorker(Context appContext, WorkerParameters workerParameters) {
		super(appContext, workerParameters);
	}

	/**
	 * The action string goes where other callers pass the work name, and forced_refresh defaults
	 * to false when read back.
	 */
	public static void request(String action, boolean forcedRefresh) {
		enqueueExpeditedWork(RequestPollingWorker.class, action,
				new Data.Builder().putBoolean("forced_refresh", forcedRefresh).build());
	}

	@Override
	@NonNull
	public Result doWork() {

		boolean forcedRefresh = getInputData().getBoolean("forced_refresh", false);
		if (forcedRefresh) {
			IMDLog.push(MDApp.EMMPUSH_TAG,
					"[RequestPollingWorker] forced refresh", 3);

		} else {
			IMDLog.push(MDApp.EMMPUSH_TAG,
					"[RequestPollingWorker] com.lansabex.mdmain.intent.action.EPE_ACTION_RESUME_TO_SERVER",
					3);

			// Per the log line, a period of 1 means manual polling, so the run ends with success
			// and no poll.
			int period = ((Integer) ((PushScheduler2) PushScheduler2.getInstance(122352)).invoke(521483)).intValue();
			if (period == 1) {
				IMDLog.push(MDApp.EMMPUSH_TAG,
						"[RequestPollingWorker] need not to refresh by scheduling logic, because period setting is manual.", 3);
				return Result.success();
			}
		}

		// The comparison ignores case, so true or True also selects 94; a null setting selects 90.
		if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString(
				"ALLOW_APPROVAL_SERVICE"))) {
			InitializeWorker.requestPolling(94);
		} else {
			InitializeWorker.requestPolling(90);
		}

		return Result.success();
	}
}
