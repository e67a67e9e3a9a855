/*
 * Every level wrapper funnels into log, which looks up the DVLogger sink on each call. A sink set
 * or cleared later therefore applies from the next line on. Exceptions take their own path, so the
 * sink receives the Throwable itself through onException.
 */
package com.lansabex.docviewer.util;

import android.util.Log;

import com.lansabex.docviewer.apis.log.DVLogger;
import com.lansabex.docviewer.apis.log.IDVLog;

/**
 * The document viewer's log: each line goes to the IDVLog that the host app set on DVLogger, or to
 * android.util.Log when none is set.
 */
public class LogUtil {

    public static void log(int priority, String tag, String msg) {
        IDVLog dvLog = DVLogger.getInstance().getIDVLog();
        if (dvLog != null) {
            dvLog.onLog(priority, tag, msg);
        } else {
            // String.valueOf makes a null message print as the text null instead of being passed
            // to Log.println as null.
            Log.println(priority, tag, String.valueOf(msg));
        }
    }

    public static void logv(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void logd(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void logi(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void logw(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void loge(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void loge(String tag, String msg, Throwable e) {
        IDVLog dvLog = DVLogger.getInstance().getIDVLog();
        if (dvLog != null) {
            dvLog.onException(tag, msg, e);
        } else {
            // Without a sink, Log.e prints the message followed by the throwable's stack trace.
            Log.e(tag, msg, e);
        }
    }
}
