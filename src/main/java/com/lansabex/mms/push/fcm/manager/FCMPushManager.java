/*
 * A singleton entry point for FCM push work. It starts a daemon FCMPushManagerWorker thread, held
 * in a static field, and passes requests to that thread as Handler messages keyed by command
 * number. requestPushManagerThread is the common path: when the thread or its handler is missing,
 * it restarts the thread, sleeps two seconds on the caller's thread and retries. As a last resort
 * it queues the work through callWhenThreadRunning. Token registration is not done here;
 * connectPushService and the worker's init step raise an FCM_TOKEN_REG intent, which only the
 * listener set with setProcessBroadcastIntentListener receives.
 */
package com.lansabex.mms.push.fcm.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.IKPProcessBroadcast;
import com.lansabex.mms.push.IKPResponse;
import com.lansabex.mms.push.PushConnectionInfo;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.push.PushMsgWorker;
import com.lansabex.mms.push.fcm.app.FCMApp;

import java.util.ArrayList;

public class FCMPushManager implements PushInterface {
	
	// Push Manager Thread
	public static Thread mEPEManagerThread = null;
	/**
	 * Created on the first getInstance call; later calls return the same object.
	 */
	public static FCMPushManager mInstance = null;
	
	// Response Listener
	public IKPResponse mResponseListener = null;
	public IKPProcessBroadcast mProcessBroadcastListener = null;
	
	/**
	 * A Handler on MDApp's background looper. callWhenThreadRunning posts its runnables here, not
	 * to the worker thread.
	 */
	public Handler mHandler = null; 
	/**
	 * Messages queued by callWhenThreadRunning while no worker handler is available.
	 * executePendingMsg sends and clears them, both under a lock on this list.
	 */
	public ArrayList<Message> mPendingWorks = null;
	
	/**
	 * Push 매니저 생성자
	 */
	public FCMPushManager() {
		mPendingWorks = new ArrayList<Message>();
        mHandler = new Handler(MDApp.getBGThreadLooper());
	}
	
	public static FCMPushManager getInstance() {
		if ( mInstance == null ) {
			mInstance = new FCMPushManager();
		} // end if
		
		return mInstance;
	} // end getInstance()
		
	@Override
	public void initPushManagerThread(Context context) {
		try {
			// All three branches end the same way: interrupt any old thread, then start a new
			// daemon worker built with the given context. Only the log text and log level differ.
			if (mEPEManagerThread == null) {
				mEPEManagerThread = new FCMPushManagerWorker(context);
				mEPEManagerThread.setDaemon(true);
				mEPEManagerThread.start();
				IMDLog.push(MDApp.EMMPUSH_TAG, "initEPEManagerThread, because of mEPEManagerThread is null", 4);
			} else if (mEPEManagerThread != null && mEPEManagerThread.isAlive()) {
				mEPEManagerThread.interrupt();
				mEPEManagerThread = new FCMPushManagerWorker(context);
				mEPEManagerThread.setDaemon(true);
				mEPEManagerThread.start();         
				IMDLog.push(MDApp.EMMPUSH_TAG, "initEPEManagerThread, because of mEPEManagerThread is not null(mEPEManagerThread alive)", 3);
			} else {
				mEPEManagerThread.interrupt();
				mEPEManagerThread = new FCMPushManagerWorker(context);
				mEPEManagerThread.setDaemon(true);
				mEPEManagerThread.start();  	      	
				IMDLog.push(MDApp.EMMPUSH_TAG, "initEPEManagerThread, because of mEPEManagerThread is not null & mEPEManagerThread not alive", 4);
			}
		} catch ( Exception e ) {
			IMDLog.push(MDApp.EMMPUSH_TAG, "initEPEManagerThread :" +  e, 5);
		} // end try
	} // end initPushManagerThread(Context context)

	@Override
	public void releasePushManagerThread() {
		try {
            // Drops the reference after interrupting, so the next request or getter call starts a
            // new worker.
            if (mEPEManagerThread != null) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "releaseEPEManagerThread()", 3);
                mEPEManagerThread.interrupt();
                mEPEManagerThread = null;
            } // end if
        } catch (Exception e) {
        	IMDLog.push(MDApp.EMMPUSH_TAG, "releaseEPEManagerThread() :" + e, 5);
        } // end try
	} // end releasePushManagerThread()

	@Override
	public Thread getPushManagerWorker() {
		if (mEPEManagerThread != null) {
            return (FCMPushManagerWorker) mEPEManagerThread;
        } // end if
        
        // Starts a worker with the stored application Context. The result stays null if that start
        // threw before assigning the field.
        initPushManagerThread(FCMApp.getAppContext());
        return (FCMPushManagerWorker) mEPEManagerThread;
	} // end getPushManagerWorker()

	@Override
	public Handler getPushManagerWorkerHandler() {
		try {
			 // The cast and call run inside try, so a null thread causes a caught exception and
			 // returns null instead of crashing.
			 FCMPushManagerWorker thread = (FCMPushManagerWorker) mEPEManagerThread;
			 return thread.getEPEManagerWorkerHandler();
		} catch (Exception e) {
			IMDLog.push(MDApp.EMMPUSH_TAG, "getEPEManagerWorkerHandler :" + e, 5);
			return null;
		} // end try
	} // end getPushManagerWorkerHandler()

	@Override
	public void requestPushManagerThread(
			final int what, 
			final Object work,
			final long delay) {
		try {
			// First case: there is no worker at all. The thread is restarted, and Thread.sleep
			// blocks whichever thread called this method for 2000 ms, giving the new worker time
			// to reach its looper before the retry.
			if (mEPEManagerThread == null) {
				IMDLog.push(MDApp.EMMPUSH_TAG, "couldn't execute getEPEManagerWorkerHandler because EPEManagerThread is NULL", 4);
				IMDLog.push(MDApp.EMMPUSH_TAG, "so restart EPEManagerThread thread", 4);
				
				releasePushManagerThread();
	            initPushManagerThread(FCMApp.getAppContext());
	            Thread.sleep(2000);
	            
	            // retry
	            if (getPushManagerWorkerHandler() != null) {
	                Message msg =  getPushManagerWorkerHandler().obtainMessage(what);
	                msg.obj = work;
	                // A delay of 0 sends the message at once. Any other value, for example 500,
	                // goes to sendMessageDelayed as milliseconds.
	                if (delay == 0) {
	                	getPushManagerWorkerHandler().sendMessage(msg);
	                } else {
	                	getPushManagerWorkerHandler().sendMessageDelayed(msg, delay);
	                } // end if
	            } else {
	                // Last resort: the send is wrapped in a Runnable and given to
	                // callWhenThreadRunning, which runs it on mHandler once pending work is
	                // executed.
	                IMDLog.push(MDApp.EMMPUSH_TAG, "couldn't execute getEPEManagerWorkerHandler because EPEManagerThread is NULL", 4);
	                
	                // 작업을 보관했다가 Thread 실행 후 전달
	                callWhenThreadRunning(new Runnable() {
	                    @Override
	                    public void run() {
	                        IMDLog.push(MDApp.EMMPUSH_TAG, "couldn't execute EPEManagerThread, so this work will execute when being Thread running", 4);
	                        Message msg = getPushManagerWorkerHandler().obtainMessage(what);
	                        msg.obj = work;
	                        if ( delay == 0 ) {
	                        	getPushManagerWorkerHandler().sendMessage(msg);
	                        } else {
	                        	getPushManagerWorkerHandler().sendMessageDelayed(msg, delay);
	                        } // end if
	                    } // end run()
	                }); // end callWhenThreadRunning()
	            } // end if 
	        } else {
	        	 // Second case: a worker exists. Normally a handler comes back here, because the
	        	 // worker's getter creates one on the main looper if its own loop has not set it
	        	 // yet.
	        	 if ( getPushManagerWorkerHandler() != null ) {
	        		 Message msg =  getPushManagerWorkerHandler().obtainMessage(what);
	 	             msg.obj = work;
	 	             if ( delay == 0 ) {
	 	            	 getPushManagerWorkerHandler().sendMessage(msg);
	 	             } else {
	 	            	 getPushManagerWorkerHandler().sendMessageDelayed(msg, delay);
	 	             } // end if 
	        	 } else {
	        		 IMDLog.push(MDApp.EMMPUSH_TAG, "couldn't execute EPEManagerThread because getEPEManagerWorkerHandler() is NULL", 4);
	        		 IMDLog.push(MDApp.EMMPUSH_TAG, "so restart EPEManagerThread thread", 4);
	     			
	        		 // Same restart-and-retry path as the first case, including the 2000 ms sleep
	        		 // on the caller's thread.
	        		 releasePushManagerThread();
	        		 initPushManagerThread(FCMApp.getAppContext());
	        		 Thread.sleep(2000);
	        		 
	        		 // retry
	        		 if (getPushManagerWorkerHandler() != null) {
	        			 Message msg =  getPushManagerWorkerHandler().obtainMessage(what);
	        			 msg.obj = work;
	        			 if ( delay == 0 ) {
	        				 getPushManagerWorkerHandler().sendMessage(msg);
	        			 } else {
	        				 getPushManagerWorkerHandler().sendMessageDelayed(msg, delay);
	                     } // end if
	        		 } else {
	        			IMDLog.push(MDApp.EMMPUSH_TAG, "couldn't execute EPEManagerThread because getEPEManagerWorkerHandler() is NULL", 4);
	        			
	        			// 작업을 보관했다가 Thread 실행 후 전달
	        			callWhenThreadRunning(new Runnable() {
	                        @Override
	                        public void run() {
	                            IMDLog.push(MDApp.EMMPUSH_TAG, "couldn't execute EPEManagerThread, so this work will execute when being Thread running", 3);
	                            Message msg = getPushManagerWorkerHandler().obtainMessage(what);
	                            msg.obj = work;
	                            if (delay == 0) {
	                            	getPushManagerWorkerHandler().sendMessage(msg);
	                            } else {
	                            	getPushManagerWorkerHandler().sendMessageDelayed(msg, delay);
	                            } // end if
	                        } // end run()
	        			}); // end callWhenThreadRunning()
	        		 } // end if
	        	 } // end if
	        } // end if
			
		} catch (Exception e) {
			// Any exception, including InterruptedException from the sleep, is only logged, and
			// the request is lost.
			IMDLog.push(MDApp.EMMPUSH_TAG, "requestEPEManagerThread :" + e, 5);
		} // end try
		
	} // end requestPushManagerThread(int what, Object work, long delay)

	@Override
	public void initPush(PushConnectionInfo info) {
		// The info argument is not used. The worker's FCM_INIT_PUSH_SERVICE case calls its
		// initPush, which raises the token registration intent.
		requestPushManagerThread(PushInterface.FCM_INIT_PUSH_SERVICE, null, 0);
	}

	@Override
	public void unRegister() {

	}

	@Override
	public void connectPushService() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "connectPushService", 3);

        Intent localIntent = new Intent();
        // Nothing is sent to the system here. The intent only reaches the listener set through
        // setProcessBroadcastIntentListener and is dropped if none is set.
        localIntent.setAction("com.lansabex.squaremail.ui.intent.action.FCM_TOKEN_REG");

        FCMPushManager.getInstance().processBroadcastIntent(localIntent);

	}

	@Override
	public void reCconnectPushService() {

	}

	@Override
	public boolean isServiceConnected() {
		// Counts as connected only when MDApp reports a token registration result of exactly 2.
		return (MDApp.getFCMTokenRegResult() == 2);
	}

	@Override
	public void receivePushData(String data) {
		// 플랫폼 처리 Thread로 전달
		PushMsgWorker pmWorker = new PushMsgWorker();
		// msgId stays empty, so the worker broadcasts an empty dadownsyncid.
		pmWorker.data = data;
		requestPushManagerThread(PushInterface.FCM_PUSH_RECEIVED, pmWorker, 0);
	}

	@Override
	public void sendPushData(Object obj) {
		
	}

	@Override
	public boolean register(String strId, PushConnectionInfo connInfo) {
		return true;
	}

	@Override
	public void setStatusPushService(String statusID, String statusMsg) {

	}

	@Override
	public void executePendingMsg() {
		// Queued work waits until a caller invokes this method. Each queued Message targets
		// mHandler, so sendToTarget runs its Runnable on the background looper, and clearing the
		// list keeps anything from running twice.
		if (mPendingWorks == null) {
			return;
		}

        IMDLog.push(MDApp.EMMPUSH_TAG, "[FCM] executePendingMsg , mPendingWorks.size : " + mPendingWorks.size(), 3);

		synchronized (mPendingWorks) {
            for (Message msg : mPendingWorks) {
                msg.sendToTarget();
            }
            mPendingWorks.clear();
        }

	}
	
	public void onBootCompleted() {

	}

	public void responsePuhsRegister() {
		// The worker turns DA_REG_RESPONSE into onReceived(0, ...) on the listener given to its
		// own setResponseListener. That is not the mResponseListener stored in this class.
		requestPushManagerThread(PushInterface.DA_REG_RESPONSE, new PushMsgWorker(), 0);
	}

	public void setOnResultListener(IKPResponse listener) {
		mResponseListener = listener;
	}

	public void processBroadcastIntent(Intent intent) {
		// Does nothing when no listener is set.
		if (mProcessBroadcastListener != null) {
			mProcessBroadcastListener.processBroadcastIntent(intent);
		}
	}

	public void setProcessBroadcastIntentListener(IKPProcessBroadcast listener) {
		mProcessBroadcastListener = listener;
    }

	@Override
	public void callWhenThreadRunning(Runnable runnable) {

        // The message targets mHandler, not the worker handler, so the Runnable runs on MDApp's
        // background looper.
        Message msg = Message.obtain(mHandler, runnable);
        // With a worker and handler present, it is sent now. Otherwise it is queued and the worker
        // is restarted, and the queued work waits for executePendingMsg.
        if (mEPEManagerThread != null && getPushManagerWorkerHandler() != null) {
            msg.sendToTarget();
        } else {
            synchronized (mPendingWorks) {
                mPendingWorks.add(msg);
            } // end synchronized

            this.releasePushManagerThread();
            initPushManagerThread(FCMApp.getAppContext());
        } // end if
	}
}
