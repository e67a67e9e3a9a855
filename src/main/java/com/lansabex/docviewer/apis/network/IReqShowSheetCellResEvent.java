package com.lansabex.docviewer.apis.network;

import com.lansabex.docviewer.apis.data.response.ResultInfo;

/**
 * Callback for sheet-cell requests. The result arrives in onComplete; failures arrive as a code
 * and message.
 */
public interface IReqShowSheetCellResEvent {
    /**
     * 해당 이벤트로 상태값이 전송된다.
     *  @param _info ResultInfo
     */
    void onComplete(ResultInfo _info);

    /**
     * 해당 이벤트중
     *
     * @param _code    DocViewer Error code
     * @param _message DocViewer Error message
     */
    void onError(int _code, String _message);
}
