/*
 * Keeps one push client alive inside a started Android service. onStartCommand brings the service
 * to the foreground and handles boot and no-network alarm starts by releasing their wake lock and
 * returning early. Other starts save any connect info from the intent and build a client, but only
 * while the state is STOPPED. createSylaDorClient reads the saved config, configures and connects
 * a ClientFacade, then sets RUNNING or DOWN_NO_NETWORK from current connectivity. onCreate
 * registers three receivers (API commands, connectivity changes, screen-on), which onDestroy
 * unregisters after disconnecting the client, and statuses reach the application's listener
 * through notifyStatus.
 */
package com.sylador.client.android.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.sylador.client.SylaDorApplication;
import com.sylador.client.SylaDorClient;
import com.sylador.client.SylaDorListener;
import com.sylador.client.SylaDorLogEvents;
import com.sylador.client.SylaDorMessage;
import com.sylador.client.DefaultLogEvents;
import com.sylador.client.ClientUtils;
import com.sylador.client.InvalidSubjectException;
import com.sylador.client.ClientFacade;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

/**
 * An extended Service class that supports long-running tasks i.e.
 * keeping a SylaDorClient alive for receiving push notifications
 * from an Android device.
 */
public class SylaDorService extends Service {

    public final static String LOG_TAG = "sylador_" + SylaDorApplication.PACKAGE_NAME;
    public ConfigPreferences configPreferences;
    public ClientFacade syladorClient;
    /**
     * Starts as STOPPED. onStartCommand builds a client only in this state. createSylaDorClient
     * then moves it to RUNNING or DOWN_NO_NETWORK, or sets STOPPED again when the config, logging
     * or servers fail.
     */
    public ServiceState state = ServiceState.STOPPED;
    public NetworkChangeBroadcastReceiver networkChangeReceiver;
    public ApiBroadcastReceiver apiServiceReceiver;
    public BroadcastReceiver appBackgroundReceiver;
    public SylaDorListener serviceListener;
    /**
     * Replaced in onCreate by the application's handler when that handler is non-null, so every
     * log call in this class goes to whichever object is held here.
     */
    public SylaDorLogEvents logEvents = new DefaultLogEvents();

    // ACTION types of the API broadcast receiver
    public final static String ACTION_RECONNECT_IF_NOT_CONNECTED = "action_reconnect_if_not_connected";
    /**
     * Each of these is sent as the ACTION_PARAM_OPERATION extra of a broadcast on
     * API_SERVICE_BROADCAST. The screen-on receiver in onCreate sends
     * ACTION_RECONNECT_IF_NOT_CONNECTED this way.
     */
    public final static String ACTION_SUBSCRIBE = "action_subscribe";
    public final static String ACTION_UNSUBSCRIBE = "action_unsubscribe";
    public final static String ACTION_PUBLISH = "action_publish";
    public final static String ACTION_PING = "action_ping";
    public final static String ACTION_NO_NETWORK = "action_no_network";
    public final static String ACTION_RECONNECT = "action_reconnect";
    public final static String ACTION_STOP = "action_stop";

    // METHODS type for Intent extras
    public final static String METHOD_BOOT = "method_boot";
    public final static String METHOD_ALARM_NO_NETWORK = "method_alarm_no_network";
    public final static String METHOD_CONNECT = "method_connect";
    /**
     * Extra key read by onStartCommand. METHOD_BOOT and METHOD_ALARM_NO_NETWORK select the
     * early-return paths, and any other value falls through to reading METHOD_PARAM_CONNECT_INFO.
     */
    public final static String METHOD_PARAM_FROM = "from";
    /**
     * Extra holding a serialized SylaDorClient config, which onStartCommand writes to preferences
     * before a client is built from them.
     */
    public final static String METHOD_PARAM_CONNECT_INFO = "connect_info";
    public final static String PARAM_ALARM_LOG_INFO = "param_alarm_log_info";

    // PARAM types for Intent extras
    public final static String ACTION_PARAM_OPERATION = "action_param_operation";
    public final static String ACTION_PARAM_SUBJECT = "action_param_subject";
    public final static String ACTION_PARAM_SUBJECTS = "action_param_subjects";
    public final static String ACTION_PARAM_CONTENT = "action_param_content";
    public final static String ACTION_PARAM_REPLY_TO_SUBJECT = "action_param_reply_to_subject";
    public final static String ACTION_PARAM_FIELD_NAME = "action_param_field_name";
    public final static String ACTION_PARAM_FIELD_VALUE = "action_param_field_value";

    public final static String ACTION_PARAM_DISCONNECT_INFO = "action_param_disconnect_info";


    // broadcast types
    public final static String API_SERVICE_BROADCAST = "com.sylador.api_service_broadcast";

    // foreground service parameters
    public Notification foregroundNotification;
    /**
     * Notification id passed to startForeground together with foregroundNotification.
     */
    public final static int FOREGROUND_ID = 56284;

    public static final String ACTION_PARAM_CLOSURE = "action_param_closure";

    /**
     * States of the background service.
     */
    public enum ServiceState {

        STOPPED,
        RUNNING,
        /**
         * The client exists but was paused right after connecting, and a no-network alarm was set.
         */
        DOWN_NO_NETWORK
    }

    public SylaDorService() {
    }

    /**
     * Returns null, so clients cannot bind; the service is driven by start intents and by
     * broadcasts to its receivers.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs once per service instance, before the first onStartCommand, so the receivers and the
     * notification are ready by the time a client is built. The thread policy is relaxed first
     * because the later steps of the start can reach the network on this thread.
     */
    public void onCreate() {
        super.onCreate();

        // allow network access on the main thread
        setStrictModeToNone();

        Log.i(LOG_TAG, "Mds.onCreate, creating the service, thread = " + ClientUtils.describeCurrentThread());

        // Loaded here once; createSylaDorClient loads the preferences again, so it sees any config
        // saved since.
        configPreferences = new ConfigPreferences(this.getApplicationContext());
        configPreferences.load();

        if (this.apiServiceReceiver == null) {
            this.apiServiceReceiver = new ApiBroadcastReceiver(this, configPreferences);
            // When both the device and the target SDK are at S_V2 or later, the overload with an
            // export flag is used. The API receiver is not exported, so it takes broadcasts from
            // this app, such as the one built below with setPackage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S_V2) {
                this.registerReceiver(this.apiServiceReceiver, new IntentFilter(API_SERVICE_BROADCAST), RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(this.apiServiceReceiver, new IntentFilter(API_SERVICE_BROADCAST));
            }
        }

        if (this.networkChangeReceiver == null) {
            this.networkChangeReceiver = new NetworkChangeBroadcastReceiver(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S_V2) {
                // Unlike the API receiver, the connectivity receiver is registered as exported.
                this.registerReceiver(this.networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), RECEIVER_EXPORTED);
            } else {
                this.registerReceiver(this.networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }

        // Does not reconnect by itself: on screen-on it sends ACTION_RECONNECT_IF_NOT_CONNECTED to
        // this package's API receiver, so the reconnect decision stays in ApiBroadcastReceiver.
        // Unlike the other two receivers, it is assigned without a null check.
        this.appBackgroundReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Context applicationContext = SylaDorService.this.getApplicationContext();
                Intent serviceBroadcastIntent = new Intent(API_SERVICE_BROADCAST);
                serviceBroadcastIntent.setPackage(applicationContext.getPackageName());
                serviceBroadcastIntent.putExtra(ACTION_PARAM_OPERATION, ACTION_RECONNECT_IF_NOT_CONNECTED);
                applicationContext.sendBroadcast(serviceBroadcastIntent);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S_V2) {
            this.registerReceiver(this.appBackgroundReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON), RECEIVER_EXPORTED);
        } else{
            this.registerReceiver(this.appBackgroundReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
        }

        final Application app = this.getApplication();
        // The listener, log handler and notification come from the application only when it is a
        // SylaDorApplication. Otherwise serviceListener stays null and events are only
        // logged.
        if (app != null && app instanceof SylaDorApplication) {
            SylaDorApplication migratoryApp = (SylaDorApplication) app;
            this.serviceListener = migratoryApp.getServiceListener();
            SylaDorLogEvents migratoryApplicationLogEvents = migratoryApp.getLogEventsHandler();
            if (migratoryApplicationLogEvents != null) {
                this.logEvents = migratoryApplicationLogEvents;
            }
            foregroundNotification = migratoryApp.getForegroundNotification();
        }

        // no notification provided, create one ourselves
        if (Build.VERSION.SDK_INT >= 26 && foregroundNotification == null) {
            // The channel id given here and the one given to the builder must match, or the
            // notification would not be tied to this channel. IMPORTANCE_LOW with lights and
            // vibration off keeps the persistent notification quiet.
            final NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            final String appName = getAppName(this.getApplicationContext());
            final NotificationChannel channel = new NotificationChannel("mds_push_notification_service", appName,
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(this, "mds_push_notification_service")
                    .setContentTitle(appName).setAutoCancel(true);
            // Below API 26, if the application supplied no notification, this field stays null;
            // onStartCommand calls startForeground only on API 26 and later.
            foregroundNotification = builder.build();
        }

        // Sent after serviceListener has been taken from the application, so the application's
        // listener receives SERVICE_START.
        notifyStatus("SERVICE_START", "");
        getLogEvents().log("Mds.onCreate, creating the service", SylaDorApplication.API_VERSION);
    }

    /**
     * The client is disconnected before SERVICE_DESTROYED is reported. Each receiver is
     * unregistered only when its field is non-null.
     */
    public void onDestroy() {
        super.onDestroy();
        Log.i(LOG_TAG, "Mds.onDestroy, destroying the service, thread = " + ClientUtils.describeCurrentThread());
        getLogEvents().log("Mds.onDestroy", "");

        disconnectSylaDorClient();
        notifyStatus("SERVICE_DESTROYED", "");
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        if (this.apiServiceReceiver != null) {
            unregisterReceiver(this.apiServiceReceiver);
        }
        if (this.appBackgroundReceiver != null) {
            unregisterReceiver(this.appBackgroundReceiver);
        }
    }

    /**
     * Always returns START_STICKY. After the system restarts the service with a null intent, the
     * new instance starts in STOPPED, takes the noIntent branch and rebuilds the client from the
     * config already saved in preferences.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(LOG_TAG, "Mds.onStartCommand, starting the service (unless already started), thread = " + ClientUtils.describeCurrentThread());
        getLogEvents().log("Mds.onStartCommand", "starting the service (unless already started), thread = " + ClientUtils.describeCurrentThread());

        // Tried on every start when both the device and the target SDK are at API 26 or later. An
        // exception is only logged, so the start goes on without foreground status.
        if (Build.VERSION.SDK_INT >= 26 && getApplicationInfo().targetSdkVersion >= 26) {
            try {
                startForeground(FOREGROUND_ID, foregroundNotification);
            } catch (Exception e) {
                Log.i(LOG_TAG, "Mds.onStartCommand, starting the service (unless already started), startForeground exception = " + e.getMessage());
            }
        }

        SylaDorClient connectInfoObject = null;
        if (intent != null) {
            // get the extra
            Bundle extra = intent.getExtras();
            if (extra != null) {
                // check if the service has been started in boot
                if (METHOD_BOOT.equals(extra.getString(METHOD_PARAM_FROM))) {
                    // Release the wake lock provided by the BroadcastReceiver.
                    BootListener.completeWakefulIntent(intent);
                    getLogEvents().log("Mds.onStartCommand", "METHOD_BOOT");
                    // A boot start only brings the service up, with its receivers registered in
                    // onCreate, and returns without building a client.
                    return START_STICKY;
                } else if (METHOD_ALARM_NO_NETWORK.equals(extra.getString(METHOD_PARAM_FROM))) {
                    // The no-network alarm is cancelled and then set again, which re-arms the
                    // periodic check; no client is created on this path.
                    this.networkChangeReceiver.cancelAlarmNoNetwork(this.getApplicationContext());
                    this.networkChangeReceiver.setAlarmNoNetwork(this.getApplicationContext());
                    // Release the wake lock provided by the BroadcastReceiver.
                    BootListener.completeWakefulIntent(intent);
                    getLogEvents().log("Mds.onStartCommand", "METHOD_ALARM_NO_NETWORK");
                    return START_STICKY;
                } else {
                    // get the connect info
                    connectInfoObject = (SylaDorClient) extra.getSerializable(METHOD_PARAM_CONNECT_INFO);
                }
                // Logged for every start that has a bundle and is neither a boot nor an alarm
                // start, whether or not connect info was present.
                getLogEvents().log("Mds.onStartCommand", "getSerializable");
            } else {
                getLogEvents().log("Mds.onStartCommand", "noBundle");
            }
        } else {
            getLogEvents().log("Mds.onStartCommand", "noIntent");
        }
        try {
            // A start while RUNNING or DOWN_NO_NETWORK keeps the current client and ignores any
            // connect info, because the info is saved only inside this branch.
            if (getState() == ServiceState.STOPPED) {
                // Clears any client left from an earlier run, so at most one facade is held after
                // createSylaDorClient.
                disconnectSylaDorClient();
                if (connectInfoObject != null) {
                    Log.i(LOG_TAG, "Mds.onStartCommand, connect info = " + connectInfoObject.toString());
                    getLogEvents().log("Mds.onStartCommand", "connect info = " + connectInfoObject.toString());
                    // The connect info is saved before the client is created, because
                    // createSylaDorClient reloads the preferences and reads the config from
                    // them.
                    configPreferences.putConfig(connectInfoObject);
                    configPreferences.save();
                }
                createSylaDorClient();
            }
        } catch (Exception e) {
            // A failure while saving the config or building the client is only logged; the service
            // still returns START_STICKY and the wake lock below is still released.
            Log.i(LOG_TAG, "Mds.onStartCommand, got exception = " + e.getClass().getName() + ", message = " + e.getMessage());
            getLogEvents().log("Mds.onStartCommand", "got exception = " + e.getClass().getName() + ", message = " + e.getMessage());
        }
        if (intent != null) {
            // Releases the wake lock on the normal path; the boot and alarm paths release it
            // before their early returns.
            BootListener.completeWakefulIntent(intent);
        }

        return START_STICKY;
    }

    /**
     * Steps run in this order: reload preferences, read the config, create the facade, enable
     * logging, apply settings, set servers, add the listener, subscribe, start, connect and check
     * the network. If reading the config, enabling logging or setting servers fails, the state
     * becomes STOPPED, SERVICE_STOPPED is reported with a reason, and syladorClient is left null.
     */
    public void createSylaDorClient() {
        boolean isNetworkOnline;

        Log.i(LOG_TAG, "Mds.createSylaDorClient, thread = " + ClientUtils.describeCurrentThread());
        getLogEvents().log("Mds.createSylaDorClient", "");

        configPreferences.load();

        com.sylador.client.SylaDorClient config;

        try {
            config = configPreferences.getConfig();
        } catch (Exception e) {
            String errorReason;
            // Only InvalidSubjectException is reported as a subject problem; any other failure
            // reading the config is reported as an invalid server.
            if (e instanceof InvalidSubjectException) {
                errorReason = "invalid subject for client configuration";
            } else {
                errorReason = "invalid server for client configuration";
            }
            handleCreateClientException(e, errorReason, ServiceState.STOPPED, "SERVICE_STOPPED");
            return;
        }

        getLogEvents().log("Mds.createSylaDorClient", "config=" + config);

        syladorClient = new ClientFacade(this, configPreferences);
        try {
            syladorClient.enableLogging(config.getLogLevel(), null, 100);
        } catch (IOException e) {
            handleCreateClientException(e, "failed to initialize logging", ServiceState.STOPPED, "SERVICE_STOPPED");
            syladorClient = null;
            return;
        }

        syladorClient.setEncryption(config.isEncryption());
        syladorClient.setReconnectPolicy(config.getReconnectPolicy());
        syladorClient.setReconnectMaxDelay(config.getReconnectMaxDelay());
        syladorClient.setReconnectTimeInterval(config.getReconnectTimeInterval());
        syladorClient.setQuickReconnectInitialDelay(config.getQuickReconnectInitialDelay());
        syladorClient.setQuickReconnectMaxRetries(config.getQuickReconnectMaxRetries());
        syladorClient.setNumberOfHistoricalMessages(config.getNumberOfHistoricalMessages());
        syladorClient.setSocketTimeoutSeconds(config.getSocketConnectionTimeout());
        syladorClient.setSslHandshakeTimeoutSeconds(config.getSslHandshakeTimeout());
        syladorClient.setPingIntervalMillis(config.getPingIntervalMillis());
        syladorClient.setTransport(config.getTransport());
        syladorClient.setLogEvents(logEvents);

        String entitlementToken = config.getEntitlementToken();
        // The entitlement token is applied only when the config has one; otherwise the facade
        // keeps its own setting.
        if (entitlementToken != null) {
            syladorClient.setEntitlementToken(entitlementToken);
        }

        try {
            syladorClient.setServers(config.getServers());
        } catch (Exception e) {
            handleCreateClientException(e, "invalid server for client configuration", ServiceState.STOPPED, "SERVICE_STOPPED");
            syladorClient = null;
            return;
        }

        // log received messages and statuses
        syladorClient.addListener(new SylaDorListener() {

            @Override
            public void onMessage(SylaDorMessage message) {
                Log.i(LOG_TAG, "Mds.onMessage(" + message.getSubject() + ", " + message.getEpoch() + ", " + message.getSeq()
                        + ")");
                // serviceListener is read each time a message arrives, so a listener taken in
                // onCreate receives every message; when it is null, messages are only logged.
                if (serviceListener != null) {
                    serviceListener.onMessage(message);
                }
            }

            @Override
            public void onStatus(String status, String info) {
                Log.i(LOG_TAG, "Mds.onStatus(" + status + " --- " + info + ")");
                if (serviceListener != null) {
                    serviceListener.onStatus(status, info);
                }
            }
        });

        List<String> subjectsList = config.getSubjects();
        // Subjects are subscribed before start and connect. An empty list skips the call.
        if (subjectsList.size() > 0) {
            syladorClient.subscribe(subjectsList);
        }

        syladorClient.start();
        syladorClient.connect();

        // Connectivity is checked after connect. For example, with no network the state becomes
        // DOWN_NO_NETWORK, the client is paused right away and the alarm is re-armed; with a
        // network the state becomes RUNNING and SERVICE_RUNNING is reported.
        isNetworkOnline = NetworkChangeBroadcastReceiver.isNetworkOnline(this, null, this.getLogEvents());

        Log.i(LOG_TAG, "Mds.createSylaDorClient, isNetworkOnline=" + isNetworkOnline + ", thread = " + ClientUtils.describeCurrentThread());
        getLogEvents().log("Mds.createSylaDorClient", "isNetworkOnline=" + isNetworkOnline + ", thread = " + ClientUtils.describeCurrentThread());

        if (isNetworkOnline) {
            setState(ServiceState.RUNNING);
            notifyStatus("SERVICE_RUNNING", "");
        } else {
            setState(ServiceState.DOWN_NO_NETWORK);
            syladorClient.pause();
            networkChangeReceiver.cancelAlarmNoNetwork(this);
            networkChangeReceiver.setAlarmNoNetwork(this);
            notifyStatus("SERVICE_DOWN_NO_NETWORK", "");
        }
    }

    /**
     * Sets the field to null after a disconnect so the next createSylaDorClient starts with a new
     * facade. Exceptions are only logged, so onDestroy and onStartCommand keep going; when
     * disconnect throws, the field keeps the old client.
     */
    public void disconnectSylaDorClient() {

        try {
            getLogEvents().log("Mds.disconnectSylaDorClient", "");
            if (syladorClient != null) {
                syladorClient.disconnect();
                syladorClient = null;
            }
        } catch (Exception e) {
            Log.i(LOG_TAG, "Mds.disconnectSylaDorClient, got exception, thread = " + ClientUtils.describeCurrentThread()
                    + ", message = " + e.getMessage());
        }
    }

    /**
     * Returns the label of this app's own package. Any exception or a null label yields
     * "AppNoName", which then becomes both the channel name and the notification title.
     */
    public String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            if (applicationInfo != null) {
                CharSequence name = packageManager.getApplicationLabel(applicationInfo);
                if (name != null) {
                    return name.toString();
                }
            }
        } catch (final Exception e) {
        }
        return "AppNoName";
    }

    /**
     * Calls StrictMode.setThreadPolicy with ThreadPolicy.LAX through reflection, which affects
     * only the thread running onCreate. The class object passed to invoke is ignored because the
     * method is static. Any failure is swallowed and leaves the policy as it was.
     */
    private void setStrictModeToNone() {
        // set the LAX thread policy through reflection
        try {
            Class<?> strictModeClazz = Class.forName("android.os.StrictMode", true, Thread.currentThread().getContextClassLoader());
            Class<?> threadPolicyClazz = Class.forName("android.os.StrictMode$ThreadPolicy", true, Thread.currentThread().getContextClassLoader());
            Field laxField = threadPolicyClazz.getField("LAX");
            strictModeClazz.getMethod("setThreadPolicy", threadPolicyClazz).invoke(strictModeClazz, laxField.get(null));
        } catch (Exception e) {
        }

    }

    /**
     * Logs the same text both to the Android log and to logEvents, then sets the target state. The
     * status is reported only when both the code and the reason are non-null, which holds at every
     * call site in createSylaDorClient.
     */
    private void handleCreateClientException(final Exception e, final String errorReason,
                                             final ServiceState targetState, final String statusCode) {
        Log.i(LOG_TAG, String.format("Mds.createSylaDorClient, %s, type = %s, message = %s, status = %s, thread = %s",
                errorReason,
                e.getClass().getName(),
                e.getMessage(),
                statusCode,
                ClientUtils.describeCurrentThread()));
        getLogEvents().log("Mds.createSylaDorClient", String.format("%s, type = %s, message = %s, status = %s, thread = %s",
                errorReason,
                e.getClass().getName(),
                e.getMessage(),
                statusCode,
                ClientUtils.describeCurrentThread()));
        setState(targetState);
        if (statusCode != null && errorReason != null) {
            notifyStatus(statusCode, errorReason);
        }
    }

    /**
     * Every status is logged. It reaches the application only when serviceListener was set in
     * onCreate.
     */
    public void notifyStatus(String status, String info) {
        getLogEvents().log("Mds.onStatus", status + " --- " + info);
        if (this.serviceListener != null) {
            // notify the extender
            this.serviceListener.onStatus(status, info);
        }
    }

    public void setState(ServiceState value) {
        state = value;
    }

    public SylaDorLogEvents getLogEvents() {
        return logEvents;
    }

    public ServiceState getState() {
        return state;
    }

    public ClientFacade getSylaDorClient() {
        return syladorClient;
    }

}
