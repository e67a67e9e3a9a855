/*
 * Binds to the SSO agent and, when it reports a connection, runs the request type from the input
 * data: a lock password change, a logout of all SSO sessions, or a check that queues a logout when
 * the agent has no SSO login id. The three static request methods differ only in req_type and in
 * how the work is queued. The agent is disconnected from inside the connection callback.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import app.ui.SettingsHelper;
import app.ui.SsoAgentImpl;
import app.ui.SsoAgentListenerBase;

public class SSOBindWorker extends ForegroundWorker {
	/**
	 * Written in doWork before the agent is bound and read in onAgentConnected to choose the
	 * action.
	 */
	public String mReqType;
	public SsoAgentImpl mSSOAgentBindManager = new SsoAgentImpl();

	public SSOBindWorker(Context appContext, WorkerParameters workerParameters) {
		super(appContext, workerParameters);
	}

	public static void requestLockPwChange() {
		Data.Builder builder = new Data.Builder();
		builder.putString("req_type", "lock_pw_change");

		OneTimeWorkRequest.Builder requestBuilder =
				new OneTimeWorkRequest.Builder(SSOBindWorker.class)
						.addTag("sso_bind")
						.setInputData(builder.build());

		// Expedited only when MDApp allows it; if the expedited quota runs out, the request runs
		// as ordinary work instead of being dropped.
		if (MDApp.useExpeditedWork()) {
			requestBuilder = requestBuilder.setExpedited(
					OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
		}

		OneTimeWorkRequest request = requestBuilder.build();
		enqueue("sso_bind", request);
	}

	/**
	 * Logout and lock-password requests share the name sso_bind, while the check uses
	 * check_sso_logout.
	 */
	public static void requestLogoutSSO() {
		enqueueExpeditedWork(SSOBindWorker.class, "sso_bind",
				new Data.Builder().putString("req_type", "logout_sso").build());
	}

	public static void checkSSOLogout() {
		enqueueExpeditedWork(SSOBindWorker.class, "check_sso_logout",
				new Data.Builder().putString("req_type", "check_sso_logout").build());
	}

	@Override
	@NonNull
	public Result doWork() {

		IMDLog.push(MDApp.GLOBAL_TAG, "sso bind doWork", 3);

		mReqType = getInputData().getString("req_type");
		((Boolean) mSSOAgentBindManager.invoke(379843, MDApp.getAppContext(),
				new SsoAgentListenerBase() {
					@Override
					public void onAgentConnected(boolean state) {
						IMDLog.push(MDApp.GLOBAL_TAG, "onServiceConnected - " + mReqType, 3);

						// For check_sso_logout, a logout is queued only when the agent returns an
						// empty or null login id.
						if ("lock_pw_change".equals(mReqType)) {
							updateLockPw();

						} else if ("logout_sso".equals(mReqType)) {
							mSSOAgentBindManager.requestLogoutAll();
						} else if ("check_sso_logout".equals(mReqType)
								&& TextUtils.isEmpty(mSSOAgentBindManager.getSSOLoginId(MDApp.getAppContext()))) {
							LogoutWorker.requestLogout();
						}

						// Disconnects after every request type, including unknown ones that do
						// nothing.
						mSSOAgentBindManager.disconnectSSOAgent(MDApp.getAppContext());
					}
				})).booleanValue();

		return Result.success();
	}

	private void updateLockPw() {
		((Boolean) mSSOAgentBindManager.invoke(585865)).booleanValue();
		// The settings state is set to 0 whatever the agent call returned.
		SettingsHelper.setState(0);
	}
}
