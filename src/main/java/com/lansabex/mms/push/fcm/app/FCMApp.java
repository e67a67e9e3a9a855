/*
 * Stores one static Context. getAppContext returns null until setAppContext has been called.
 */
package com.lansabex.mms.push.fcm.app;

import android.content.Context;

public class FCMApp{
	public static Context instance;
	
	public static Context getAppContext() {
        return instance;
    }
	
	public static void setAppContext(Context appContext) {
		instance = appContext;
    }
}
