/*
 * Turns AppParams into a RequestInfo by forwarding the context and params to
 * ReqDocProvider2.H_newRequestInfo, and passes on any DVException it throws.
 */
package com.lansabex.docviewer.apis.provider;

import android.content.Context;

import com.lansabex.docviewer.apis.data.params.AppParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;

public class ReqDocProvider extends com.lansabex.docviewer.uiprovider.ReqDocProvider2 {
    public RequestInfo newRequestInfo(Context context, AppParams params) throws DVException {
        return super.H_newRequestInfo(context, params);
    }

}
