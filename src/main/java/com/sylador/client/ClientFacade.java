/*
 * Turns each client operation into a queued task. Most calls take a partial wake lock, wrap it
 * with the ClientImpl in a task object and queue it on a TaskHandler thread, which runs tasks one
 * at a time in submission order. Configuration setters skip the queue and call ClientImpl directly
 * on the caller's thread. start() must be called for queued tasks to run; until then they wait and
 * their wake locks stay held. setServers must come before subscribe, which throws otherwise, while
 * ClientImpl's connect, ping and reconnect do nothing until it has run.
 */
package com.sylador.client;

import android.content.Context;
import android.os.PowerManager;

import com.sylador.client.android.service.ConfigPreferences;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

public class ClientFacade {

    public final Context context;

    public final ClientImpl client;

    public final TaskHandler taskHandler;

    /**
     * Stays null until setLogEvents runs.
     */
    public SylaDorLogEvents logEvents;

    public ClientFacade(Context context, ConfigPreferences configPreferences) {
        this.context = context;

        client = new ClientImpl(context, configPreferences);
        taskHandler = new TaskHandler(this);
    }


    /**
     * Creates a fresh partial wake lock on every call, so each queued task owns its own handle,
     * and acquires it before returning; the task, or TaskHandler if it drops the task, must
     * release it. The handle gets the logEvents value current at call time, so handles made before
     * setLogEvents get null.
     */
    private Lockable acquireWakeLock() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "com.sylador.dataclient");
        Lockable wakeLock = new WakeLockHandle(wl, logEvents);
        wakeLock.acquire();
        return wakeLock;
    }

    public void foregroundReconnect() {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new ForegroundReconnectTask(this, client, wakeLock, "foregroundReconnect"));
    }

    /**
     * TaskHandler is a Thread, so calling this a second time throws IllegalThreadStateException.
     */
    public void start() {
        taskHandler.start();
    }

    public void addListener(SylaDorListener sylaDorListener) {
        client.addListener(sylaDorListener);
    }

    /**
     * Stores the handler both on the client's config and here, so the client and any later
     * wake-lock handles both see it.
     */
    public void setLogEvents(SylaDorLogEvents sylaDorLogEvents) {
        client.setLogEventsHandler(sylaDorLogEvents);
        logEvents = sylaDorLogEvents;
    }

    public void enableLogging(SylaDorLogLevel sylaDorLogLevel, File file, int i) throws IOException {
        client.enableLogging(sylaDorLogLevel, file, i);
    }

    /**
     * ClientImpl.reconnect only enqueues a message once setServers has run; before that the task
     * ends without effect.
     */
    public void reconnect(String reason, String reconnectToken) {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new ReconnectTask(this, client, wakeLock, reason, reconnectToken));
    }

    public void subscribe(List subjects) {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new SubscribeTask(this, subjects, client, wakeLock));
    }

    public void unsubscribe(List subjects) {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new UnsubscribeTask(this, subjects, client, wakeLock));
    }

    public void connect() {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new ConnectTask(this, client, wakeLock));
    }

    public void disconnect() {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new DisconnectTask(this, client, wakeLock));
    }

    /**
     * Despite the name, this queues a PingTask carrying the topic string.
     */
    public void setTopic(String topic) {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new PingTask(this, client, wakeLock, topic));
    }

    public void pause() {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new PauseTask(this, client, wakeLock));
    }

    public void publish(SylaDorMessage sylaDorMessage) {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new PublishTask(this, sylaDorMessage, client, wakeLock));
    }

    public void resume() {
        Lockable wakeLock = acquireWakeLock();
        taskHandler.submit(new ResumeTask(this, client, wakeLock));
    }

    /**
     * From here on the setters call ClientImpl directly, with no wake lock and no task queue, so
     * they run on the caller's thread and may throw there; ClientImpl rejects some of them, such
     * as the timeout setters, once setServers has run.
     */
    public void setEncryption(boolean encryption) {
        client.setEncryption(encryption);
    }

    public void setEntitlementToken(String entitlementToken) {
        client.setEntitlementToken(entitlementToken);
    }

    public void setNumberOfHistoricalMessages(int numberOfHistoricalMessages) {

        client.setNumberOfHistoricalMessages(numberOfHistoricalMessages);
    }

    public void setPingIntervalMillis(int pingIntervalMillis) {
        client.setPingIntervalMillis(pingIntervalMillis);
    }

    public void setQuickReconnectInitialDelay(int quickReconnectInitialDelay){
        client.setQuickReconnectInitialDelay(quickReconnectInitialDelay);
    }

    public void setQuickReconnectMaxRetries(int quickReconnectMaxRetries){
        client.setQuickReconnectMaxRetries(quickReconnectMaxRetries);
    }

    public void setReconnectMaxDelay(int reconnectMaxDelay) {
        client.setReconnectMaxDelay(reconnectMaxDelay);
    }

    public void setReconnectPolicy(String reconnectPolicy) {
        client.setReconnectPolicy(reconnectPolicy);
    }

    public void setReconnectTimeInterval(int reconnectTimeInterval) {
        client.setReconnectTimeInterval(reconnectTimeInterval);
    }

    /**
     * Passes a new LogEventsForwarder in the slot that queued operations fill with their wake
     * lock; setServers2 throws on a null or empty array or when servers are already set.
     */
    public void setServers(String[] servers) throws UnknownHostException {
        client.setServers2(servers, new LogEventsForwarder());
    }

    public void setSocketTimeoutSeconds(int socketTimeoutSeconds) {
        client.setSocketTimeoutSeconds(socketTimeoutSeconds);
    }

    public void setSslHandshakeTimeoutSeconds(int sslHandshakeTimeoutSeconds) {
        client.setSslHandshakeTimeoutSeconds(sslHandshakeTimeoutSeconds);
    }

    public void setTransport(String transport) {
        client.setTransport(transport);
    }
}
