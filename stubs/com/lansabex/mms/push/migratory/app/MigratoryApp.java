// Stand-in for the outside push-server client (connects to nothing): holds the application context.
package com.lansabex.mms.push.migratory.app;

import android.content.Context;

public class MigratoryApp {
    private static Context instance;

    public static Context getAppContext() {
        return instance;
    }

    public static void setAppContext(Context appContext) {
        instance = appContext;
    }
}
