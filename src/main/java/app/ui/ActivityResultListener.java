/*
 * Handles an activity result for an AuthViewBase owner by routing it through a keyed dispatcher.
 * For request code 1001 it first notifies the owner, then passes the returned intent on when the
 * result is OK, or shows a toast otherwise. The stored context must be an MDActivityEX, since the
 * handler casts it to clear the result callback before doing anything else.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansabex.mms.ui.component.AbstractMDActivityEX;
import com.lansabex.mms.ui.component.MDActivityEX;

public class ActivityResultListener implements AbstractMDActivityEX.ActivityResultCallback {

    public final AuthViewBase owner;
    public final Context context;

    public Object dispatch(final int n, final Object... array) {
        return this.handleActivityResult(n, array);
    }

    @Override
    public void onActivityResult(final int i, final int j, final Intent intent) {
        this.handleActivityResult(177591, i, j, intent);
    }

    public ActivityResultListener(final AuthViewBase owner, final Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    /**
     * The key is reduced modulo a divisor derived from DispatchSeed; only a remainder of 3765 is
     * handled, and any other key returns null.
     */
    private Object handleActivityResult(final int type, final Object... array) {
        switch (type % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3765: {
                final int requestCode = (int)array[1 - 1];
                final int resultCode = (int)array[2 - 1];
                final Intent data = (Intent)array[3 - 1];

                ((MDActivityEX)context).clearResultCallback();

                if (requestCode == 1001) {
                    AuthViewBase.dispatchStatic(6457, this.owner);
                    if (resultCode == Activity.RESULT_OK) {
                        AuthViewBase.dispatchStatic(450681, this.owner, data);
                    } else {
                        this.owner.showToast(86);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
