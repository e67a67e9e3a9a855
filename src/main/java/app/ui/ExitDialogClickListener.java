/*
 * Dialog click listener that closes AccountRemoveActivity with result 0 when a boolean read from
 * the activity is true. onClick and dispatch go through one switch that reduces the code by a
 * runtime-derived divisor.
 */
package app.ui;

import android.content.DialogInterface;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final AccountRemoveActivity activity;

    public ExitDialogClickListener(AccountRemoveActivity accountRemoveActivity) {
        this.activity = accountRemoveActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        onExitConfirmed(551120, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int opcode, Object... args) {
        return onExitConfirmed(opcode, args);
    }

    private Object onExitConfirmed(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The flag is read through the activity's static readField. When it is false, the
                // click leaves the activity open, and this listener never dismisses the dialog.
                if (((Boolean) AccountRemoveActivity.readField(70842, this.activity)).booleanValue()) {
                    // Result 0 is Activity.RESULT_CANCELED. It is set before finish() so that the
                    // caller receives it.
                    this.activity.setResult(0);
                    this.activity.finish();
                }
                return null;
            default:
                return null;
        }
    }
}
