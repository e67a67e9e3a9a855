/*
 * Wraps one SsoAgentClientV2 connection to the sign-on agent and gates nearly every call on the
 * isConnectedCallback flag. connectSSOAgent builds the client from the app configuration and the
 * theme setting. The flag turns true only in onConnected and false again in onDisconnected or
 * disconnectSSOAgent. While it is false, requests do nothing and getters return fixed defaults
 * (empty string, null, 0 or false), except getSSOLoginId, which falls back to AccountManager.
 */
package com.lansabex.sso.agent;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;

import app.ui.AppConstants;
import app.ui.AppSettings;

public class SSOAgentUtil {
    public static final String TAG = "SSOAgentUtil";
    public static final String PKG_SSO_AGENT = "com.lansabex.square.sso.agent";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /**
     * Replaced by each connectSSOAgent call and set to null on disconnect. Calls reach it only
     * while the flag is true, except hasSSOAgent, which checks it for null instead.
     */
    public SsoAgentClientV2 ssoAgentClient;

    /**
     * True between onConnected and the next onDisconnected or disconnectSSOAgent; connectSSOAgent
     * itself does not set it.
     */
    public boolean isConnectedCallback = false;

    public String getSSOLoginId(Context context) {
        String email = "";
        // Asks the agent only when IDevice.isOverOreo() holds and the connection is up; otherwise
        // it reads the account store.
        if (IDevice.isOverOreo() && isConnectedCallback) {
            Log.d(TAG, "SSOAgent.requestUserID()");
            email = ssoAgentClient.getSsoLoginId();
        } else {
            Log.d(TAG, "getSSOLoginId - from AccountManager");
            AccountManager accountManager = AccountManager.get(context);
            // Looks up accounts whose type is the agent's package name. With several accounts the
            // first one's name is used, and with none the result stays empty.
            Account[] list = accountManager.getAccountsByType(PKG_SSO_AGENT);
            if (list.length > 0) {
                email = list[0].name;
                // Turns a null or empty account name into an empty string, so this branch never
                // returns null.
                if (TextUtils.isEmpty(email)) {
                    email = "";
                }
            }
        }
        return email;
    }

    public String getServerData() {
        return isConnectedCallback ? ssoAgentClient.getServerData() : "";
    }

    public String getDeviceId() {
        return isConnectedCallback ? ssoAgentClient.getDeviceId() : "";
    }

    public boolean connectSSOAgent(Context context, SsoAgentListener callback) {
        String serverName;
        // Server name: external builds use brityGov or brity depending on IS_BRITY_MAIL_GOV, and
        // all others use knox.
        if (AppConfig.IS_EXTERNAL_APP) {
            if (AppConfig.IS_BRITY_MAIL_GOV) {
                serverName = "brityGov";
            } else {
                serverName = "brity";
            }
        } else {
            serverName = "knox";
        }

        String displayMode;
        int displayModeSetting = AppSettings.getInstance().getThemeMode();
        // Maps the theme setting to the agent's mode names: defaultMode becomes DARK, altMode
        // becomes LIGHT, and any other value becomes SYSTEM.
        if (displayModeSetting == AppConstants.defaultMode) {
            displayMode = "DARK";
        } else if (displayModeSetting == AppConstants.altMode) {
            displayMode = "LIGHT";
        } else {
            displayMode = "SYSTEM";
        }
        Log.d(TAG, "connectSSOAgent " + context.getClass().getSimpleName() + ", sn=" + serverName + ", dm=" + displayMode);

        // The new client replaces any earlier one, and the flag keeps its value until onConnected
        // or onDisconnected runs.
        ssoAgentClient = new SsoAgentClientV2(serverName, CLIENT_ID, CLIENT_SECRET, displayMode);
        // The returned boolean comes from the client's connect call, not from a completed
        // connection.
        return ssoAgentClient.connectSSOAgent(context, callback);
    }

    public void disconnectSSOAgent(Context context) {
        Log.d(TAG, "disconnectSSOAgent " + context.getClass().getSimpleName());
        // Does nothing unless both the flag and the client report a live connection.
        if (isAgentConnected()) {
            Log.d(TAG, "disconnectSSOAgent true");
            // Clears the flag before disconnecting, so other calls stop reaching the client that
            // is about to be set to null.
            isConnectedCallback = false;
            ssoAgentClient.disconnectSSOAgent(context);
            ssoAgentClient = null;
        }
    }

    public void onConnected() {
        Log.d(TAG, "onConnected");
        isConnectedCallback = true;
    }

    public void onDisconnected() {
        Log.d(TAG, "onDisconnected");
        isConnectedCallback = false;
        ssoAgentClient = null;
    }

    public boolean isAgentConnected() {
        // Checks the flag first, so the client, which may be null, is touched only while
        // connected.
        if (isConnectedCallback) {
            boolean isAgentConnected = ssoAgentClient.isAgentConnected();
            Log.d(TAG, "isAgentConnected - " + isAgentConnected);
            return isAgentConnected;
        }
        Log.d(TAG, "isAgentConnected - sso agent client is null");
        return false;
    }

    public boolean hasSSOAgent(Context context) {
        // Uses the client's presence rather than the flag, so it can answer after connectSSOAgent
        // but before onConnected.
        return ssoAgentClient != null && ssoAgentClient.hasSsoAgent(context);
    }

    public boolean requestToken(boolean reAuth) {
        if (isConnectedCallback) {
            // With reAuth set and the passkey lock screen in use, it requests re-authentication
            // and returns true without any result from the client. Otherwise it returns the
            // client's requestToken result.
            if (reAuth && MDApp.usePasskeyLockScreen()) {
                ssoAgentClient.requestReAuthentication();
                return true;
            } else {
                return ssoAgentClient.requestToken();
            }
        }
        return false;
    }

    public boolean requestLockPwReset() {
        if (isConnectedCallback) {
            return ssoAgentClient.requestLockPwReset();
        }
        return false;
    }

    public void requestChangeLockScreen() {
        if (isConnectedCallback) {
            ssoAgentClient.requestChangeLockScreen();
        }
    }

    public void requestSetLockScreen() {
        if (isConnectedCallback) {
            ssoAgentClient.requestSettingLockScreen();
        }
    }

    public void requestLogoutAll() {
        if (isConnectedCallback) {
            ssoAgentClient.requestLogoutAll();
        }
    }

    public void requestSendLog() {
        if (isConnectedCallback) {
            ssoAgentClient.requestSendLog();
        }
    }

    public void setLastUsedTime(int code, long time) {
        if (isConnectedCallback) {
            ssoAgentClient.setLastUsedTime(code, time);
        }
    }

    public long getLastUsedTime(int code) {
        return isConnectedCallback ? ssoAgentClient.getLastUsedTime(code) : 0L;
    }

    public boolean isADLogin() {
        return isConnectedCallback ? ssoAgentClient.isADLogin() : false;
    }

    public String getKMID() {
        // Returns null when not connected, unlike the string getters above, which return empty
        // strings.
        return isConnectedCallback ? ssoAgentClient.getKMID() : null;
    }

    public boolean requestLockScreen(Context context) {
        // Uses the stricter isAgentConnected check, which also asks the client, rather than the
        // flag alone.
        if (isAgentConnected()) {
            ssoAgentClient.requestLockScreen(context);
            return true;
        }
        return false;
    }

    public void requestPasskeyConfirm(String title, String msg) {
        if (isConnectedCallback) {
            ssoAgentClient.requestPasskeyConfirm(title, msg);
        }
    }

    public String requestLockPassword() {
        if (isConnectedCallback) {
            return ssoAgentClient.requestLockPassword();
        }
        return null;
    }

    public String getPolicy() {
        if (isConnectedCallback) {
            return ssoAgentClient.getPolicy();
        }
        return null;
    }

    public void requestSettingConfirmScreen() {
        if (isConnectedCallback) {
            ssoAgentClient.requestSettingConfirmScreen();
        }
    }

    public void movePasskeyHome() {
        if (isConnectedCallback) {
            ssoAgentClient.movePasskeyHome();
        }
    }

    public void convertFromFidoToPasskey(Intent intent, String email, String url) {
        if (isConnectedCallback) {
            ssoAgentClient.convertFromFidoToPasskey(intent, email, url);
        }
    }

    public void generateKmid() {
        if (isConnectedCallback) {
            ssoAgentClient.generateKmid();
        }
    }

    public void setDisplayMode(String displayMode) {
        if (isConnectedCallback) {
            ssoAgentClient.setDisplayMode(displayMode);
        }
    }

    public long getTokenRefreshRequestTime() {
        // The disconnected defaults for these last two getters are 0L and an empty string.
        return isConnectedCallback ? ssoAgentClient.getTokenRefreshRequestTime() : 0L;
    }

    public String getNetworkType() {
        return isConnectedCallback ? ssoAgentClient.getNetworkType() : "";
    }
}
