/*
 * Public entry point for prefetch requests. Both static overloads pass their arguments unchanged
 * to the same-named methods of ReqExecPrefetch2 and let any DVException propagate. One overload
 * takes a list of AppParams; the other takes a single RequestInfo with a page number.
 */
package com.lansabex.docviewer.apis.network;

import android.content.Context;

import com.lansabex.docviewer.apis.data.params.AppParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;

import java.util.ArrayList;

public class ReqExecPrefetch extends com.lansabex.docviewer.connection.ReqExecPrefetch2 {
    public static void request(Context context, ArrayList<AppParams> _params) throws DVException {
        com.lansabex.docviewer.connection.ReqExecPrefetch2.request(context, _params);
    }

    public static void request(Context context, RequestInfo _requestInfo, int _pageNum) throws DVException {
        com.lansabex.docviewer.connection.ReqExecPrefetch2.request(context, _requestInfo, _pageNum);
    }

}
