/*
 * Moves the owning SylaDorService between RUNNING and DOWN_NO_NETWORK in response to connectivity
 * broadcasts. onReceive holds a partial wake lock while it asks isNetworkOnline. It acts only when
 * the service's current state disagrees with the network: it pauses or resumes the client, updates
 * and announces the state, and arms or cancels a package-local alarm broadcast. The alarm's
 * PendingIntent is kept in alarmNoNetwork so a later online event can cancel that same intent.
 * Every other pairing of state and connectivity leaves the service untouched.
 */
package com.sylador.client.android.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.util.Log;

import com.sylador.client.AlarmScheduler;
import com.sylador.client.ClientFacade;
import com.sylador.client.ClientUtils;
import com.sylador.client.SylaDorLogEvents;

public class NetworkChangeBroadcastReceiver extends BroadcastReceiver {
    /**
     * Tag of the partial wake lock held for the whole of onReceive.
     */
    public final static String WAKE_LOCK_TAG_NETWORK = "com.sylador.network_connection_lock";
    /**
     * Request code of the no-network PendingIntent; with FLAG_CANCEL_CURRENT a new intent under
     * this code and an equal intent replaces any earlier one.
     */
    public final static int ALARM_NO_NETWORK_ID = 4348;
    /**
     * Written by setAlarmNoNetwork and cleared by cancelAlarmNoNetwork; volatile so a write made
     * on one thread is seen by a later read on another.
     */
    public volatile PendingIntent alarmNoNetwork;

    public final SylaDorService syladorService;

    public NetworkChangeBroadcastReceiver(SylaDorService syladorService) {
        this.syladorService = syladorService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG_NETWORK);
        // Acquired without a timeout, so only the release in the finally block ends it; any early
        // exit must stay inside the try.
        wakeLock.acquire();
        try {
            boolean isNetworkOnline = isNetworkOnline(context, intent, syladorService.getLogEvents());

            // The state is read once, and both branches decide on this snapshot rather than on a
            // fresh read.
            SylaDorService.ServiceState serviceState = syladorService.getState();
            Log.i(SylaDorService.LOG_TAG, "NetworkChangeBroadcastReceiver.onReceive, got a network change intent, serviceState = "
                    + serviceState + ", isNetworkOnline = " + isNetworkOnline + ", action = " + (intent == null ? "null" : intent.getAction())
                    + ", thread = " + ClientUtils.describeCurrentThread());
            syladorService.getLogEvents().log("NetworkChangeBroadcastReceiver.onReceive", "got a network change intent, serviceState = "
                    + serviceState + ", isNetworkOnline = " + isNetworkOnline + ", action = " + (intent == null ? "null" : intent.getAction())
                    + ", thread = " + ClientUtils.describeCurrentThread());

            try {
                if (isNetworkOnline) {
                    // try to resume a PAUSED state client
                    if (serviceState == SylaDorService.ServiceState.DOWN_NO_NETWORK) {
                        // Only a service already marked DOWN_NO_NETWORK is revived. The client is
                        // paused before it is resumed, and both helpers log and swallow their own
                        // exceptions, so the alarm is cancelled even when the client is null or
                        // either call fails.
                        pauseClientConnection();
                        resumeClientConnection();
                        cancelAlarmNoNetwork(context);
                    }

                } else {
                    // Offline with a running service: the state is set to DOWN_NO_NETWORK even if
                    // the pause failed, because pauseClientConnection swallows its errors. Offline
                    // in any other state does nothing, so a repeated offline broadcast sets no
                    // second alarm.
                    if (serviceState == SylaDorService.ServiceState.RUNNING) {
                        // try to pause a RUNNING state client
                        pauseClientConnection();
                        syladorService.setState(SylaDorService.ServiceState.DOWN_NO_NETWORK);
                        syladorService.notifyStatus("SERVICE_DOWN_NO_NETWORK", "");
                        setAlarmNoNetwork(context);
                    }
                }
            } catch (Exception e) {
                // Catches failures from setState, notifyStatus and the alarm calls; the state may
                // already have changed by then, and the wake lock is still released by the outer
                // finally.
                Log.i(SylaDorService.LOG_TAG, "NetworkChangeBroadcastReceiver.onReceive, got exception" + ", isNetworkOnline = " + isNetworkOnline + ", exception = " + e.getClass().getName()
                        + ", message = " + e.getMessage());
                syladorService.getLogEvents().log("NetworkChangeBroadcastReceiver.onReceive", e.getMessage() + " -- " + e.getClass().getName());

            }
        } finally {
            wakeLock.release();
        }
    }

    /**
     * Returns true when the active network, or failing that the NetworkInfo carried in the intent,
     * is both available and connected or connecting. Example: getActiveNetworkInfo returns null
     * but the intent extra reports a connecting network, so the result is true. A missing
     * connectivity service together with a null intent or missing extras ends in false.
     */
    public static boolean isNetworkOnline(Context context, Intent intent, SylaDorLogEvents logEvents) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                Log.i(SylaDorService.LOG_TAG, "NetworkChangeBroadcastReceiver.isNetworkOnline, no network info, info = " + connectivityManager);
                logEvents.log("NetworkChangeBroadcastReceiver.isNetworkOnline", "no network info, info = " + connectivityManager);

            } else {
                // Connecting counts as online, so a network that is still being set up is treated
                // as reachable.
                if (networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()) {
                    return true;
                } else {
                    Log.i(SylaDorService.LOG_TAG, "NetworkChangeBroadcastReceiver.isNetworkOnline, network info, info = " + networkInfo);
                    logEvents.log("NetworkChangeBroadcastReceiver.isNetworkOnline", "network info, info = " + networkInfo);
                }
            }
        } else {
            Log.i(SylaDorService.LOG_TAG, "NetworkChangeBroadcastReceiver.isNetworkOnline, no connectivity manager, thread = "
                    + ClientUtils.describeCurrentThread());
            logEvents.log("NetworkChangeBroadcastReceiver.isNetworkOnline", "no connectivity manager, thread = "
                    + ClientUtils.describeCurrentThread());
        }

        // Reached whenever the active network did not answer true, including when it exists but is
        // down.
        NetworkInfo networkInfo = null;
        if (intent != null) {
            // The literal key is tried first, and the platform EXTRA_NETWORK_INFO constant only
            // when that lookup yields null.
            networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
            if(networkInfo == null) {
                networkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            }
            logEvents.log("NetworkChangeBroadcastReceiver.isNetworkOnline",
                    "log intent extra network info = " + (networkInfo == null ? "null" : networkInfo));
        }
        // fall back to the network info from the intent extra
        if (networkInfo != null) {
            Log.i(SylaDorService.LOG_TAG, " NetworkChangeBroadcastReceiver.isNetworkOnline, (use network info from intent extra) network info, info = " + networkInfo);
            if(networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing if no alarm is recorded; clearing the field afterwards makes repeated calls
     * harmless.
     */
    public void cancelAlarmNoNetwork(Context context) {
        if(alarmNoNetwork != null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(alarmNoNetwork);
            alarmNoNetwork = null;
        }
    }

    public void setAlarmNoNetwork(Context context) {
        Intent apiIntent = new Intent("com.sylador.api_service_broadcast");
        // setPackage limits the broadcast to this app, and the operation extra tells the handler
        // of this action which case fired.
        apiIntent.setPackage(context.getPackageName());
        apiIntent.putExtra("action_param_operation", "action_no_network");
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with this request code and an
        // equal intent; FLAG_IMMUTABLE keeps the extras fixed once handed over.
        alarmNoNetwork = PendingIntent.getBroadcast(context, ALARM_NO_NETWORK_ID, apiIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The argument passed is three times AlarmScheduler.randomRequestBase; its meaning and the
        // scheduling itself belong to AlarmScheduler.
        AlarmScheduler.scheduleExactAlarm(3 * AlarmScheduler.randomRequestBase, alarmNoNetwork, context);
    }

    /**
     * Pauses the service's current client if there is one; a null client or any exception is only
     * logged, so callers carry on.
     */
    private void pauseClientConnection() {
        try {
            ClientFacade syladorClient = syladorService.getSylaDorClient();
            Log.i(SylaDorService.LOG_TAG, "NetworkChangeBroadcastReceiver.pause, syladorClient = " + (syladorClient == null ? "null" : "not null"));
            syladorService.getLogEvents().log("NetworkChangeBroadcastReceiver.pause", "syladorClient = " + (syladorClient == null ? "null" : "not null"));
            if (syladorClient != null) {
                syladorClient.pause();
            }
        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "NetworkChangeBroadcastReceiver.pause, got exception = " + e.getClass().getName() + ", message = " + e.getMessage());
            syladorService.getLogEvents().log("NetworkChangeBroadcastReceiver.pause", "got exception = " + e.getClass().getName() + ", message = " + e.getMessage());
        }
    }

    /**
     * The state becomes RUNNING and SERVICE_RUNNING is announced only after resume returns
     * normally; with a null client or a failure the service stays DOWN_NO_NETWORK.
     */
    private void resumeClientConnection() {
        try {
            ClientFacade sylaDorClient = syladorService.getSylaDorClient();
            Log.i(SylaDorService.LOG_TAG, "NetworkChangeBroadcastReceiver.resume, syladorClient = " + (sylaDorClient == null ? "null" : "not null"));
            syladorService.getLogEvents().log("NetworkChangeBroadcastReceiver.resume", "syladorClient = " + (sylaDorClient == null ? "null" : "not null"));
            if (sylaDorClient != null) {
                sylaDorClient.resume();
                syladorService.setState(SylaDorService.ServiceState.RUNNING);
                syladorService.notifyStatus("SERVICE_RUNNING", "");
            }
        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "NetworkChangeBroadcastReceiver.resume, got exception = " + e.getClass().getName() + ", message = " + e.getMessage());
            syladorService.getLogEvents().log("NetworkChangeBroadcastReceiver.resume", "got exception = " + e.getClass().getName() + ", message = " + e.getMessage());
        }
    }

}
