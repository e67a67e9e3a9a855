/*
 * Holds the settings for one client as public fields with defaults, plus getters and setters that
 * read and assign those fields directly. The key bytes, secret bytes and SSL flag are fixed by the
 * constructor, and each instance gets its own random id. Every other field keeps its default until
 * a setter or a direct assignment changes it. Nothing here validates or copies values.
 */
package com.sylador.client;

import java.util.UUID;

public class ClientConfig {

    // defaults
    public static final long randomDelayBase = (long) (Math.floor(Math.random() * 10000)) + 30000;
    /**
     * Null until setLogEventsHandler or a direct assignment sets it; getLogEventsHandler returns
     * it as is.
     */
    public SylaDorLogEvents logEvents;
    /**
     * No setter exists for this field, so only assigning the public field changes it, and it stays
     * null until then.
     */
    public String serverAddress;
    public String reconnectPolicy = "TRUNCATED_EXPONENTIAL_BACKOFF";
    public int reconnectTimeInterval = 20000;
    public int reconnectMaxDelay = 360000;
    public int quickReconnectMaxRetries = 3;
    public int quickReconnectInitialDelay = 5000;
    public boolean encryption = false;
    public int socketTimeoutSeconds = 2;
    public int sslHandshakeTimeoutSeconds = 10;
    public int numberOfHistoricalMessages = 0;
    public int serversDownBeforeNotify = 1;
    public String entitlementToken = null;
    public boolean connectOnStart = false;
    public boolean closeOnError = false;
    /**
     * 1000 * 60 * 15 = 900000, which is fifteen minutes when read as milliseconds, as the name
     * says.
     */
    public int pingIntervalMillis = 1000 * 60 * 15;
    public TransportProtocol transport = TransportProtocol.HTTP;

    /**
     * A random UUID rendered as text, made once per instance; the field is final, so it never
     * changes afterwards.
     */
    public final String id = String.valueOf(UUID.randomUUID());
    public final byte[] keyBytes;
    public final byte[] secretBytes;
    public final boolean useSsl;

    /**
     * Stores the array references as given, so later changes to the caller's arrays show through
     * getKeyBytes and getSecretBytes.
     */
    public ClientConfig(byte[] keyBytes, byte[] secretBytes, boolean useSsl) {
        this.keyBytes = keyBytes;
        this.secretBytes = secretBytes;
        this.useSsl = useSsl;
    }

    /**
     * Widens the int field to long, as getReconnectTimeInterval and getReconnectMaxDelay also do;
     * their setters take int, so the value stays within int range.
     */
    public long getQuickReconnectInitialDelay() {
        return quickReconnectInitialDelay;
    }

    public void setTransport(TransportProtocol transport) {
        this.transport = transport;
    }

    public long getReconnectTimeInterval() {
        return reconnectTimeInterval;
    }

    public long getReconnectMaxDelay() {
        return reconnectMaxDelay;
    }

    public boolean isConnectOnStart() {
        return connectOnStart;
    }

    public byte[] getKeyBytes() {
        return keyBytes;
    }

    public byte[] getSecretBytes() {
        return secretBytes;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public String getEntitlementToken() {
        return entitlementToken;
    }

    public String getId() {
        return id;
    }

    public SylaDorLogEvents getLogEventsHandler() {
        return logEvents;
    }

    public int getNumberOfHistoricalMessages() {
        return numberOfHistoricalMessages;
    }

    public int getPingIntervalMillis() {
        return pingIntervalMillis;
    }

    public int getQuickReconnectMaxRetries() {
        return quickReconnectMaxRetries;
    }

    public String getReconnectPolicy() {
        return reconnectPolicy;
    }

    public int getServersDownBeforeNotify() {
        return serversDownBeforeNotify;
    }

    public int getSocketTimeoutSeconds() {
        return socketTimeoutSeconds;
    }

    public int getSslHandshakeTimeoutSeconds() {
        return sslHandshakeTimeoutSeconds;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public TransportProtocol getTransport() {
        return transport;
    }

    public boolean isEncryption() {
        return encryption;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public void setEntitlementToken(String entitlementToken) {
        this.entitlementToken = entitlementToken;
    }

    public void setLogEventsHandler(SylaDorLogEvents logEvents) {
        this.logEvents = logEvents;
    }

    public void setNumberOfHistoricalMessages(int numberOfHistoricalMessages) {
        this.numberOfHistoricalMessages = numberOfHistoricalMessages;
    }

    public void setPingIntervalMillis(int pingIntervalMillis) {
        this.pingIntervalMillis = pingIntervalMillis;
    }

    /**
     * Like the other setters, stores the argument as given; a zero or negative delay is not
     * rejected here.
     */
    public void setQuickReconnectInitialDelay(int quickReconnectInitialDelay) {
        this.quickReconnectInitialDelay = quickReconnectInitialDelay;
    }

    public void setQuickReconnectMaxRetries(int quickReconnectMaxRetries) {
        this.quickReconnectMaxRetries = quickReconnectMaxRetries;

    }

    public void setReconnectMaxDelay(int reconnectMaxDelay) {
        this.reconnectMaxDelay = reconnectMaxDelay;
    }

    public void setReconnectPolicy(String reconnectPolicy) {
        this.reconnectPolicy = reconnectPolicy;
    }

    public void setReconnectTimeInterval(int reconnectTimeInterval) {
        this.reconnectTimeInterval = reconnectTimeInterval;
    }

    public void setSocketTimeoutSeconds(int socketTimeoutSeconds) {
        this.socketTimeoutSeconds = socketTimeoutSeconds;
    }

    public void setSslHandshakeTimeoutSeconds(int sslHandshakeTimeoutSeconds) {
        this.sslHandshakeTimeoutSeconds = sslHandshakeTimeoutSeconds;
    }

}
