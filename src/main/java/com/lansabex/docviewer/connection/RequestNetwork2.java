/*
 * Holds at most one RequestConnectionBase in mReqConnection. The H_init methods create it only
 * while the field is null, so the first init wins until H_clearNetwork empties it.
 * H_requestNetwork executes the stored connection, and H_isRequesting reports whether it is in
 * flight. The usual order is an init call, then H_requestNetwork, then H_clearNetwork before a
 * different request can be set up.
 */
package com.lansabex.docviewer.connection;

import app.request.ReqConnPackCommon;
import app.request.PrepareSheetRequest;
import app.request.RequestConnectionBase;
import app.request.ShowItemListRequest;
import app.request.ShowPageRequest;
import app.request.ShowSheetCellRequest;

import android.content.Context;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.network.IReqShowItemListResEvent;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.apis.network.IReqShowSheetCellResEvent;
import com.lansabex.docviewer.util.LogUtil;

/**
 * Doc Viewer 요청 마다의 network 클래스 
 */
public class RequestNetwork2 {

	//======================================================================================================
	// 2. Class Constants
	//======================================================================================================
	public static final String TAG = "H_RequestNetwork";
	
	
	//======================================================================================================
	// 3. Class Variables & Objects
	//======================================================================================================
	public RequestConnectionBase mReqConnection = null;
	
	/**
	 * Only ReqConnPackCommon connections get cancel(); other connection types are just dropped.
	 * The reference is nulled in both cases so the next init call can build a new connection.
	 */
	public void H_clearNetwork() {
		LogUtil.logv(TAG, "H_clearNetwork");
		 if (mReqConnection != null) {
			   if (mReqConnection instanceof ReqConnPackCommon) {
				   mReqConnection.cancel();
			   }
			   mReqConnection = null;	
		   }
	}
	
	/**
	 * Does nothing if a connection already exists, whatever its type: after H_initPageNetwork,
	 * this call leaves the ShowPageRequest in place.
	 */
	public void H_initListNetwork(Context context, RequestInfo requestInfo, IReqShowItemListResEvent eventReq) {
		LogUtil.logv(TAG, "H_initListNetwork");
		if(mReqConnection == null)
			mReqConnection = new ShowItemListRequest(context, requestInfo, eventReq, 4);
	}
	  
	public void H_initPageNetwork(Context context, RequestInfo requestInfo, IReqShowPageResEvent eventReq) {
		LogUtil.logv(TAG, "H_initPageNetwork");
		if(mReqConnection == null) {
			mReqConnection = new ShowPageRequest(context, requestInfo, eventReq, 4);
		}
	}
	
	/**
	 * Chooses by header command type: 1000 builds a page request, 1001 a list request, and 1012 a
	 * PrepareSheetRequest that reuses reqViewEvent. Any other value leaves mReqConnection null, so
	 * a later H_requestNetwork only logs a warning. reqListEvent is used only for 1001.
	 */
	public void H_initReqNetwork(Context context, RequestInfo requestInfo, IReqShowPageResEvent reqViewEvent, IReqShowItemListResEvent reqListEvent) {
		LogUtil.logv(TAG, "H_initReqNetwork");
		if(mReqConnection == null) {
			final int commandType = requestInfo.getHeader().getCommandType();
			switch(commandType) {
			case 1000:
				H_initPageNetwork(context, requestInfo, reqViewEvent);
				break;
			case 1001:
				H_initListNetwork(context, requestInfo, reqListEvent);
				break;
			case 1012:
				H_initWholeSheetNetwork(context, requestInfo, reqViewEvent);
				break;
			default:
				break;	
			}
		}
	}

	
	/**
	 * This sheet-cell connection has no case in H_initReqNetwork, so callers must invoke this
	 * method directly.
	 */
	public void H_initSheetCellNetwork(Context context, RequestInfo requestInfo, IReqShowSheetCellResEvent eventReq) {
		LogUtil.logv(TAG, "H_initSheetCellNetwork");
		if(mReqConnection == null) 
			mReqConnection = new ShowSheetCellRequest(context, requestInfo, eventReq);
	}
	
	public void H_initWholeSheetNetwork(Context context, RequestInfo requestInfo, IReqShowPageResEvent eventReq) {
		LogUtil.logv(TAG, "H_initPageNetwork");
		if(mReqConnection == null) 
			mReqConnection = new PrepareSheetRequest(context, requestInfo, eventReq, 4);
	}

	/**
	 * Returns false when no connection exists, so "not requesting" also covers "never initialised"
	 * and "cleared".
	 */
	public boolean H_isRequesting() {
		if(mReqConnection != null && mReqConnection.isRequesting()) {
			return true;
		}
		return false;
	}
	
	public void H_requestNetwork() {
		LogUtil.logv(TAG, "H_doRequestNetwork");
		// Executes only when a connection exists and is not already requesting. Otherwise it only
		// logs a warning, so a repeated call during a request is dropped, not queued.
		if(mReqConnection != null && !mReqConnection.isRequesting())
			mReqConnection.execute();
		else {
			LogUtil.logw(TAG, "(mReqConnection == null) or mReqConnection.isRequesting()");
		}
		
	}
	
	
	/**
	 * Nothing is set up here and mReqConnection starts null, so an init call must come before
	 * H_requestNetwork does any work.
	 */
	public RequestNetwork2() {
	}
	
}
