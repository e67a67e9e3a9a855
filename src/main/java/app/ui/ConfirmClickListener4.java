/*
 * A dialog button listener that, when clicked, runs one action on the host ScheduleMeetingFragment
 * through the fragment's static dispatch, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener4 implements DialogInterface.OnClickListener {
    public final ScheduleMeetingFragment host;

    public Object dispatch(int m, Object... objs) {
        return handleConfirm(m, objs);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleConfirm(351542, dialog, which);
    }

    public ConfirmClickListener4(ScheduleMeetingFragment host) {
        this.host = host;
    }

    private Object handleConfirm(int m, Object... objs) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) objs[0];
                ((Integer) objs[1]).intValue();
                ScheduleMeetingFragment.dispatchStatic(264185, this.host);
                return null;
            default:
                return null;
        }
    }
}
