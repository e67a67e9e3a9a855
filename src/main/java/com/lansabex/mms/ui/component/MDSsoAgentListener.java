package com.lansabex.mms.ui.component;

import java.lang.ref.WeakReference;

import app.ui.SsoAgentListenerBase;

public class MDSsoAgentListener extends SsoAgentListenerBase {

    public WeakReference<MDActivityEX> activityRef;

    public MDSsoAgentListener(MDActivityEX activity) {
        this.activityRef = new WeakReference<MDActivityEX>(activity);
    }

    private MDActivityEX getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }

        return null;
    }

    @Override
    public void onConfirmScreenChanged(final String screenName) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.handleTokenInput(screenName);
        }
    }

    @Override
    public void onAgentConnected(boolean pw_reset) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.onPasskeyStateChanged(pw_reset);
        }
    }

    @Override
    public void onAgentDisconnected(boolean pw_reset) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.onLoginStateChanged(pw_reset);
        }
    }

    @Override
    public void onTokenReceived(String token) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.logMessage(token);
        }
    }

    @Override
    public void onLoginInfoReceived(String id, String pwd) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.logPasskeyResult(id, pwd);
        }
    }

    @Override
    public void onLockPwReset(boolean pw_reset) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.logStatusChanged(pw_reset);
        }
    }

    @Override
    public void onLogoutNotiReceived() {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.logStateChanged();
        }
    }

    @Override
    public synchronized void onLockScreenChanged(final String screenName) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.applyLockType(screenName);
        }
    }

    @Override
    public void onPasskeyAuthSuccess(String passkey) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.sendTokenDelayed(passkey);
        }
    }

    @Override
    public void onPasskeyAuthFailed(String arg0, String arg1) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.sendPasskeyResultDelayed(arg0, arg1);
        }
    }

    @Override
    public void onPasskeyAuthCanceled() {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.scheduleCancelMessage();
        }
    }

    @Override
    public void onLockCanceled() {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.finishToBackground();
        }
    }

    @Override
    public void onKmidReceived(String kmid) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.storeStringOrFinishRn(kmid);
        }
    }

    @Override
    public void onUpdateInfo(String info) {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.onTokenChanged(info);
        }
    }

    @Override
    public void onAppClosed() {
        final MDActivityEX activity = getActivity();
        if (activity != null) {
            activity.logResumeCheck();
        }
    }

}
