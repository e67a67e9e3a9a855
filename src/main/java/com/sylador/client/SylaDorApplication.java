package com.sylador.client;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.UserManager;

/**
 * Base application of an app that runs the push service: it holds the listener, the events
 * handler and the foreground notification that the service takes when it is created.
 */
public class SylaDorApplication extends Application {
    public static final String PACKAGE_NAME = "com.sylador.client";
    public static final String API_VERSION = "1.0";
    public static final String PREFS_NAME = "sylador_" + PACKAGE_NAME;

    public SylaDorListener serviceListener;
    public SylaDorLogEvents logEventsHandler;
    public Notification foregroundNotification;

    /**
     * The service's preferences live in device-protected storage, so that the service started at
     * boot reads them before the user unlocks the device. Null when the user service is missing.
     */
    public static SharedPreferences getDirectModeSharedPrefs(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        if (userManager == null) {
            return null;
        }
        return context.createDeviceProtectedStorageContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public SylaDorListener getServiceListener() {
        return serviceListener;
    }

    public void setServiceListener(SylaDorListener serviceListener) {
        this.serviceListener = serviceListener;
    }

    public SylaDorLogEvents getLogEventsHandler() {
        return logEventsHandler;
    }

    public void setLogEventsHandler(SylaDorLogEvents logEventsHandler) {
        this.logEventsHandler = logEventsHandler;
    }

    public Notification getForegroundNotification() {
        return foregroundNotification;
    }

    public void setForegroundNotification(Notification foregroundNotification) {
        this.foregroundNotification = foregroundNotification;
    }
}
