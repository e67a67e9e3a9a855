/*
 * Runs as expedited work named remote_wipe: it stores the message id it was given under
 * remotewipe_msgID in the Info preferences, then queues the SSO logout through SSOBindWorker.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

public class RemoteWipeWorker extends ForegroundWorker {


	public RemoteWipeWorker(Context appContext, WorkerParameters workerParameters) {
		super(appContext, workerParameters);
	}

	public static void request(String msgId) {
		enqueueExpeditedWork(RemoteWipeWorker.class, "remote_wipe",
				new Data.Builder().putString("msg_id", msgId).build());
	}

	@Override
	@NonNull
	public Result doWork() {
		IMDLog.push(MDApp.EMMPUSH_TAG, "[RemoteWipeWorker] RemoteWipe", 3);
		// getString returns null when no msg_id was put, and that null is stored as is.
		String msgId = getInputData().getString("msg_id");

		SharedPreferences prefs =
				SafeSharedPreferences.getSharedPreferences(
						MDMainApp.getAppContext(), "Info");
		SharedPreferences.Editor prefsEdt = prefs.edit();
		prefsEdt.putString("remotewipe_msgID", msgId);
		IMDLog.push(MDApp.EMMPUSH_TAG, "remotewipe updated msgID : " + msgId
				,3);
		// The id is committed before the logout is queued, so it is saved even if the logout work
		// never runs.
		IConfigApp.getInstance().commit(prefsEdt);

		SSOBindWorker.requestLogoutSSO();
		return Result.success();
	}
}
