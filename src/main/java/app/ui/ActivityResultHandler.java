/*
 * Passes an activity result for one drawer item on to the AuthPromptBase presenter.
 * onActivityResult boxes the request code and the result code, then hands them and the Intent to
 * handle with the fixed call code 3765. handle runs only when the call code, taken modulo a value
 * computed from RuntimeState.initCachedValue(), leaves 3765. dispatch gives callers that already
 * hold a call code the same entry point.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.lansabex.mms.ui.component.AbstractMDActivityEX;
import com.lansabex.mms.ui.component.MDActivityEX;

public class ActivityResultHandler implements AbstractMDActivityEX.ActivityResultCallback {

    // Runs the action selected by the call code.
    private Object handle(int code, Object... args) {
        if (code % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 3765) {
            return null;
        }
        int intValue = ((Integer) args[0]).intValue();
        int intValue2 = ((Integer) args[1]).intValue();
        Intent intent = (Intent) args[2];
        ((MDActivityEX) this.context).clearResultCallback();
        // Only request code 1001 is acted on. The presenter first gets call 160959. A result of -1
        // (Activity.RESULT_OK) then passes the Intent, target and flag to
        // AuthPromptBase.dispatchAccess, and any other result code goes back to the presenter with
        // 86.
        if (intValue == 1001) {
            this.presenter.dispatch(160959, new Object[0]);
            if (intValue2 == -1) {
                AuthPromptBase.dispatchAccess(276875, this.presenter, intent, this.target, this.enabledFlag);
            } else {
                this.presenter.dispatch(469994, 86, this.target, this.enabledFlag);
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public final Context context;

    public final boolean enabledFlag;

    public final AuthPromptBase presenter;

    public final DrawerItemData target;

    public ActivityResultHandler(AuthPromptBase authPromptBase, Context context, DrawerItemData drawerItemData, boolean z) {
        this.presenter = authPromptBase;
        this.context = context;
        this.target = drawerItemData;
        this.enabledFlag = z;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        handle(3765, new Integer(i), new Integer(i2), intent);
    }
}
