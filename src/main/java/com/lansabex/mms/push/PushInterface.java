package com.lansabex.mms.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Push Interface
 */
public interface PushInterface {
    
	/**
	 * PUSH TYPE
	 */
	public static final int PUSH_TYPE_CELLWE_PUSH = 0;  // PUSH TYPE : CELLWE PUSH
    /**
     * Push types go into the pushtype extra and the onReceived cmd; FCM uses 2.
     */
    public static final int PUSH_TYPE_MIGRATORY_PUSH = 1; // PUSH TYPE : MIGRATORY PUSH
    public static final int PUSH_TYPE_FCM_PUSH = 2; // PUSH TYPE : FCM PUSH
	
	/**
	 * PUSH EVETN
	 */
    public static final int DA_INIT_PUSH_SERVICE = 0; // PUSH EVENT : DA_INIT_PUSH_SERVICE
    /**
     * Event codes are Message.what values for requestPushManagerThread; the FCM worker handles
     * only DA_REG_RESPONSE, FCM_INIT_PUSH_SERVICE and FCM_PUSH_RECEIVED, passing others to the
     * default Handler.
     */
    public static final int DA_CON_SERVICE = 1; // PUSH EVENT : DA_CON_SERVICE
    public static final int DA_REG = 2; // PUSH EVENT : DA_REG
    public static final int DA_UN_REG = 3; // PUSH EVENT : DA_UN_REG
    public static final int DA_GET_PUSH_SERVICE = 4; // PUSH EVENT : GET_PUSH_SERVICE
    public static final int DA_GET_PUSH_LOG = 5; // PUSH EVENT : DA_GET_PUSH_LOG
    public static final int DA_SEND_DATA_BYTE_ARRAY = 6; // PUSH EVENT : DA_SEND_DATA_BYTE_ARRAY
    public static final int DA_SEND_DATA_STRING = 7; // PUSH EVENT : DA_SEND_DATA_STRING
    /**
     * The FCM worker answers this, and also the value 214, through IKPResponse with cmd 0.
     */
    public static final int DA_REG_RESPONSE = 8; // PUSH EVENT : DA_REG_RESPONSE

    /**
     * MIGRATORY PUSH EVENT
     */
    public static final int MIGRATORY_INIT_PUSH_SERVICE = 8; // PUSH EVENT : MIGRATORY_INIT_PUSH_SERVICE
    /**
     * Migratory codes get no case in the FCM worker's handler.
     */
    public static final int MIGRATORY_CON_SERVICE = 9;       // PUSH EVENT : MIGRATORY_CON_SERVICE
    public static final int MIGRATORY_RE_CON_SERVICE = 10;   // PUSH EVENT : MIGRATORY_RE_CON_SERVICE
    public static final int MIGRATORY_SET_CON_SERVICE_STATUS = 11;   // PUSH EVENT : MIGRATORY_SET_CON_SERVICE_STATUS
    public static final int MIGRATORY_PUSH_RECEIVED = 12;      // PUSH EVENT : MIGRATORY_PUSH_RECEIVED

    /**
     * FCM PUSH EVENT
     */
    public static final int FCM_INIT_PUSH_SERVICE = 13;      // PUSH EVENT : FCM_PUSH_INIT_PUSH_SERVICE
    /**
     * Message obj must be a PushMsgWorker; the worker casts it and reads data and msgId.
     */
    public static final int FCM_PUSH_RECEIVED = 14;      // PUSH EVENT : FCM_PUSH_RECEIVED

    /**
	 * PUSH START
	 */
	public void initPushManagerThread(Context context);
	
	/**
	 * Push Thread 종료
	 */
	public void releasePushManagerThread();
	
	/**
	 * Push Thread 반환
	 * @return Thread
	 */
	public Thread getPushManagerWorker();
	
	/**
	 * Push Handler
	 * @return Handler
	 */
	public Handler getPushManagerWorkerHandler();
	
	/***
	 * Push 작업 요청
	 * @param commend
	 * @param obj
	 * @param delay
	 */
	public void requestPushManagerThread(int commend, Object obj, long delay);
	
	/**
	 * desc : Init Push Service
	 * @param info : PushConnectionInfo
	 */
	public void initPush( PushConnectionInfo info );
	
	/**
	 * De-Init Push Service
	 */
	public void unRegister();

	/**
	 * Desc : Connect Push Service
	 */
	public void connectPushService();

	/**
	 * ReConnect Push Service
	 */
	public void reCconnectPushService();
	
	/**
	 * Push 서비스 연결 여부
	 * @return
	 */
	public boolean isServiceConnected();
	
	/**
	 * Push 데이터 수신
	 * @param data
	 */
	public void receivePushData(String data);

	/**
	 * Desc : Push Data 전송
	 * @param obj
	 */
	public void sendPushData(Object obj);
	
	/**
	 * Desc : Push Manager Thread에 등록
	 * @param strId
	 * @param connInfo
	 * @return
	 */
	public boolean register(String strId, PushConnectionInfo connInfo);
	/**
	 * desc : Push Manager Thread에 상태 전송
	 * @param statusID
	 * @param statusMsg
	 */
	public void setStatusPushService(String statusID, String statusMsg);
	
	/**
	 * desc : 수행 중인 PUSH 작업 실행
	 */
	public void executePendingMsg();
	
	/**
	 * desc : Push Service 재연결
	 */
	public void onBootCompleted();
	
	/**
	 * desc : Push 상태 전송 
	 */
	public void responsePuhsRegister();
	
	/**
	 * Response Listener 설정
	 * @param listener
	 */
	public void setOnResultListener(IKPResponse listener);
	
	/**
	 * broadcast interface
	 * @param intent
	 */
	
	public void processBroadcastIntent(Intent intent);
	
	/**
	 * broadcast interface set.
	 * @param listener
	 */
	public void setProcessBroadcastIntentListener(IKPProcessBroadcast listener);
	

    
    /***
     * desc : Event Thread 작업 실행 ( event의 Thread 작업 종료로 인해 실행 )
     * @param runnable
     */
    public void callWhenThreadRunning(Runnable runnable);
    

    

}
