/*
 * A mutable holder in which each of the sixteen settings is a public field with a getter and a
 * setter that read or write it directly. Apart from subjects, which starts as an empty list, a
 * setting stays at Java's zero, false or null until it is set. setSubjects is the only setter that
 * checks its input, and toString is the only method that reads several fields at once.
 */
package com.sylador.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Connect info of a client: servers, subjects and connection settings. It is passed to the push
 * service as a serializable extra, saved into and built from the service's preferences.
 */
public class SylaDorClient implements Serializable {
    /**
     * Kept as given: the getter and the setter pass the same array reference, so changing its
     * elements changes this client's servers too.
     */
    public String[] servers;
    /**
     * Starts empty rather than null, so getSubjects and toString work on a client whose subjects
     * were never set.
     */
    public List<String> subjects = new ArrayList<String>();
    /**
     * Left out of toString, unlike every other field.
     */
    public String entitlementToken;
    public boolean encryption;
    public int serversDownBeforeNotify;
    /**
     * Null until set, and toString then prints it as null.
     */
    public SylaDorLogLevel logLevel;
    public String reconnectPolicy;
    public int quickReconnectInitialDelay;
    public int quickReconnectMaxRetries;
    public int reconnectMaxDelay;
    public int reconnectTimeInterval;
    public int numberOfHistoricalMessages;
    public int socketConnectionTimeout;
    public int sslHandshakeTimeout;
    public int pingIntervalMillis;
    public String transport;

    public String[] getServers() {
        return servers;
    }

    public void setServers(String[] servers) {
        this.servers = servers;
    }

    public List<String> getSubjects() {
        return subjects;
    }

    /**
     * Each subject must have the syntax of a subject; an empty list is kept, so that a client with
     * no subject yet subscribes to nothing.
     */
    public void setSubjects(List<String> subjects) throws InvalidSubjectException {
        // Every subject is checked before any is stored, so one invalid entry leaves the previous
        // list in place; a null list throws NullPointerException here, because the for-each loop
        // iterates it.
        for (String subject : subjects) {
            // A null entry is rejected before ClientUtils.isValidSubject sees it, and the message
            // then reads "[ null ]".
            if (subject == null || !ClientUtils.isValidSubject(subject)) {
                throw new InvalidSubjectException("The syntax of the subject [ " + subject + " ] is invalid");
            }
        }
        // Stores the caller's list itself, not a copy, so later changes the caller makes to that
        // list show up here as well.
        this.subjects = subjects;
    }

    public String getEntitlementToken() {
        return entitlementToken;
    }

    public void setEntitlementToken(String entitlementToken) {
        this.entitlementToken = entitlementToken;
    }

    public boolean isEncryption() {
        return encryption;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public int getServersDownBeforeNotify() {
        return serversDownBeforeNotify;
    }

    public void setServersDownBeforeNotify(int serversDownBeforeNotify) {
        this.serversDownBeforeNotify = serversDownBeforeNotify;
    }

    public SylaDorLogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(SylaDorLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public String getReconnectPolicy() {
        return reconnectPolicy;
    }

    public void setReconnectPolicy(String reconnectPolicy) {
        this.reconnectPolicy = reconnectPolicy;
    }

    public int getQuickReconnectInitialDelay() {
        return quickReconnectInitialDelay;
    }

    public void setQuickReconnectInitialDelay(int quickReconnectInitialDelay) {
        this.quickReconnectInitialDelay = quickReconnectInitialDelay;
    }

    public int getQuickReconnectMaxRetries() {
        return quickReconnectMaxRetries;
    }

    public void setQuickReconnectMaxRetries(int quickReconnectMaxRetries) {
        this.quickReconnectMaxRetries = quickReconnectMaxRetries;
    }

    public int getReconnectMaxDelay() {
        return reconnectMaxDelay;
    }

    public void setReconnectMaxDelay(int reconnectMaxDelay) {
        this.reconnectMaxDelay = reconnectMaxDelay;
    }

    public int getReconnectTimeInterval() {
        return reconnectTimeInterval;
    }

    public void setReconnectTimeInterval(int reconnectTimeInterval) {
        this.reconnectTimeInterval = reconnectTimeInterval;
    }

    public int getNumberOfHistoricalMessages() {
        return numberOfHistoricalMessages;
    }

    public void setNumberOfHistoricalMessages(int numberOfHistoricalMessages) {
        this.numberOfHistoricalMessages = numberOfHistoricalMessages;
    }

    public int getSocketConnectionTimeout() {
        return socketConnectionTimeout;
    }

    public void setSocketConnectionTimeout(int socketConnectionTimeout) {
        this.socketConnectionTimeout = socketConnectionTimeout;
    }

    public int getSslHandshakeTimeout() {
        return sslHandshakeTimeout;
    }

    public void setSslHandshakeTimeout(int sslHandshakeTimeout) {
        this.sslHandshakeTimeout = sslHandshakeTimeout;
    }

    public int getPingIntervalMillis() {
        return pingIntervalMillis;
    }

    public void setPingIntervalMillis(int pingIntervalMillis) {
        this.pingIntervalMillis = pingIntervalMillis;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the servers' contents rather than the array's identity, and
        // prints null for a null array; the subjects list prints through its own toString.
        return "[servers=" + Arrays.toString(servers) + ", subjects=" + subjects
                + ", encryption=" + encryption + ", serversDownBeforeNotify=" + serversDownBeforeNotify
                + ", logLevel=" + logLevel + ", reconnectPolicy=" + reconnectPolicy
                + ", quickReconnectInitialDelay=" + quickReconnectInitialDelay
                + ", quickReconnectMaxRetries=" + quickReconnectMaxRetries
                + ", reconnectMaxDelay=" + reconnectMaxDelay + ", reconnectTimeInterval=" + reconnectTimeInterval
                + ", numberOfHistoricalMessages=" + numberOfHistoricalMessages
                + ", socketConnectionTimeout=" + socketConnectionTimeout
                + ", sslHandshakeTimeout=" + sslHandshakeTimeout + ", pingIntervalMillis=" + pingIntervalMillis
                + ", transport=" + transport + "]";
    }
}
