/*
 * A worker thread that runs its own Looper and dispatches push commands sent by FCMPushManager
 * through FCMHandler. An init request raises the FCM token registration intent through the
 * manager's broadcast listener. Received push data is either broadcast to this app's own package
 * or handed to the response listener, depending on the use_temp_push_logic setting, and
 * registration responses are reported to that listener. The handler field is set inside run, so
 * until the looper is ready, getEPEManagerWorkerHandler substitutes a handler on the main looper,
 * and messages sent to it are handled on the main thread.
 */
package com.lansabex.mms.push.fcm.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.IKPResponse;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.push.PushMsgWorker;
import com.lansabex.mms.push.fcm.app.FCMApp;

import java.util.ArrayList;

public class FCMPushManagerWorker extends Thread {
	public Handler mEPEManagerWorkerHandler = null;
	/**
	 * Gets the registration response and, when use_temp_push_logic is on, the received push data.
	 * Calls are skipped while it is null.
	 */
	public IKPResponse mListener = null;

	public ArrayList<Message> mPendingWorks = null;
    public Handler mHandler = null; 

    /*************************************************************************
     * 생성자 
     * @param context
     ************************************************************************/
    public FCMPushManagerWorker(Context context) {
    	mPendingWorks = new ArrayList<Message>();
    	mHandler = new Handler(Looper.getMainLooper());
    } // end FCMPushManagerWorker(Context context) 
    
    /*************************************************************************
     * listene 설정 
     * @param listener
     ************************************************************************/
    public void setResponseListener(IKPResponse listener) {
    	mListener = listener;
    } // end setResponseListener(IKPResponse listener) 

    @Override
	public void run() {
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
		// The handler must be created after prepare and before loop. loop does not return, so
		// nothing after it runs while the thread is alive.
		Looper.prepare();
		mEPEManagerWorkerHandler = new FCMHandler(Looper.myLooper());
		Looper.loop();
	} // end run()

    /**
	 * FCMS 서버와의 인증 및 등록절차를 시작한다.
	 */
	public void initPush() {
		IMDLog.push(MDApp.EMMPUSH_TAG, "initPush", 3);
        Intent localIntent = new Intent();
        localIntent.setAction("com.lansabex.squaremail.ui.intent.action.FCM_TOKEN_REG");

        FCMPushManager.getInstance().processBroadcastIntent(localIntent);

	} // end initPush()

	/*************************************************************************
	 * FCMPushManagerWorker Thread 의 Handler 정의
	 ************************************************************************/
	public class FCMHandler extends Handler {

		/*********************************************************************
		 * 생성자 
		 * @param looper
		 ********************************************************************/
		public FCMHandler(Looper looper) {
			super(looper);
			
		} // end FCMHandler(Looper looper)
		
		/*********************************************************************
		 * 메시지 handler 
		 * @param msg
		 ********************************************************************/
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// DA_REG_RESPONSE is 8, the same value as MIGRATORY_INIT_PUSH_SERVICE, so a
				// message with either constant lands here. The literal 214 takes the same path,
				// and all of them report command 0.
				case PushInterface.DA_REG_RESPONSE:
				case 214:
					if (mListener != null) {
						mListener.onReceived(0, "handleAuthenticatedSuccess");
					}
					break;
				case PushInterface.FCM_INIT_PUSH_SERVICE :		//서비스 시작되었을경우
					initPush();
					break;
				case PushInterface.FCM_PUSH_RECEIVED :	//FCM Push 수신
					PushMsgWorker pmWorker = (PushMsgWorker) msg.obj;
					// Any setting other than exactly "on", including a missing value, takes the
					// broadcast path.
					if (!"on".equals(IConfigApp.getInstance().getValue("use_temp_push_logic"))) {
						Intent intentRecv = new Intent("com.lansabex.squaremail.ui.EMMPUSH_DATA_ARRIVED");
						// setPackage limits delivery to this app's own receivers. getAppContext
						// must already be set, or this line throws.
						intentRecv.setPackage(FCMApp.getAppContext().getPackageName());
						intentRecv.putExtra("pushtype", PushInterface.PUSH_TYPE_FCM_PUSH);
						intentRecv.putExtra("data", pmWorker.data);
						intentRecv.putExtra("dadownsyncid", pmWorker.msgId);
						FCMApp.getAppContext().sendBroadcast(intentRecv);
						IMDLog.push(MDApp.EMMPUSH_TAG, "[FCM] broadcast msg (EMMPUSH_DATA_ARRIVED) was sended on fcm logic", 3);
					}
					else {
						if(mListener != null) {
							IMDLog.push(MDApp.EMMPUSH_TAG, "[FCM] call mListener.onReceived (EMMPUSH_DATA_ARRIVED) was sended on fcm logic", 3);
							mListener.onReceived(PushInterface.PUSH_TYPE_FCM_PUSH, pmWorker.data);
						}
					}
					break;
				default:
					// Unknown command numbers fall through to the base Handler, which ignores
					// them.
					super.handleMessage(msg);
			} // end switch
		} // end handleMessage(Message msg)
	} // end class

	/*************************************************************************
	 * FCMPushManagerWorker Thread 의 Handler 반환
	 * @return Handler
	 ************************************************************************/
	public Handler getEPEManagerWorkerHandler() {
        // Substitutes a main-looper handler when run has not set one yet. If run later assigns its
        // own, calls made after that get the new handler.
        if (mEPEManagerWorkerHandler == null) {
            mEPEManagerWorkerHandler = new FCMHandler(Looper.getMainLooper());
        } // end if
        
        return mEPEManagerWorkerHandler;
    } // end getEPEManagerWorkerHandler()

	

} // end class
