/*
 * Click handler that moves a LookupContactFragment to mode 2002. It acts only when the fragment is
 * not already in that mode and a dispatchStatic24 check for 2002 returns true. It then calls the
 * same dispatchStatic24 operation on three TextViews with false, true, false, and runs two more
 * fragment dispatches.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class TabClickListener4 implements View.OnClickListener {

    public TabClickListener4(LookupContactFragment controller) {
        this.controller = controller;
    }

    public final LookupContactFragment controller;

    public Object dispatch(int messageType, Object... args) {
        return dispatchPrivate(messageType, args);
    }

    @Override
    public void onClick(View v) {
        dispatchPrivate(473865, v);
    }

    private Object dispatchPrivate(int messageType, Object... args) {
        switch (messageType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Only remainder 3891 acts; any other type returns null.
            case 3891:
                View v = (View) args[0];
                // The currentMode test comes first, so a repeat click while already in 2002 skips
                // the check and every update.
                if (controller.currentMode != 2002 && (Boolean) LookupContactFragment.dispatchStatic24(637638, controller, 2002)) {
                    LookupContactFragment.dispatchStatic24(283551, controller, (TextView) LookupContactFragment.dispatchStatic24(167641, controller), false);
                    LookupContactFragment.dispatchStatic24(283551, controller, (TextView) LookupContactFragment.dispatchStatic24(431598, controller), true);
                    LookupContactFragment.dispatchStatic24(283551, controller, (TextView) LookupContactFragment.dispatchStatic24(483101, controller), false);
                    // The instance dispatch and then the static dispatch run only after all three
                    // TextView updates.
                    controller.dispatch(495969);
                    LookupContactFragment.dispatchStatic24(161224, controller);
                }
                break;
        }
        return null;
    }
}
