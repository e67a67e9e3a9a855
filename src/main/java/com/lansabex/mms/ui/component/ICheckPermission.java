package com.lansabex.mms.ui.component;

public interface ICheckPermission {

    /**
     * Receive the results of the permission check.
     * @param errorCode error code
     * @param result 결과값.
     */
    public void onReceived(int errorCode, String result);

}
