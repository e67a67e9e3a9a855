/*
 * Handles a dialog button click. If the host still has an activity, it goes back and then reports
 * the host's index and the checkbox's checked state to the host's copyMoveView holder. onClick
 * hands its code to handleConfirm, which picks a case by reducing that code modulo a value read
 * from RuntimeState at call time.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;

public class DontAskAgainListener implements DialogInterface.OnClickListener {
    public final CheckBoxOwner host;
    public final CheckBox checkBox;

    public Object dispatch(int code, Object... args) {
        return handleConfirm(code, args);
    }

    /**
     * Closes the screen and reports the checkbox state.
     *
     * @param dialog selected dialog
     * @param which  button id
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleConfirm(267848, dialog, which);
    }

    public DontAskAgainListener(CheckBoxOwner boss, CheckBox checkBox) {
        this.host = boss;
        this.checkBox = checkBox;
    }

    private Object handleConfirm(int code, Object... args) {
        // The divisor is recomputed on each call, so which case runs depends on
        // RuntimeState.initCachedValue(). A code that reaches no case does nothing and returns
        // null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                Activity activity = host.getActivity();
                // A null activity means the host is detached, and then neither the back press nor
                // the report happens.
                if (activity != null) {
                    // The back press is issued before the checkbox is read and reported, so the
                    // holder is told only after the screen has started closing.
                    activity.onBackPressed();
                    CopyMoveHolder boss = host.copyMoveView;
                    int index = host.index;
                    boolean dontShow = checkBox.isChecked();
                    // The arguments go in a fixed order: the host's index first, then the checkbox
                    // state as a boolean.
                    boss.dispatch(12897, index, dontShow);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
