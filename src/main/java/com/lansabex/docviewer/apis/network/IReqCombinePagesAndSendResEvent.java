package com.lansabex.docviewer.apis.network;

/**
 * Result of a request that combines pages and sends them: the server's result, or an error.
 */
public interface IReqCombinePagesAndSendResEvent {
    void onComplete(String _result);

    void onError(int _code, String _message);
}
