/*
 * Handler tied to the Looper the caller passes in. In its handled case it reads a setting through
 * SettingsHelper and, when that setting is true, asks the owning activity's SSO agent to set the
 * lock screen.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;

/**
 * Handler for lock screen.
 */
public class LockScreenHandler extends Handler {
    public final AccountBaseActivity owner;

    public LockScreenHandler(AccountBaseActivity f, Looper l) {
        super(l);
        this.owner = f;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void handleMessage(Message message) {
        handle(553670, message);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The Message is never read here; only the setting decides whether the lock screen is
            // requested.
            case 2:
                if ((Boolean) SettingsHelper.invoke(206036, MDApp.getAppContext()))
                    this.owner.getSsoAgent().requestSetLockScreen();
                return null;
            default:
                return null;
        }
    }
}
