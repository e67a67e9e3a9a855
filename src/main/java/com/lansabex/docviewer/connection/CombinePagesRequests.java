/*
 * Single static call that builds a CombineMemoRequest (not a CombinePagesRequest) from the
 * context, request info and result callback and executes it immediately. The request object is not
 * kept, so results come only through resultEvent.
 */
package com.lansabex.docviewer.connection;

import android.content.Context;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqCombinePagesResEvent;

import app.request.CombineMemoRequest;

public class CombinePagesRequests {

	public static void requestCombinePages(Context appContext, RequestInfo requestInfo,	IReqCombinePagesResEvent resultEvent) throws DVException {
		new CombineMemoRequest(appContext, requestInfo, resultEvent).execute();
	}
}
