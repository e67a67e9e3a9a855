/*
 * Public facade over RequestNetwork2, in which each method forwards to the matching H_-prefixed
 * superclass method. The init methods bind a context, a RequestInfo and one or two result
 * listeners. requestNetwork, isRequesting and clearNetwork take no arguments, so they work only
 * from state kept in RequestNetwork2.
 */
package com.lansabex.docviewer.apis.network;

import android.content.Context;

import com.lansabex.docviewer.apis.data.request.RequestInfo;

public class RequestNetwork extends com.lansabex.docviewer.connection.RequestNetwork2 {
    public void initPageNetwork(Context context, RequestInfo _requestInfo, IReqShowPageResEvent _event) {
        super.H_initPageNetwork(context, _requestInfo, _event);
    }

    public void initListNetwork(Context context, RequestInfo _requestInfo, IReqShowItemListResEvent _event) {
        super.H_initListNetwork(context, _requestInfo, _event);
    }

    /**
     * Takes both a page listener and a list listener, whereas initPageNetwork and initListNetwork
     * each take only one of them.
     */
    public void initReqNetwork(Context context, RequestInfo _requestInfo, IReqShowPageResEvent _pgEvent,  IReqShowItemListResEvent _listEvent) {
        super.H_initReqNetwork(context, _requestInfo, _pgEvent, _listEvent);
    }

    public void requestNetwork() {
        super.H_requestNetwork();
    }

    public boolean isRequesting() {
        return super.H_isRequesting();
    }

    public void clearNetwork() {
        super.H_clearNetwork();
    }

    /**
     * Forwards to H_initWholeSheetNetwork with only a page listener; the whole-sheet result
     * arrives through IReqShowPageResEvent.
     */
    public void initWholeSheetNetworkk(Context context, RequestInfo _requestInfo, IReqShowPageResEvent _pgEvent) {
        super.H_initWholeSheetNetwork(context, _requestInfo, _pgEvent);
    }

    public void initSheetCellNetwork(Context context, RequestInfo _requestInfo, IReqShowSheetCellResEvent _cellEvent) {
        super.H_initSheetCellNetwork(context, _requestInfo, _cellEvent);
    }
}
