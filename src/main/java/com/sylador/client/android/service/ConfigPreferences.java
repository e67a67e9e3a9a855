/*
 * Holds the client configuration as public fields with defaults and moves it between direct-mode
 * SharedPreferences and a SylaDorClient. load reads every key into the fields, and getConfig then
 * builds a new client from them. putConfig copies a client's settings into the fields, and save
 * writes them back with a synchronous commit. When the preferences can't be obtained, load, save
 * and saveLastActivityTime return at once and the fields keep their values. Subjects live in a
 * TreeSet, so they stay sorted and free of duplicates whether they come from loading, setting or
 * subscribing.
 */
package com.sylador.client.android.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.sylador.client.SylaDorApplication;
import com.sylador.client.SylaDorClient;
import com.sylador.client.SylaDorLogLevel;
import com.sylador.client.ClientUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/*
 *  The configuration of SylaDorClient instance. 
 *  It is stored in direct mode shared preferences.
 *  
 */
public class ConfigPreferences {

    public static final int SHARED_PREFERENCES_VERSION = 2;

    public static final String SHARED_PREFERENCES_VERSION_NAME = "sylador_version_name";

    public static final String SHARED_PREFERENCES_NAME = "com.sylador.sharedpreferences";

    /**
     * Preference keys; load, save and saveLastActivityTime read and write under these names.
     */
    public static final String SERVERS = "servers";

    public static final String ENTITLEMENT_TOKEN = "entitlementtoken";

    public static final String LOG_LEVEL = "loglevel";
    
    public static final String SERVERS_DOWN_BEFORE_NOTIFY = "serversdownbeforenotify";
    
    public static final String ENCRYPTION = "encryption";
    
    public static final String RECONNECT_POLICY = "reconnectPolicy";

    public static final String RECONNECT_TIME_INTERVAL = "reconnectTimeInterval";

    public static final String RECONNECT_MAX_DELAY = "reconnectMaxDelay";

    public static final String QUICK_RECONNECT_MAX_RETRIES = "quickReconnectMaxRetries";

    public static final String QUICK_RECONNECT_INITIAL_DELAY = "quickReconnectInitialDelay";

    public static final String NUMBER_OF_HISTORICAL_MESSAGES = "numberOfHistoricalMessages";

    public static final String SOCKET_TIMEOUT_SECONDS = "socketTimeoutSeconds";

    public static final String SSL_HANDSHAKE_TIMEOUT_SECONDS = "sslHandshakeTimeoutSeconds";
    
    public static final String PING_INTERVAL_MILLIS = "pingIntervalMillis";

    public static final String TRANSPORT = "transport";
    
    public static final String SUBJECTS = "subjects";

    public static final String LAST_ACTIVITY = "com.sylador.last_activity";

    /**
     * Null means no servers are configured. load sets null when the stored set is empty. Because
     * servers are stored as a string set, duplicates are dropped and their order is not kept
     * across save and load.
     */
    public String[] servers;

    public String entitlementToken;

    /**
     * Raw TreeSet of subject strings, returned live by getSubjects.
     */
    public Set subjects = new TreeSet();
    
    public int serversDownBeforeNotify = 1;
    
    public boolean encryption = false;

    /**
     * No field default. It stays null until load or setLogLevel, and save calls toString on it, so
     * it must be set before save.
     */
    public SylaDorLogLevel logLevel;
    
    /**
     * The defaults here match the fallbacks in load, so a fresh instance and a load from empty
     * preferences agree; for example 360 here equals 6 * 60 there.
     */
    public String reconnectPolicy = "TRUNCATED_EXPONENTIAL_BACKOFF";

    public int reconnectTimeInterval = 20;

    public int reconnectMaxDelay = 360;

    public int quickReconnectMaxRetries = 3;

    public int quickReconnectInitialDelay = 5;

    public int numberOfHistoricalMessages = 0;

    public int socketTimeoutSeconds = 2;

    public int sslHandshakeTimeoutSeconds = 10;

    /**
     * 15 * 60 * 1000 = 900000 milliseconds, or 15 minutes.
     */
    public int pingIntervalMillis = 15 * 60 * 1000;

    public String transport = "TRANSPORT_HTTP";

    /**
     * Used only to fetch the shared preferences through SylaDorApplication.
     */
    public Context context;

    public ConfigPreferences(Context iContext) {
        super();
        context = iContext;
    }

    /**
     * Returns null when SylaDorApplication gives no preferences; callingMethod only labels the log
     * line.
     */
    private SharedPreferences getPrefs(String callingMethod) {
        SharedPreferences aPref = SylaDorApplication.getDirectModeSharedPrefs(context);
        
        if (aPref == null) {
            Log.i(SylaDorService.LOG_TAG, "exec ConfigPreferences.getPrefs thread = " + ClientUtils.describeCurrentThread() + " systemService UserManager is null - " + callingMethod);
            return null;
        }

        return aPref;
    }

    /**
     * Builds a new SylaDorClient from the current field values. Subjects are copied into a new
     * ArrayList, so the client does not hold this object's TreeSet.
     */
    public SylaDorClient getConfig() throws Exception {
        SylaDorClient aSylaDorClient = new SylaDorClient();
        aSylaDorClient.setServers(getServers());
        aSylaDorClient.setSubjects(new ArrayList(getSubjects()));
        aSylaDorClient.setEntitlementToken(getEntitlementToken());
        aSylaDorClient.setEncryption(isEncryption());
        aSylaDorClient.setServersDownBeforeNotify(getServersDownBeforeNotify());
        aSylaDorClient.setLogLevel(getLogLevel());
        aSylaDorClient.setReconnectPolicy(getReconnectPolicy());
        aSylaDorClient.setQuickReconnectInitialDelay(getQuickReconnectInitialDelay());
        aSylaDorClient.setQuickReconnectMaxRetries(getQuickReconnectMaxRetries());
        aSylaDorClient.setReconnectMaxDelay(getReconnectMaxDelay());
        aSylaDorClient.setReconnectTimeInterval(getReconnectTimeInterval());
        aSylaDorClient.setNumberOfHistoricalMessages(getNumberOfHistoricalMessages());
        aSylaDorClient.setSocketConnectionTimeout(getSocketTimeoutSeconds());
        aSylaDorClient.setSslHandshakeTimeout(getSslHandshakeTimeoutSeconds());
        aSylaDorClient.setPingIntervalMillis(getPingIntervalMillis());
        aSylaDorClient.setTransport(getTransport());
        return aSylaDorClient;
    }

    public String getEntitlementToken() {
        return entitlementToken;
    }

    public SylaDorLogLevel getLogLevel() {
        return logLevel;
    }

    public int getNumberOfHistoricalMessages() {
        return this.numberOfHistoricalMessages;
    }

    public int getPingIntervalMillis() {
        return pingIntervalMillis;
    }

    public int getQuickReconnectInitialDelay() {
        return quickReconnectInitialDelay;
    }

    public int getQuickReconnectMaxRetries() {
        return quickReconnectMaxRetries;
    }

    public int getReconnectMaxDelay() {
        return reconnectMaxDelay;
    }

    public String getReconnectPolicy() {
        return reconnectPolicy;
    }

    public int getReconnectTimeInterval() {
        return reconnectTimeInterval;
    }

    public String[] getServers() {
        return servers;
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

    /**
     * Returns the live set rather than a copy, so changes made through it change the configuration
     * that save writes.
     */
    public Set getSubjects() {
        return this.subjects;
    }

    public String getTransport() {
        return transport;
    }

    public boolean isEncryption() {
        return encryption;
    }

    /**
     * Each key falls back to the same default as its field initializer, so missing keys give the
     * built-in configuration.
     */
    public void load() {
        SharedPreferences aPref = getPrefs("m_load");
        if (aPref == null) {
            return;
        }

        Set aSet = aPref.getStringSet(SERVERS, new TreeSet<String>());
        // An empty stored set becomes null, not an empty array, so getServers and getConfig see
        // "no servers".
        if (aSet.size() == 0) {
            servers = null;
        } else {
            servers = (String[]) aSet.toArray(new String[aSet.size()]);
        }

        // Copied into a new TreeSet so later subscribeSubjects and unsubscribeSubjects change this
        // copy, not the set the preferences returned.
        subjects = new TreeSet(aPref.getStringSet(SUBJECTS, new TreeSet<String>()));
        serversDownBeforeNotify = aPref.getInt(SERVERS_DOWN_BEFORE_NOTIFY, 1);
        encryption = aPref.getBoolean(ENCRYPTION, false);
        entitlementToken = aPref.getString(ENTITLEMENT_TOKEN, null);
        // valueOf throws IllegalArgumentException if the stored string is not a constant name of
        // SylaDorLogLevel.
        logLevel = SylaDorLogLevel.valueOf(aPref.getString(LOG_LEVEL, SylaDorLogLevel.INFO.toString()));
        reconnectPolicy = aPref.getString(RECONNECT_POLICY, "TRUNCATED_EXPONENTIAL_BACKOFF");
        reconnectTimeInterval = aPref.getInt(RECONNECT_TIME_INTERVAL, 20);
        reconnectMaxDelay = aPref.getInt(RECONNECT_MAX_DELAY, 6 * 60);
        quickReconnectMaxRetries = aPref.getInt(QUICK_RECONNECT_MAX_RETRIES, 3);
        quickReconnectInitialDelay = aPref.getInt(QUICK_RECONNECT_INITIAL_DELAY, 5);
        numberOfHistoricalMessages = aPref.getInt(NUMBER_OF_HISTORICAL_MESSAGES, 0);
        socketTimeoutSeconds = aPref.getInt(SOCKET_TIMEOUT_SECONDS, 2);
        sslHandshakeTimeoutSeconds = aPref.getInt(SSL_HANDSHAKE_TIMEOUT_SECONDS, 10);
        pingIntervalMillis = aPref.getInt(PING_INTERVAL_MILLIS, 15 * 60 * 1000);
        transport = aPref.getString(TRANSPORT, "TRANSPORT_HTTP");
    }

    /**
     * Inverse of getConfig. Subjects go through setSubjects, so a null list from the client
     * becomes an empty set.
     */
    public void putConfig(SylaDorClient iSylaDorClient) {
        setServers(iSylaDorClient.getServers());
        setSubjects(iSylaDorClient.getSubjects());
        setEntitlementToken(iSylaDorClient.getEntitlementToken());
        setEncryption(iSylaDorClient.isEncryption());
        setServersDownBeforeNotify(iSylaDorClient.getServersDownBeforeNotify());
        setLogLevel(iSylaDorClient.getLogLevel());
        setReconnectPolicy(iSylaDorClient.getReconnectPolicy());
        setQuickReconnectInitialDelay(iSylaDorClient.getQuickReconnectInitialDelay());
        setQuickReconnectMaxRetries(iSylaDorClient.getQuickReconnectMaxRetries());
        setReconnectMaxDelay(iSylaDorClient.getReconnectMaxDelay());
        setReconnectTimeInterval(iSylaDorClient.getReconnectTimeInterval());
        setNumberOfHistoricalMessages(iSylaDorClient.getNumberOfHistoricalMessages());
        setSocketTimeoutSeconds(iSylaDorClient.getSocketConnectionTimeout());
        setSslHandshakeTimeoutSeconds(iSylaDorClient.getSslHandshakeTimeout());
        setPingIntervalMillis(iSylaDorClient.getPingIntervalMillis());
        setTransport(iSylaDorClient.getTransport());
    }

    /**
     * Writes every field in one editor and commits synchronously on the calling thread. The
     * subjects key is always rewritten from the current set.
     */
    public void save() {
        SharedPreferences aPref = getPrefs("m_save");
        if (aPref == null) {
            return;
        }

        SharedPreferences.Editor aEditor = aPref.edit();

        // With null or no servers the key is not written, so any value stored earlier stays in
        // place.
        if (servers != null && servers.length > 0) {
            aEditor.putStringSet(SERVERS, new TreeSet(Arrays.asList(servers)));
        }

        aEditor.putStringSet(SUBJECTS, new TreeSet(subjects));
        aEditor.putInt(SERVERS_DOWN_BEFORE_NOTIFY, serversDownBeforeNotify);
        aEditor.putBoolean(ENCRYPTION, encryption);

        // A null token is not written either, leaving any earlier stored token as it was.
        if (entitlementToken != null) {
            aEditor.putString(ENTITLEMENT_TOKEN, entitlementToken);
        }

        aEditor.putString(LOG_LEVEL, logLevel.toString() );   
        aEditor.putString(RECONNECT_POLICY, reconnectPolicy);
        aEditor.putInt(RECONNECT_TIME_INTERVAL, reconnectTimeInterval);
        aEditor.putInt(RECONNECT_MAX_DELAY, reconnectMaxDelay);
        aEditor.putInt(QUICK_RECONNECT_MAX_RETRIES, quickReconnectMaxRetries);
        aEditor.putInt(QUICK_RECONNECT_INITIAL_DELAY, quickReconnectInitialDelay);
        aEditor.putInt(NUMBER_OF_HISTORICAL_MESSAGES, numberOfHistoricalMessages);
        aEditor.putInt(SOCKET_TIMEOUT_SECONDS, socketTimeoutSeconds);
        aEditor.putInt(SSL_HANDSHAKE_TIMEOUT_SECONDS, sslHandshakeTimeoutSeconds);
        aEditor.putInt(PING_INTERVAL_MILLIS, pingIntervalMillis);
        aEditor.putString(TRANSPORT, transport);
        aEditor.commit();
    }

    /**
     * Writes only the last-activity key in its own commit; load does not read this key.
     */
    public void saveLastActivityTime(long iTimeMillis) {
        SharedPreferences aPref = getPrefs("m_saveLastActivityTime");
        if (aPref == null) {
            return;
        }

        SharedPreferences.Editor aEditor = aPref.edit();
        aEditor.putLong(ConfigPreferences.LAST_ACTIVITY, iTimeMillis);
        aEditor.commit();
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public void setEntitlementToken(String entitlementToken) {
        this.entitlementToken = entitlementToken;
    }

    public void setLogLevel(SylaDorLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setNumberOfHistoricalMessages(int numberOfHistoricalMessages) {
        this.numberOfHistoricalMessages = numberOfHistoricalMessages;
    }

    public void setPingIntervalMillis(int pingIntervalMillis) {
        this.pingIntervalMillis = pingIntervalMillis;
    }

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

    public void setServers(String[] servers) {
        this.servers = servers;
    }

    public void setServersDownBeforeNotify(int serversDownBeforeNotify) {
        this.serversDownBeforeNotify = serversDownBeforeNotify;
    }

    public void setSocketTimeoutSeconds(int socketTimeoutSeconds) {
        this.socketTimeoutSeconds = socketTimeoutSeconds;
    }

    public void setSslHandshakeTimeoutSeconds(int sslHandshakeTimeoutSeconds) {
        this.sslHandshakeTimeoutSeconds = sslHandshakeTimeoutSeconds;
    }

    /**
     * Copies the list into a new TreeSet, so duplicates collapse. For example ["b","a","b"]
     * becomes {a, b}. A null list gives an empty set.
     */
    public void setSubjects(List iSubjects) {
        if (iSubjects != null) {
            this.subjects = new TreeSet(iSubjects);
        } else {
            this.subjects = new TreeSet();
        }
        
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    /**
     * Adds to the in-memory set only, and subjects already present are ignored; the change is kept
     * only after save, which ApiBroadcastReceiver calls right after this.
     */
    public void subscribeSubjects(List iSubjects) {
        subjects.addAll(iSubjects);
    }

    /**
     * Subjects not in the set are ignored; like subscribeSubjects, the change stays in memory
     * until save.
     */
    public void unsubscribeSubjects(List iSubjects) {
        subjects.removeAll(iSubjects);
    }
}
