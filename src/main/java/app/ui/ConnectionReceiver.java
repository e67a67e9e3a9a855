/*
 * Broadcast receiver that acts for one AccountBaseActivity. Each broadcast goes to handle, which
 * takes the opcode modulo a value mixed from RuntimeState.initCachedValue() and picks a case. The
 * working case checks that an intent came in. If so, it logs a debug message, calls the activity's
 * static dispatcher with the activity and true, and removes the activity's managed dialog with id
 * 16.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class ConnectionReceiver extends BroadcastReceiver {

    public final AccountBaseActivity activity;

    public ConnectionReceiver(AccountBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Callers may pass any opcode; a remainder with no case returns null and does nothing.
     */
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handle(334778, context, intent);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Context context = ((Context) args[0]);
                // With a null intent nothing is logged and the dialog stays, but the case still
                // returns null.
                if ((Intent) args[1] != null) {
                    IMDLog.push(MDAppEX.GLOBAL_TAG,
                            DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd906)), 3);
                    AccountBaseActivity.dispatchStatic(77414, activity, true);
                    activity.removeDialog(16);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
