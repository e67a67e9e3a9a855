/*
 * Receives broadcasts on behalf of the home activity and routes each one through a numbered
 * switch. onReceive passes the context and intent to handleEvent. When the intent is non-null, it
 * logs at level 3 and fetches a launcher object. It then runs a navigator action on the stored
 * HomeActivityBase unless the launcher is added and reports true.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class AppStateReceiver extends BroadcastReceiver {
    public final HomeActivityBase service;

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        handleEvent(354092, context, intent);
    }

    public AppStateReceiver(HomeActivityBase homeActivityBase) {
        this.service = homeActivityBase;
    }

    private Object handleEvent(int i, Object... args) {
        // The selector is reduced modulo a value computed from RuntimeState.initCachedValue(), so
        // the case taken depends on that runtime value as well as on the literal passed in; any
        // other remainder returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    if (intent != null) {
                        IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.unmask("", (short) (SeedGenerator.nextInt() ^ 0x5b9d)), 3);
                        ActivityLauncher4 launcher = (ActivityLauncher4) ActivityLauncher4.dispatchStatic(315478);
                        // Navigation runs when the launcher is not added, or when it is added and
                        // its dispatch returns false; an added launcher whose dispatch returns
                        // true suppresses it.
                        if (launcher.isAdded() ? !((Boolean) launcher.dispatch(444225)).booleanValue() : true) {
                            MeetingNavigator.runAction(193152, this.service);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
