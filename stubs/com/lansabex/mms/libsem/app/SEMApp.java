// Stand-in for the vendor device layer (libsem): answers as a plain Android device.
package com.lansabex.mms.libsem.app;

import android.content.Context;

/** Holds the application context that the device layer's managers use. */
public class SEMApp {
    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
