/*
 * Entry points to request, or directly start with a retry flag, initialize and polling.
 */
package com.lansabex.mms.ui.workmanager;

public interface InitializeManager {
    void requestInitialize();
    void requestPolling();
    void startInitialize(boolean retryProcess);
    void startPolling(boolean retryProcess);
}
