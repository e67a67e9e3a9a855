package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;

/**
 * The signed-in user's session as the schedule screens ask for it: active while an account is stored
 * (the login id kept by IntentHelper, the same one AccountStore answers with).
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return !TextUtils.isEmpty(IntentHelper.getLoginId(MDApp.getAppContext()));
    }
}
