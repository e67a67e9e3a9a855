/*
 * Two static ways to start a ReqConnPrefetch and execute it straight away. One takes a batch of
 * AppParams; the other takes a single RequestInfo with a marked count. Neither keeps the request
 * object, so no cancel path exists from this class.
 */
package com.lansabex.docviewer.connection;

import app.request.ReqConnPrefetch;

import android.content.Context;

import com.lansabex.docviewer.apis.data.params.AppParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;

import java.util.ArrayList;

/**
 * Prefetch pack build Request 
 */
public class ReqExecPrefetch2 {
	
	//======================================================================================================
	// 2. Class Constants
	//======================================================================================================
	public static final String TAG = "H_ReqExecPrefetch";
	
	//======================================================================================================
	// 6. Public Methods
	//======================================================================================================
	public static void request(Context appContext, ArrayList<AppParams> appParamsList) throws DVException {
		// An empty list returns without creating any request, since size() is never negative and
		// this test equals size() == 0. A null list is not guarded and throws NullPointerException
		// at size().
		if(appParamsList.size() <= 0) {
			return;
		}
		new ReqConnPrefetch(appContext, appParamsList).execute();
	}
	
	/**
	 * Prefetch 요청 
	 */
	public static void request(Context appContext, RequestInfo requestInfo, int markedCount) throws DVException {
		// markedCount is forwarded unchecked, so zero or negative values are left for
		// ReqConnPrefetch to handle.
		new ReqConnPrefetch(appContext, requestInfo, markedCount).execute();
	}
}
