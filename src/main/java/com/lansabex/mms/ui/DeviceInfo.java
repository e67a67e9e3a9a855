package com.lansabex.mms.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.libinterface.api.HoveringInterface;

import app.ui.HoveringFactory;

/**
 * Holds S-pen and hover checks. The S-pen feature is read once, when the class loads, from the app
 * context.
 */
public class DeviceInfo {
    public static boolean hasSpenFeature =
            MDApp.getAppContext().getPackageManager().hasSystemFeature("com.sec.feature.spen_usp");

    // S-pen을 지원하는 단말 인가?
    public static boolean isSPenAvaliableDevice(Context context) {
        return hasSpenFeature;
    }

    /**
     * True only when the S-pen feature is present and the hover pointer APIs report support. The
     * API check is skipped when the feature is absent.
     */
    public static boolean isHoveringAvaliableDevice(Context context) {
        if (hasSpenFeature && DeviceInfo.isSupportHoverPointerAPIs()) {
            return true;
        }
        return false;
    }

    public static boolean isSupportHoverPointerAPIs() {
        return ((HoveringInterface)HoveringFactory.getHoveringManager(283274)).isSupportAPIs();
    }
}
