/*
 * Callbacks for starting initialize or polling runs, reporting timeouts and refresh types, and
 * advancing requests.
 */
package com.lansabex.mms.ui.workmanager;

public interface InitializeCallback {
    void startInitialize(boolean retryProcess);
    void startPolling(boolean retryProcess);
    void onTimeout(int count);
    void setRefreshResponse(int type);
    void nextRequestWebService(boolean retryProcessing);
}
