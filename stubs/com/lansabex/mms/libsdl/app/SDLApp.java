// Stand-in for the vendor device layer (libsdl): answers as a plain Android device.
package com.lansabex.mms.libsdl.app;

import android.content.Context;

/** Holds the application context that the device layer's managers use. */
public class SDLApp {
    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
