/*
 * Runs the contact initialize and polling requests, then turns their results into a work session
 * for ContactCalendarWorker. requestInitialize and requestPolling check an activation flag,
 * prepare the shared mContactContainer and pass it to MailDataSource together with workerHandler.
 * The handler runs on the background looper and routes message 204 to the initialize result and
 * 213 to the polling result, or reports a timeout when the result is -1. On success with a
 * positive count, each returned entry becomes an item in a new AuthSession that is sent to
 * ContactCalendarWorker. Every other outcome ends with callback.nextRequestWebService(false),
 * sometimes after the 238224 counter dispatch.
 */
package com.lansabex.mms.ui.workmanager;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import app.ui.IntentHelper;
import app.ui.AuthSession;
import app.ui.CheckoutPayload;
import app.ui.ContactCalendarSync;
import app.ui.ContactInfo;
import app.ui.MailDataSource;
import app.ui.MailDraftData;
import app.ui.PreferenceAccess;
import app.ui.PushQueueManager;
import app.ui.RemoteConfig;
import app.ui.ResultParser;
import app.ui.SessionInfo;
import app.ui.SyncCounters;
import app.ui.SyncRecordLoader;

public class ContactInitializeManager implements InitializeManager {
    public InitializeCallback callback;
    public ResultParser mContactContainer;
    public InitializeUtil mInitUtil = new InitializeUtil();

    /**
     * Holds the flag for the next initialize only; requestInitialize passes it through dispatch
     * 515058 and then clears it.
     */
    public boolean reInit = false;

    public ContactInitializeManager(InitializeCallback callback) {
        this.callback = callback;
        this.reInit = false;
    }

    public ContactInitializeManager(InitializeCallback callback, boolean reInit) {
        this.callback = callback;
        this.reInit = reInit;
    }

	@Override
	public void startInitialize(boolean sync) {
		callback.startInitialize(sync);
	}
	
	@Override
	public void startPolling(boolean bOriginal) {
		callback.startPolling(bOriginal);
	}
	
	/**
	 * The handler reads mContactContainer, which the request methods fill before the data source
	 * replies, so its result fields come from the latest request.
	 */
	public Handler workerHandler = new Handler(MDApp.getBGThreadLooper()) {
		@Override
		public void handleMessage(Message msg) {
			int nRet = msg.getData().getInt("result");
            int dataType = msg.what;
            IMDLog.push(MDApp.EMMPUSH_TAG, "initWorker nRet : " + nRet, 3);

            // -1 is checked before the message type, so either request type goes to onTimeout with
            // its own what value.
            if (nRet == -1) {
            	callback.onTimeout(dataType);
            } else {
				switch (dataType) {
				case 204:
					// A null container skips the result check and ends the same way as an inactive
					// contact store.
					if (mContactContainer == null) {
						SyncCounters.dispatchCounter(238224, true);
						callback.nextRequestWebService(false);
					} else if (mContactContainer.resultCode == 0){
						onContactInitializeSuccess();
					} else {
						onContactInitializeFail();
					}
					break;
				// Unlike the 204 case, the refresh response is stored before the container is
				// checked; what values other than 204 and 213 are ignored.
				case 213:
					callback.setRefreshResponse(nRet);
					if (mContactContainer == null) {
						callback.nextRequestWebService(false);
					} else if (mContactContainer.resultCode == 0) {
						onContactPollingSuccess();
					} else {
						onContactPollingFail();
					}
					break;
				}
			}
		}
	};
	
	@Override
	public void requestInitialize() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "nextInitContact", 3);
        PreferenceAccess me = (PreferenceAccess) PreferenceAccess.getInstance(598763);
        int flag = me.getHeight(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
        // Only a flag of exactly 1 starts a sync; any other value sets the 238224 counter and
        // moves on.
        if (flag == 1) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "Contact Activiated", 3);

        	// The container is created once and reused on later calls, after a 624503 dispatch.
        	if (mContactContainer == null) {
        		mContactContainer = new ResultParser();
        	} else {
        		mContactContainer.dispatch(624503);
        	}
        	
        	mContactContainer.dispatch(515058, reInit);
        	mContactContainer.dispatch(276856, ((Boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(605181)).booleanValue());
			MailDataSource dataSrc = (MailDataSource) MailDataSource.getInstance(579456);
        	dataSrc.syncContacts(MDApp.getAppContext(), mContactContainer, workerHandler);
        	
        	reInit = false;
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "Contact not Activiated", 3);
			SyncCounters.dispatchCounter(238224, true);
			callback.nextRequestWebService(false);
		}
	}

	/**
	 * Mirrors requestInitialize but calls refreshAccount, uses its own container dispatch codes
	 * and dispatches no counter when inactive.
	 */
	@Override
	public void requestPolling() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "refreshContact", 3);
		PreferenceAccess me = (PreferenceAccess) PreferenceAccess.getInstance(598763);
		int flag = me.getHeight(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
		if (flag == 1) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "Activated Contact", 3);
            if (mContactContainer == null) {
				mContactContainer = new ResultParser();
			} else {
				mContactContainer.dispatch(611627);
			}
			mContactContainer.dispatch(109468, ((Boolean) ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(12885)).booleanValue());
			MailDataSource dataSrc = (MailDataSource) MailDataSource.getInstance(579456);
			dataSrc.refreshAccount(MDApp.getAppContext(), mContactContainer, workerHandler);			
		} else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "Not Activated Contact", 3);
			callback.nextRequestWebService(false);
		}
	}
	
	/**
	 * Stores the 598763 preference as selected for the current state before reading the result.
	 */
	public void onContactInitializeSuccess() {
        ((PreferenceAccess) PreferenceAccess.getInstance(598763)).setSelected(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), true);
        // The match is case-insensitive, so "Contacts" also takes the contact-store path.
        boolean isContactStore = "contacts".equalsIgnoreCase((String) mContactContainer.dispatch(328353));

        // A contact store gets its count from getStatus() and CheckoutPayload items; any other
        // store gets it from dispatch 296159 and SessionInfo items. For a count of 3 contacts,
        // three CheckoutPayload items are added in index order.
        int count = (isContactStore) ? mContactContainer.getStatus() : (Integer) mContactContainer.dispatch(296159);
		if (count > 0) {
			AuthSession session = new AuthSession();
			session.statusTask = new RemoteConfig();
			session.pinHelper = new ContactCalendarSync();
			session.irisHelper = new SyncRecordLoader();
			// retryCount 0 makes ContactCalendarWorker skip its -1 branch and process the items.
			// cancelled true makes it finish through InitializeWorker.
			session.retryCount = 0;
			session.cancelled = true;
			
			if (isContactStore) {
				for (int iLoop = 0; iLoop < count; iLoop++) {
					CheckoutPayload info = new CheckoutPayload();
					CheckoutPayload.buildJson(566556, info, (MailDraftData) mContactContainer.dispatch(141649, iLoop));
					session.statusTask.addItem(info);
					mInitUtil.writeInitLog(info, mContactContainer, InitializeConstants.TYPE_INITIALIZE);
					mInitUtil.setMessageTable(info);
				}
			} else {
                for (int iLoop = 0; iLoop < count; iLoop++) {
                    SessionInfo info = new SessionInfo();
                    SessionInfo.parseSession(154518, info, (ContactInfo) mContactContainer.dispatch(341226, iLoop));

                    session.statusTask.addItem(info);
                    mInitUtil.setMessageTable(info);
                }
			}

            ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(109477, 17);
            ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(560134, mContactContainer.matched);

			// Passes the same count that sized the item list.
			SyncCounters.dispatchCounter(38632, count);

			ContactCalendarWorker.request(session);
		} else {
			SyncCounters.dispatchCounter(238224, true);
			callback.nextRequestWebService(false);
		}
	}

	/**
	 * Only reached when resultCode is non-zero; the code is passed to checkSocketError before
	 * moving on.
	 */
	public void onContactInitializeFail() {
        IDevice.checkSocketError(mContactContainer.resultCode, "[KPInitWorker] PESDefine.enum_Initialize_contact");

        SyncCounters.dispatchCounter(238224, true);
		callback.nextRequestWebService(false);
	}
	
	public void onContactPollingSuccess() {
        boolean isContactStore = "contacts".equalsIgnoreCase((String) mContactContainer.dispatch(19329));
		int count = (isContactStore) ? mContactContainer.getStatus() : (Integer) mContactContainer.dispatch(296159);
		if (count > 0) {
			AuthSession session = new AuthSession();
			session.statusTask = new RemoteConfig();
			session.pinHelper = new ContactCalendarSync();
			session.irisHelper = new SyncRecordLoader();
			session.retryCount = 0;
			session.cancelled = true;
			
			if (isContactStore) {
				for (int iLoop = 0; iLoop < count; iLoop++) {
					CheckoutPayload info = new CheckoutPayload();
					CheckoutPayload.buildJson(566556, info, (MailDraftData) mContactContainer.dispatch(341227, iLoop));
					session.statusTask.addItem(info);
					mInitUtil.setMessageTable(info);
					mInitUtil.writeInitLog(info, mContactContainer, InitializeConstants.TYPE_REFRESH);
				}
			} else {
                for (int iLoop = 0; iLoop < count; iLoop++) {
                    SessionInfo info = new SessionInfo();
                    SessionInfo.parseSession(154518, info, (ContactInfo) mContactContainer.dispatch(502176, iLoop));

                    session.statusTask.addItem(info);
                    mInitUtil.setMessageTable(info);
                    mInitUtil.writeInitLog(info, mContactContainer, InitializeConstants.TYPE_REFRESH);
                }
			}
			
			((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(321931, 272);
    		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(360556, mContactContainer.matched);
			
			ContactCalendarWorker.request(session);
		} else {
			// With no items and matched still true, polling starts again right away. It keeps
			// repeating while count stays at 0 and matched stays true.
			if (mContactContainer.matched) {
				((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(611641, 272);
	    		((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(347680, mContactContainer.matched);
				
			    requestPolling();
			} else {
				callback.nextRequestWebService(false);
			}
		}
	}
	
	/**
	 * Unlike the initialize failure, this path dispatches no 238224 counter.
	 */
	public void onContactPollingFail() {
        IDevice.checkSocketError(mContactContainer.resultCode, "[KPInitWorker] PESDefine.enum_Polling_contact");
		callback.nextRequestWebService(false);
	}
}
