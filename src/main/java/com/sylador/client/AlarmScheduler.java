/*
 * Schedules and cancels three wakeup alarms for the client: a ping, a keepalive and a reconnect
 * alarm. Each is a broadcast to this app's own package, and its "action_param_operation" extra
 * tells the receiver what to do. Each alarm's PendingIntent is kept in a volatile field so it can
 * be cancelled later, and a null field means nothing is armed for that kind. keepaliveTimeout is
 * shared state: setTimeout writes it, and it is read both to arm the keepalive alarm and to decide
 * whether a lost connection may wait for recovery. Reconnect delays come from
 * computeReconnectDelay and are armed through resetReconnectTimer.
 */
package com.sylador.client;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.sylador.client.android.service.ConfigPreferences;
import com.sylador.client.logger.Logger;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

public class AlarmScheduler implements ClientOperations {
    public final Context context;
    public final Logger logger;
    public ClientConfig settings;
    public ConfigPreferences configPreferences;
    public PermitProvider deviceStatus;
    public final int reconnectRequestCode = 4345;
    public final int keepaliveRequestCode = 4346;
    public final int pingRequestCode = 4347;
    /**
     * Drawn once per class load: floor(random*10000) lies in 0..9999, so the value is
     * 90000..99999. It is the initial keepalive timeout and the delay for a retry count of zero or
     * less.
     */
    public static final int randomRequestBase = (int) (Math.round(Math.floor(Math.random() * 10000.0D)) + 90000L);
    /**
     * Milliseconds; a value of zero or less stops subscribe from arming the keepalive alarm.
     */
    public AtomicLong keepaliveTimeout;
    public volatile PendingIntent pingIntent;
    public volatile PendingIntent reconnectIntent;
    public volatile PendingIntent keepaliveIntent;


    public AlarmScheduler(Context context, Logger logger, ClientConfig settings, ConfigPreferences configPreferences, PermitProvider wakeLockProvider) {
        this.keepaliveTimeout = new AtomicLong((long)randomRequestBase);
        this.context = context;
        this.logger = logger;
        this.settings = settings;
        this.configPreferences = configPreferences;
        this.deviceStatus = wakeLockProvider;
    }

    private void cancelKeepaliveAlarm() {
        if(this.keepaliveIntent != null) {
            AlarmManager alarmManager = (AlarmManager)this.context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(this.keepaliveIntent);
            this.keepaliveIntent = null;
        }

    }

    private void cancelReconnectAlarm() {
        if(this.reconnectIntent != null) {
            AlarmManager alarmManager = (AlarmManager)this.context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(this.reconnectIntent);
            this.reconnectIntent = null;
        }

    }

    private void setPingAlarm() {
        Intent i = new Intent("com.sylador.api_service_broadcast");
        i.setPackage(context.getPackageName());

        i.putExtra("action_param_operation", "action_ping");
        i.putExtra("param_alarm_log_info", "setPingAlarm, milliseconds:" + this.settings.getPingIntervalMillis());

        // Same code as pingRequestCode; FLAG_UPDATE_CURRENT makes a repeat call update the
        // existing PendingIntent's extras rather than add another one.
        this.pingIntent = PendingIntent.getBroadcast(this.context, 4347, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        scheduleExactAlarm(this.settings.getPingIntervalMillis(), this.pingIntent, this.context);
    }

    private void cancelPingAlarm() {
        if(this.pingIntent != null) {
            AlarmManager alarmManager = (AlarmManager)this.context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(this.pingIntent);
            this.pingIntent = null;
        }

    }

    /**
     * Retries up to the quick-retry limit grow linearly with jitter: an initial delay of 1000 and
     * retry 2 give 2000 minus 0..999, so 1001..2000. Past the limit the delay is the fixed
     * reconnect interval. Under TRUNCATED_EXPONENTIAL_BACKOFF it grows instead: interval 5000 and
     * two retries past the limit give 5000*4 = 20000 minus 0..9999, capped at the maximum delay.
     */
    private long computeReconnectDelay(int retry, boolean enforceMinimum) {
        long delay = (long) randomRequestBase;
        if (retry > 0) {
            if (retry <= this.settings.getQuickReconnectMaxRetries()) {
                delay = (long)(retry * this.settings.getQuickReconnectInitialDelay() - Math.floor(Math.random() * this.settings.getQuickReconnectInitialDelay()));
            } else if (!this.settings.getReconnectPolicy().equals("TRUNCATED_EXPONENTIAL_BACKOFF")) {
                delay = (long)this.settings.getReconnectTimeInterval();
            } else {
                int backoffRetry = retry - this.settings.getQuickReconnectMaxRetries();
                delay = (long)Math.min((double)this.settings.getReconnectTimeInterval() * Math.pow(2.0D, (double)backoffRetry) - Math.floor(Math.random() * (double)this.settings.getReconnectTimeInterval() * (double)backoffRetry), (double)this.settings.getReconnectMaxDelay());
            }

            // The 10-second floor is applied only on request and only for positive retry counts.
            if (enforceMinimum && delay < 10000L) {
                delay = 10000L;
            }
        }

        return delay;
    }

    /**
     * Fires once, delay milliseconds from now on the elapsed-realtime clock, and wakes the device.
     * Methods are looked up by reflection and tried from most to least precise. getMethod throws
     * when a method is absent, and that or any invoke failure is swallowed so the next one is
     * tried. Plain set is the last resort.
     */
    public static void scheduleExactAlarm(int delay, PendingIntent intent, Context context) {
        boolean scheduledWhileIdle = false;
        boolean scheduledExact = false;
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        // prefer the most precise alarm method available on this platform version
        try {
            Method method = AlarmManager.class.getMethod("setExactAndAllowWhileIdle", new Class[]{Integer.TYPE, Long.TYPE, PendingIntent.class});
            if (method != null) {
                method.invoke(alarmManager, AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (long)delay, intent);
                scheduledWhileIdle = true;
            }
        } catch (Exception e) {
        }

        if (!scheduledWhileIdle) {
            try {
                Method method = AlarmManager.class.getMethod("setExact", new Class[]{Integer.TYPE, Long.TYPE, PendingIntent.class});
                if (method != null) {
                    method.invoke(alarmManager, AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (long)delay, intent);
                    scheduledExact = true;
                }
            } catch (Exception e) {
            }
        }

        if (!scheduledWhileIdle && !scheduledExact) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + (long)delay, intent);
        }

    }

    private void setReconnectAlarm(int delay, String disconnectInfo) {
        Intent i = new Intent("com.sylador.api_service_broadcast");
        i.setPackage(context.getPackageName());

        i.putExtra("action_param_operation", "action_reconnect");
        i.putExtra("action_param_disconnect_info", disconnectInfo);
        i.putExtra("param_alarm_log_info", "setReconnectAlarm, milliseconds:" + delay);

        this.reconnectIntent = PendingIntent.getBroadcast(this.context, 4345, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        scheduleExactAlarm(delay, this.reconnectIntent, this.context);
    }

    private void setKeepaliveAlarm(int delay) {
        Intent i = new Intent("com.sylador.api_service_broadcast");
        i.setPackage(context.getPackageName());

        // The keepalive alarm requests a reconnect with "connection_active_close", so it fires
        // when nothing re-arms or cancels it within the timeout.
        i.putExtra("action_param_operation", "action_reconnect");
        i.putExtra("action_param_disconnect_info", "connection_active_close");
        i.putExtra("param_alarm_log_info", "setKeepaliveAlarm, milliseconds:" + delay);

        this.keepaliveIntent = PendingIntent.getBroadcast(this.context, 4346, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        scheduleExactAlarm(delay, this.keepaliveIntent, this.context);
    }

    /**
     * Replaces any pending reconnect alarm, then cancels the keepalive alarm so it cannot send a
     * second reconnect meanwhile. The delay is narrowed to int.
     */
    public void resetReconnectTimer(long delay, SylaDorConnection connection, String disconnectInfo) {
        if (this.logger.isDebugEnabled()) {
            this.logger.debug("reset reconnectTimer, milliseconds:" + delay);
        }

        this.cancelReconnectAlarm();
        this.setReconnectAlarm((int)delay, disconnectInfo);
        this.cancelKeepaliveAlarm();
    }

    @Override
    public void subscribe(String sessionId, SylaDorConnection connection, ConnectionEvent resetType) {
        this.cancelKeepaliveAlarm();
        int timeout = (int)this.keepaliveTimeout.get();
        if (timeout > 0) {
            this.setKeepaliveAlarm(timeout);
        }

        long now = System.currentTimeMillis();
        if (this.logger.isDebugEnabled()) {
            this.logger.debug("reset keepAliveTimer, milliseconds:" + timeout + ", set last activity time:" + now);
        }

        this.configPreferences.saveLastActivityTime(now);
    }

    @Override
    public void subscribe(String sessionId, SylaDorConnection connection, String disconnectInfo) {
        if (connection.getState() == ConnectionState2.RUNNING) {
            String currentSessionId = connection.getSessionId();
            if (currentSessionId != null && currentSessionId.equals(sessionId)) {
                connection.setConnected(false);
                if (connection.isRecoveryValid(this.keepaliveTimeout.get()) && !this.deviceStatus.isInteractive()) {
                    this.logger.info("Device is not interactive, preserve battery.");
                } else {
                    connection.setSessionId((String)null);
                    connection.onConnectionLost(disconnectInfo, this.deviceStatus.createWakeLock());
                    long delay = this.computeReconnectDelay(connection.nextRequestId(), false);
                    this.resetReconnectTimer(delay, connection, disconnectInfo);
                }
            }
        }

    }

    @Override
    public void setTimeout(int seconds) {
        // Adds 20 percent to the server timeout: 30 seconds becomes 30000 * 1.2 = 36000 ms.
        this.keepaliveTimeout.set((long)((int)((double)(seconds * 1000) * 1.2D)));
    }

    @Override
    public void cancel() {
        this.cancelPingAlarm();
        this.cancelKeepaliveAlarm();
        this.cancelReconnectAlarm();
    }

    @Override
    public void unsubscribe(SylaDorConnection connection) {
        if (this.logger.isDebugEnabled()) {
            this.logger.debug("reset pingTimer, milliseconds:" + this.settings.getPingIntervalMillis());
        }
        this.cancelPingAlarm();
        setPingAlarm();
    }

    @Override
    public void stop() {
        this.cancel();
    }

}
