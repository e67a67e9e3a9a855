/*
 * Gives widgets a floor for their alpha value, raised above 0 only on Samsung devices whose
 * platform integer falls in the One UI 7 range; the floor is computed once and cached.
 */
package com.lansabex.mms.ui.appwidget;

import android.os.Build;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

/**
 * 위젯에 적용할 최소 alpha 값을 제공한다. One UI 7 기기에서는 0 보다 큰 최소값을 사용한다.
 */
public final class WidgetAlphaPolicy {

    public static final int MIN_ALPHA_ONE_UI7 = 64;
    public static final int ONE_UI7_PLATFORM_START = 160000;
    public static final int ONE_UI7_PLATFORM_LIMIT = 170000;
    /**
     * -1 marks the floor as not yet computed.
     */
    public static int minAlpha = -1;

    public static synchronized int getMinAlpha() {
        if (minAlpha < 0) {
            minAlpha = isOneUi7() ? MIN_ALPHA_ONE_UI7 : 0;
        }
        return minAlpha;
    }

    /**
     * Example: clampAlpha(10) returns 64 on a matching device and 10 elsewhere.
     */
    public static int clampAlpha(int alpha) {
        return Math.max(alpha, getMinAlpha());
    }

    public static boolean isOneUi7() {
        if (!IDevice.isSamsungDevice()) {
            return false;
        }

        int semPlatformInt = readSemPlatformInt();
        // Accepts 160000 up to but not including 170000.
        boolean oneUi7 = semPlatformInt >= ONE_UI7_PLATFORM_START && semPlatformInt < ONE_UI7_PLATFORM_LIMIT;
        IMDLog.push(MDApp.GLOBAL_TAG, "WidgetAlphaPolicy semPlatformInt=" + semPlatformInt + " oneUi7=" + oneUi7, 3);
        return oneUi7;
    }

    public static int readSemPlatformInt() {
        try {
            // Read by reflection; when the field is absent or unreadable, 0 is returned, which
            // falls outside the range.
            return Build.VERSION.class.getField("SEM_PLATFORM_INT").getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
