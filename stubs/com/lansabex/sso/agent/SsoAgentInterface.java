// Stand-in for the client library of the separate SSO agent app (a sign-in service, not rebuilt here).
// It answers as a device on which the agent app is not installed: hasSsoAgent() looks the package up for
// real, a connection is refused and every request reports nothing, so the app takes its own sign-in path.
package com.lansabex.sso.agent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class SsoAgentInterface {
    public static final String AGENT_PACKAGE = "com.lansabex.square.sso.agent";

    protected String clientTag;
    protected boolean singleton;
    protected String serviceName;
    protected String clientId;
    protected String clientSecret;
    protected String displayMode;
    private boolean connected;

    protected void initValue(String tag, boolean singleton, String serviceName, String clientId, String clientSecret,
            String displayMode) {
        this.clientTag = tag;
        this.singleton = singleton;
        this.serviceName = serviceName;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.displayMode = displayMode;
    }

    /** Whether the agent app is installed on this device. */
    public boolean hasSsoAgent(Context context) {
        try {
            context.getPackageManager().getPackageInfo(AGENT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Binds to the agent; the stand-in has no agent to bind to, so the connection is refused. */
    public boolean connectSSOAgent(Context context, SsoAgentListener callback) {
        connected = false;
        return false;
    }

    public void disconnectSSOAgent(Context context) {
        connected = false;
    }

    public boolean isAgentConnected() {
        return connected;
    }

    public void requestLockScreen(Context context) {
    }

    public String getSsoLoginId() {
        return "";
    }

    public String getServerData() {
        return "";
    }

    public String getDeviceId() {
        return "";
    }

    public void requestReAuthentication() {
    }

    public boolean requestToken() {
        return false;
    }

    public boolean requestLockPwReset() {
        return false;
    }

    public void requestChangeLockScreen() {
    }

    public void requestSettingLockScreen() {
    }

    public void requestLogoutAll() {
    }

    public void requestSendLog() {
    }

    public void setLastUsedTime(int code, long time) {
    }

    public long getLastUsedTime(int code) {
        return 0L;
    }

    public boolean isADLogin() {
        return false;
    }

    public String getKMID() {
        return null;
    }

    public void requestPasskeyConfirm(String title, String message) {
    }

    public String requestLockPassword() {
        return null;
    }

    public String getPolicy() {
        return null;
    }

    public void requestSettingConfirmScreen() {
    }

    public void movePasskeyHome() {
    }

    public void convertFromFidoToPasskey(Intent intent, String email, String url) {
    }

    public void generateKmid() {
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    public long getTokenRefreshRequestTime() {
        return 0L;
    }

    public String getNetworkType() {
        return "";
    }
}
