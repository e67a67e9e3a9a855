package com.lansabex.docviewer.apis.network;

import com.lansabex.docviewer.apis.data.response.ResDOPackInfo;

/**
 * Result of a request for a package's item list: the list, an app tunnel passed, or an error.
 */
public interface IReqShowItemListResEvent {
    void onComplete(ResDOPackInfo _info);

    void onAppTunnelPassed();

    void onError(int _code, String _message);
}
