/*
 * Reacts to a dialog click by logging a message and then acting on the host UpdateDialog's type.
 * Type 0 calls the static UpdateDialog.show with false. Type 3 does nothing more. Any other type
 * cancels the dialog, finishes the fragment's activity and moves its task to the back. onClick
 * reaches handleExit with a code that is reduced by a runtime-derived divisor before the switch.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ExitDialogListener2 implements DialogInterface.OnClickListener {
    public final UpdateDialog host;
    public final MessageBottomSheetFragment activity;

    public Object dispatch(int code, Object... args) {
        return handleExit(code, args);
    }

    /**
     * Confirm exit dialog actions.
     *
     * @param dialog dialog instance
     * @param which  action id
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleExit(390170, dialog, which);
    }

    public ExitDialogListener2(UpdateDialog boss, MessageBottomSheetFragment activity) {
        this.host = boss;
        this.activity = activity;
    }

    private Object handleExit(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // The log text is decoded at call time from a seed and pushed under the global tag
                // at level 3, before the type is checked.
                IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4cd7)), 3);
                if (host.type == 0) {
                    UpdateDialog.show(19320, false);
                } else if (host.type != 3) {
                    dialog.cancel();
                    // finish() is called before moveTaskToBack(true), and both act on the activity
                    // the fragment is attached to at click time.
                    activity.getActivity().finish();
                    activity.getActivity().moveTaskToBack(true);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
