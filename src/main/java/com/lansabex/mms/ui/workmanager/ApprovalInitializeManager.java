package com.lansabex.mms.ui.workmanager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Runs the approval initialize and polling steps of InitializeWorker. The start calls go back to
 * the callback; a request with nothing to fetch moves the callback on to the next web service.
 */
public class ApprovalInitializeManager implements InitializeManager {
    public InitializeCallback callback;
    public InitializeUtil mInitUtil = new InitializeUtil();

    public ApprovalInitializeManager(InitializeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void startInitialize(boolean sync) {
        callback.startInitialize(sync);
    }

    @Override
    public void startPolling(boolean bOriginal) {
        callback.startPolling(bOriginal);
    }

    @Override
    public void requestInitialize() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "nextInitApproval", 3);
        callback.nextRequestWebService(false);
    }

    @Override
    public void requestPolling() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "refreshApproval", 3);
        callback.nextRequestWebService(false);
    }

    /**
     * Re-runs the approval step: 1 as an initialize, any other type as polling.
     */
    public void nextReinitApproval(int type) {
        IMDLog.push(MDApp.EMMPUSH_TAG, "reInitApproval : " + type, 3);
        if (type == 1) {
            requestInitialize();
        } else {
            requestPolling();
        }
    }
}
