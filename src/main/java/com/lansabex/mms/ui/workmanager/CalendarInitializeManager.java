package com.lansabex.mms.ui.workmanager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Runs the calendar initialize and polling steps of InitializeWorker. The start calls go back to
 * the callback; a request with nothing to fetch moves the callback on to the next web service.
 */
public class CalendarInitializeManager implements InitializeManager {
    public InitializeCallback callback;
    public InitializeUtil mInitUtil = new InitializeUtil();

    public CalendarInitializeManager(InitializeCallback callback) {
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
        IMDLog.push(MDApp.EMMPUSH_TAG, "nextInitCalendar", 3);
        mInitUtil.setCalendarToDB();
        callback.nextRequestWebService(false);
    }

    @Override
    public void requestPolling() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "refreshCalendar", 3);
        callback.nextRequestWebService(false);
    }
}
