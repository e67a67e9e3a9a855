package com.lansabex.docviewer.apis.network;

import com.lansabex.docviewer.apis.data.response.ResDOEmbeddedThumbnailsInfo;

/**
 * Callback for thumbnail extraction. The result arrives in onComplete; failures arrive as a
 * DocViewer error code and message.
 */
public interface IReqExtractEmbeddedThumbnailsResEvent {
    /**
     * requestExtractEmbeddedThumbnails 해당 이벤트 로 상태값이 전송된다.
     *
     * @param _info ResDOEmbeddedThumbnailsInfo
     */
    void onComplete(ResDOEmbeddedThumbnailsInfo _info);

    /**
     * requestExtractEmbeddedThumbnails 해당 이벤트중
     *
     * @param _code    DocViewer Error code
     * @param _message DocViewer Error message
     */
    void onError(int _code, String _message);
}
