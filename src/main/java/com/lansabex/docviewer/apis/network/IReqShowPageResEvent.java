package com.lansabex.docviewer.apis.network;

import com.lansabex.docviewer.apis.data.response.ResultInfo;

/**
 * Result of a show-page (or new-sheet) request: the page, an app tunnel passed, a password
 * required, or an error.
 */
public interface IReqShowPageResEvent {
    void onComplete(ResultInfo _info);

    void onAppTunnelPassed();

    void onPasswordRequired();

    void onError(int _code, String _message);
}
