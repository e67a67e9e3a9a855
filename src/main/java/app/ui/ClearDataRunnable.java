/*
 * Runnable for AccountRemoveActivity that clears local account data. It removes dialog 3, logs a
 * message, resets settings, clears and releases the cache, syncs mail and rebuilds the global
 * environment, then passes the activity to MeetingNavigator. The steps run in this fixed order on
 * whichever thread calls run().
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class ClearDataRunnable implements Runnable {
    public final AccountRemoveActivity activity;

    public ClearDataRunnable(AccountRemoveActivity accountRemoveActivity) {
        this.activity = accountRemoveActivity;
    }

    @Override
    public void run() {
        dispatch(172643);
    }

    public Object dispatch(int n, Object... arr) {
        Object res = null;
        int opcode = n % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (opcode) {
            case 5255:
                activity.removeDialog(3);
                IMDLog.push(MDApp.GLOBAL_TAG,
                        BufferAndMathUtils.transformText("",
                                (short) (SlotStore.loadSeed32() ^ 0x868),
                                (short) (SlotStore.loadSeed32() ^ 1975)),
                        3);
                SettingsStore3.getInstance().reset(MDApp.getAppContext());
                // Cache contents are cleared before the store is released.
                CacheStore.getInstance().clearAll(MDApp.getAppContext());
                CacheStore.getInstance().release();
                MailStore.getInstance().syncAll(MDApp.getAppContext());
                // The global environment is rebuilt only after every store above has been reset,
                // so it starts from the cleared state.
                MDAppEX.initGlobalEnv();
                MeetingNavigator.runAction(392731, activity, Boolean.valueOf(true));
                break;
        }
        return res;
    }
}
