/*
 * Handles a dialog button press by running a static HomeActivityBase action on the activity given
 * at construction, through a fixed-code handler.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelClickListener3 implements DialogInterface.OnClickListener {

    public final HomeActivityBase activity;

    public CancelClickListener3(HomeActivityBase homeActivityBase) {
        this.activity = homeActivityBase;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(383732, dialogInterface, Integer.valueOf(i));
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The activity is passed as an argument to a static dispatcher rather than called
                // directly, so the action runs whatever that dispatcher maps the code to.
                HomeActivityBase.dispatchStatic(186865, this.activity);
                return null;
            default:
                return null;
        }
    }
}
