/*
 * Public cancel notification. The static request names RequestDispatcher explicitly, because an
 * unqualified request(...) call would recurse into this method.
 */
package com.lansabex.docviewer.apis.network;

import android.content.Context;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.connection.RequestDispatcher;

public class ReqNotifyCancel extends RequestDispatcher {
    public static void request(Context context, RequestInfo _requestInfo) throws DVException {
        RequestDispatcher.request(context, _requestInfo);
    }

}
