/*
 * One static method that creates a CancelNotifyRequest for the given request info and executes it
 * immediately, keeping no reference to it.
 */
package com.lansabex.docviewer.connection;

import android.content.Context;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;

import app.request.CancelNotifyRequest;

public class RequestDispatcher {

	public static void request(final Context appContext, final RequestInfo reqInfo) throws DVException {
		new CancelNotifyRequest(appContext, reqInfo).execute();
	}

}
