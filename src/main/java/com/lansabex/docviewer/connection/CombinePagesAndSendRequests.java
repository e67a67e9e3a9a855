/*
 * Static entry points that build a CombinePagesRequest and execute it at once. The two methods
 * construct the same request class and differ only in which result-event interface they pass, so
 * results arrive through that callback and nothing is returned or kept for later cancel.
 */
package com.lansabex.docviewer.connection;

import android.content.Context;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqCombinePagesAndSendResEvent;
import com.lansabex.docviewer.apis.network.IReqCombinePagesResEvent;

import app.request.CombinePagesRequest;

public class CombinePagesAndSendRequests {

	public static void requestCombinePages(Context appContext, RequestInfo requestInfo,	IReqCombinePagesResEvent resultEvent) throws DVException {
		new CombinePagesRequest(appContext, requestInfo, resultEvent).execute();
	}
	
	/**
	 * Same flow as requestCombinePages; only the callback type changes, which selects the
	 * constructor overload of CombinePagesRequest.
	 */
	public static void requestCombinePagesAndSend(Context appContext,
			RequestInfo requestInfo,
			IReqCombinePagesAndSendResEvent resultEvent) throws DVException {
		new CombinePagesRequest(appContext, requestInfo, resultEvent).execute();
	}
}
