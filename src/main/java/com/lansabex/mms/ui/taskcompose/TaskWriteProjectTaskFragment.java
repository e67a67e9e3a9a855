/*
 * Composes a task that belongs to one project. The project id given at construction is used to
 * load that project, to title the body editor and to tag both the edited record and each outgoing
 * request. createTaskOnServer sends a request through the task service, and messageHandler passes
 * each reply with what 189 to onSaveResult. That method shows an offline notice, retries, reports
 * a failure, or refreshes the local task records and finishes the screen. It reads and updates
 * retryCount, failCount, mRequest and mEditing, which all of these steps share.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.receiveradd.ReceiverAddListUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.HashUtil;
import app.ui.KnoxToast;
import app.ui.TaskGroupData;
import app.ui.Codec;
import app.ui.KnoxSnackbar;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.AppSettings;
import app.ui.SettingsStore3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.IntentHelper;
import app.ui.TaskReport;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import app.ui.ProjectRequest;
import app.ui.SettingsStore4;

public class TaskWriteProjectTaskFragment extends TaskWriteFragment implements TaskWriteProjectTaskFragmentListener {

	/**
	 * Stores the id without checking it, so a null argument stays null for getProjectId and
	 * loadProjectData.
	 */
	public TaskWriteProjectTaskFragment(String projectId_) {
		this.projectId = projectId_;
	}
	
	/**
	 * The empty default is replaced by the constructor, because field initializers run before the
	 * constructor body.
	 */
	public String projectId = "";
	@Override
	public String getProjectId() {
		return projectId;
	}

	@Override
	public void setProjectId(String projectId_) {
		this.projectId = projectId_;
	}

	/**
	 * Stays null until loadTaskGroups runs, so getProjectList returns null before then.
	 */
	public ArrayList<TaskGroupData> projectList;
	@Override
	public ArrayList<TaskGroupData> getProjectList() {
		return projectList;
	}
	
	/**
	 * findItem returns null if the toolbar menu has no actionbar_attach item, so the menu must
	 * already be inflated.
	 */
	public void setAttachMenuVisible(boolean isVisible_) {
		mToolbar.getMenu().findItem(R.id.actionbar_attach).setVisible(isVisible_);
	}

	public TaskGroupData projectData;
	/**
	 * Fetches for the current projectId, so call it again after setProjectId to reload the data.
	 */
	public void loadProjectData() {
		projectData = mTaskGroupHelper.fetchProject(MDApp.getAppContext(), projectId);
    }
	
	@Override
	public void loadTaskGroups() {
		// The base groups load first, then the project list is replaced on every call.
		super.loadTaskGroups();
		projectList = mTaskGroupHelper.fetchProjectList(MDApp.getAppContext());
	}

	@Override
	public void showBodyDialog() {
		// Replaces the inherited body dialog with setting the editor title to the project id, with
		// -1 as the id argument.
		mEditText.setTitle(-1, projectId);
	}
	
	@Override
	public void showDialogWithInfo(int id_, String title_, SettingsStore4 dm) {
		((TaskReport)dm).dispatch((int)186819, projectId);
		mEditText.showWithCallback(id_, title_, dm);
	}
	
	@Override
	public void createTaskOnServer() {
		// A fresh request is built on every call, retries included, and onSaveResult later reads
		// resultCode and errorText from whichever request is current.
		mRequest 			= new ProjectRequest();
		TaskReport info 	= mEditing;
		mRequest.createdAt 	= IntentHelper.getLabel(MDApp.getAppContext());
		mRequest.subject 	= mRequestId;
		mRequest.dispatch((int)309062, mEditing);
    	mEditing.dispatch((int)405711, projectId);
    	
        // The reply arrives later through messageHandler, not as a return value.
        mTaskService.sendRequest(MDApp.getAppContext(), mRequest, messageHandler);
	}
	
	public void openReceiverAddList(String extra, TaskGroupData projectData) {
		
		Intent intent = null;

		// The receiver picker gets the email groups and sets the caller's extra name to true; its
		// result returns under request code 1001.
		intent = new Intent(getActivity(), ReceiverAddListUI.class);
		intent.putParcelableArrayListExtra(DocFileUtils.decodeText("", (short)((SeedGenerator.nextInt() ^ 31808))), mEmailGroupInfos);
		intent.putExtra(extra, true);
		intent.putExtra(ObfuscatedStrings3.decodeWithIndex("", (short)(RandomSource.probeIntSize() ^ 0xffff92ec)), 1);
		intent.putExtra(BundleParser.decodeChars("", (short)(SlotStore.loadSeed32() ^ 6601), (short)(SlotStore.loadSeed32() ^ 30840)), false);	
		// The project extra is added only when project data is present, under a name built
		// character by character from the literal.
		if(projectData != null) {
			short key = (short)(RuntimeState.initCachedValue() ^ 0xffff9ae2);
			short offset = (short)(RuntimeState.initCachedValue() ^ 0xffffe82a);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int count = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.of(ch);
				// Each code is shifted down by key plus its index, then by offset.
				codes[count] = codec.fromValue(codec.toValue(ch) - (key + count) - offset);
				count++;
			}
			intent.putExtra(new String(codes, 0, count), (String)projectData.dispatch((int)418479));
		}
		PayloadLoader.reviveStaleWorkers(); 
		startActivityForResult(intent, 1001);
	}
	
	/**
	 * Handler() binds to the looper of the thread that builds the fragment; messages other than
	 * 189 are dropped.
	 */
	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {   
			switch (msg.what) {
			case 189:
				onSaveResult(msg);	 			
		    	break;
			}
		}
	};
	
	public void onSaveResult(Message msg) {
		
		Bundle bundle = msg.getData();
		// Bundle.getInt returns 0 when the key is missing, and 0 is handled as a success.
		int resultCode = bundle.getInt(BundleParser.decodeText("", (short)(MersenneRandom.nextInt() ^ 29409),  
				(short)(MersenneRandom.nextInt() ^ 18204)));

		// What 189 means a create; any other value takes the update strings and paths.
		if (msg.what == 189) {
			showLoading(R.string.task_save_to_server);
		} else {
			showLoading(R.string.task_update_to_server);
		}

		String error = HashUtil.decodeString("", (short)(SplitMixGenerator.nextInt() ^ -32263),  
				(short)(SplitMixGenerator.nextInt() ^ -12314));

		// -1 shows the flight-mode notice and returns without a retry and without counting a
		// failure.
		if (resultCode == -1) {
			try {
				KnoxSnackbar sb = (KnoxSnackbar)KnoxSnackbar.dispatchStatic((int)96646, getContext(), 
						getActivity().getString(R.string.flight_mode_can_not_task), 0);
				sb.show();
			} catch (Exception e) {
				IMDLog.push(MDApp.GLOBAL_TAG, error + e.getMessage(), 5);
			}
			hideLoading(R.string.task_save_to_server);
			return;
		}

		if ( resultCode != 0 ) {
			
			// -6 skips the retry but still counts as a failure below.
			if( resultCode != -6 ) {
				int mail_limit = 3;
				// With retryCount at 2 it becomes 3 and the request is resent; at 3 no more
				// resends happen.
				if (retryCount < mail_limit)
				{
					retryCount++;
					short key = (short)(RuntimeState.initCachedValue() ^ 0xffffc10f);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.of(ch);
						codes[count] = codec.fromValue(codec.toValue(ch) - (key ^ count));
						count++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count) + retryCount, 5);
					
					if ( msg.what == 189)
					{
						createTaskOnServer();
					} else {
						updateTaskOnServer();
					}
				}
			} else {
				int resultError = mRequest.resultCode;
			}
				
			// Counts every nonzero result except -1, including results that just triggered a
			// retry, so the third such result reports to the user.
			failCount++;

			if (failCount >= 3) {
				// 3041 also falls into the else branch below, so that code shows the contents
				// notice and the formatted failure text.
				if(mRequest.resultCode == 3041) {
					KnoxSnackbar sb = (KnoxSnackbar)KnoxSnackbar.dispatchStatic((int)96646, getContext(), 
							getActivity().getString(R.string.task_contents_not_proper), -1);
					sb.show();
				}
				if( mRequest.resultCode == 3104 ) {
					showNoPermissionDialog();
				} else {
					int failMsgId = msg.what == 189 ? R.string.task_create_fail : R.string.task_update_fail;
					try {
						Context context = getContext();
						Context appContext = MDApp.getAppContext();
						Object[] formatArgs = new Object[]{mRequest.resultCode};
						short key = (short)(SlotStore.loadSeed32() ^ 0x13c1);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.of(ch);
							codes[count] = codec.fromValue((key ^ count) + codec.toValue(ch));
							count++;
						}
						// the failure text is formatted with the server result code through a reflective lookup
						Class<?> targetClass = Class.forName(new String(codes, 0, count));
						// Looks up a method taking an int and an Object[], then invokes it on the
						// application context with the failure string id and the result code.
						Method getter = targetClass.getMethod(DecodeTable.decodeString("", (short)(SeedGenerator.nextInt() ^ 0xd66)), int.class, Object[].class);
						getter.setAccessible(true);
						String failMsg;
						try {
							failMsg = (String)getter.invoke(appContext, failMsgId, formatArgs);
						} catch (InvocationTargetException e) {
							// Errors are rethrown directly, and other causes are thrown as
							// Exceptions so the surrounding catch logs them.
							throw rethrowCause(e);
						}
						KnoxSnackbar sb = (KnoxSnackbar)KnoxSnackbar.dispatchStatic((int)96646, context, failMsg, -1);
						sb.show();
					} catch (Exception e) {
						IMDLog.push(MDApp.GLOBAL_TAG, error + e.getMessage(), 5);
					}
				}
			}
			
			// The failure log line joins a prefix, a create or update part, a suffix and the
			// request's errorText.
			String logPrefix = ObfuscatedStrings3.decode("", (short)(RandomSource2.nextInt2() ^ 0xffffe8d2));
			String errorCode;
			if ( msg.what == 189 ) {
				short key = (short)(MersenneRandom.nextInt() ^ 0xe71);
				short step = (short)(MersenneRandom.nextInt() ^ 0x33f);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int count = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.of(ch);
					codes[count] = codec.fromValue(codec.toValue(ch) - (count * step ^ key));
					count++;
				}
				errorCode = new String(codes, 0, count);
			} else {
				short key = (short)(RuntimeState.initCachedValue() ^ 0xffffda0c);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int count = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.of(ch);
					codes[count] = codec.fromValue(key + key + key + count + codec.toValue(ch));
					count++;
				}
				errorCode = new String(codes, 0, count);
			}
			// Each suffix character is shifted by a mask picked by index, cycling through
			// DecodeTable.MASKS, XORed with the key plus the index.
			short suffixKey = (short)(RandomSource2.nextInt2() ^ 0xffffbe77);
			int[] suffixCodes = new int["".length()];
			CharStream suffixStream = new CharStream("");
			int suffixCount = 0;
			while (suffixStream.hasNext()) {
				int ch = suffixStream.next();
				Codec codec = Codec.of(ch);
				suffixCodes[suffixCount] = codec.fromValue(codec.toValue(ch) - (DecodeTable.MASKS[suffixCount % DecodeTable.MASKS.length] ^ suffixKey + suffixCount));
				suffixCount++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + errorCode + new String(suffixCodes, 0, suffixCount) + mRequest.errorText, 5);
			hideLoading(R.string.task_save_to_server);
			return;
		}

		int msgId;
		if( msg.what == 189 )
		{
			try {
				// The create reply is stored and its page groups are applied; any exception is
				// swallowed so the success message still shows.
				TaskReport mailResponse = (TaskReport)mRequest.dispatch((int)244664, 0);
				mTaskGroupHelper.dispatch((int)270426, mailResponse);
				mTaskGroupHelper.applyPageGroups(mailResponse.pageGroups);
			} catch (Exception e) {
				// the local copy is refreshed on a best-effort basis
			}
			msgId = R.string.task_create_success;
		} else {
			try {
				TaskReport mailResponse = (TaskReport)mRequest.dispatch((int)173846, 0);
				mTaskGroupHelper.updateTaskRecord(mailResponse.pageGroups, (String)mailResponse.dispatch((int)186771));
			} catch (Exception e) {
				// the local copy is refreshed on a best-effort basis
			}
			msgId = R.string.task_update_success;
		}

		// Only an update success changes to the not-synced text, when sync is unavailable for the
		// account or the sync state is 1.
		if( (!AppSettings.getInstance().isSyncAvailable(MDApp.getAppContext(), SettingsStore3.getInstance().accountFor(MDApp.getAppContext()))
			|| AppSettings.getInstance().getSyncState() == 1) && msgId == R.string.task_update_success ) {
			msgId = R.string.task_update_success_not_sync;
		}

		KnoxToast.makeTextFromResource(MDApp.getAppContext(), msgId, -1).show();
		onTaskSaved();
		hideLoading(R.string.task_save_to_server);
		// Hands the operation code and result 190 to the base logic to finish.
		TaskWriteBaseFragmentLogic.finishWithResult(this, msg.what, 190);
	}

	/**
	 * Returns the cause for the caller to throw; a cause that is neither an Error nor an Exception
	 * fails the cast.
	 */
	private static Exception rethrowCause(InvocationTargetException e) {
		Throwable cause = e.getCause();
		if (cause instanceof Error) {
			throw (Error) cause;
		}
		return (Exception) cause;
	}
}
