/*
 * Starts SylaDorService in response to boot-completed, locked-boot-completed and
 * external-applications-available broadcasts, and to this application's own "action_reconnect" and
 * "action_no_network" intents. Each path ends in startService, which picks a foreground start or a
 * wakeful start from the platform and target SDK levels. Reconnect starts the service only when it
 * isn't already running. No-network always starts it, and adds a "from" extra only when it is
 * already running. Any exception is logged and swallowed.
 */
package com.sylador.client.android.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

/*
 * Receiver of broadcast messages: boot completed, no network alarm, reconnect alarm
 *
 */
public class BootListener extends WakefulBroadcastReceiver {

    /**
     * Walks the running-service list from ActivityManager and returns true on the first entry
     * whose package and class names both match; it returns false if none does.
     */
    private boolean isServiceRunning(String fullClassName, String applicationPackageID, Context iContext) {
        ActivityManager manager = (ActivityManager) iContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            String packageName = service.service.getPackageName();
            String className = service.service.getClassName();
            if (packageName.equals(applicationPackageID) && className.equals(fullClassName)) {
                return true;
            }
        }
        return false;
    }

    private void startService(Context iContext, Intent iIntent) {
        // Both the device and the application's target SDK must be 26 or higher to use
        // startForegroundService. Otherwise startWakefulService holds a wake lock until the
        // service completes the wakeful intent.
        if (Build.VERSION.SDK_INT >= 26 && iContext.getApplicationInfo().targetSdkVersion >= 26) {
            iContext.startForegroundService(iIntent);
        } else {
            startWakefulService(iContext, iIntent);
        }
    }

    @Override
    public void onReceive(Context iContext, Intent iIntent) {

        String applicationPackageID = iContext.getPackageName();
        String sylaDorServiceFullClassName = SylaDorService.class.getName();

        String action = iIntent.getAction();

        try {
            // The system broadcasts are handled before the package check, so they start the
            // service whatever package the intent carries. The "from" extra is set to
            // "method_boot".
            if (Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(action)
                    || Intent.ACTION_BOOT_COMPLETED.equals(action)
                    || Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE.equals(action)) {
                Log.i(SylaDorService.LOG_TAG, "BootListener.onReceive, starting the service after the reboot of the device");
                Intent aUIntent = new Intent(iContext, SylaDorService.class);
                aUIntent.putExtra("from", "method_boot");
                startService(iContext, aUIntent);
                return;
            }

            String appId = iIntent.getPackage();
            if (applicationPackageID.equals(appId) == false) {
                Log.i(SylaDorService.LOG_TAG, "BootListener.onReceive,  got an api message from another application (ignore) with package=" + iIntent.getPackage());
                return;
            }

            // Intents with no extras are ignored silently, with no log entry.
            Bundle b = iIntent.getExtras();
            if (b == null) {
                return;
            }

            String apiAction = b.getString("action_param_operation");

            if ("action_reconnect".equals(apiAction)) {
                // An already running service is left alone, so a reconnect request never starts a
                // second start cycle.
                if (isServiceRunning(sylaDorServiceFullClassName, applicationPackageID, iContext)) {
                    return;
                }

                Log.i(SylaDorService.LOG_TAG, "BootListener.onReceive, start the service, reconnect_action");

                Intent sylaDorIntent = new Intent(iContext, SylaDorService.class);
                startService(iContext, sylaDorIntent);

                return;
            }

            // Both branches start the service. The running branch adds "from" =
            // "method_alarm_no_network", so the service can tell this re-delivery apart from a
            // fresh start that has no extra.
            if ("action_no_network".equals(apiAction)) {
                boolean isSylaDorServiceRunning = isServiceRunning(sylaDorServiceFullClassName, applicationPackageID, iContext);

                if (isSylaDorServiceRunning == false) {
                    Log.i(SylaDorService.LOG_TAG, "BootListener.onReceive, start the service, no_network");

                    Intent sylaDorIntent = new Intent(iContext, SylaDorService.class);
                    startService(iContext, sylaDorIntent);

                } else {

                    Log.i(SylaDorService.LOG_TAG, "BootListener.onReceive, reset alarm no_network");
                    Intent sylaDorIntent = new Intent(iContext, SylaDorService.class);
                    sylaDorIntent.putExtra("from", "method_alarm_no_network");

                    startService(iContext, sylaDorIntent);
                }
                return;
            }

        } catch (Exception e) {
            // Exceptions from any branch end here, so onReceive always returns normally and only
            // the message is logged.
            Log.i(SylaDorService.LOG_TAG, "BootListener.onReceive, catch exception=" + e.getMessage());
            return;
        }
    }

}
